/*
 * Describes one MQTT host as Gson reads it: a url, a port, an endpoint and a certificate string;
 * RogoAppInfo holds an array of these.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

public class RogoMqttHostInfo {

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("mqttCert")
    private String mqttCert;

    /**
     * An int port that stays 0 when the JSON omits it, since nothing here sets a default.
     */
    @SerializedName("port")
    private int port;

    @SerializedName("url")
    private String url;

    public String getEndpoint() {
        return endpoint;
    }

    public String getMqttCert() {
        return mqttCert;
    }

    public int getPort() {
        return port;
    }

    public String getUrl() {
        return url;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setMqttCert(String mqttCert) {
        this.mqttCert = mqttCert;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
