/*
 * Holds app setup data as Gson maps it: an auth API key, an HTTPS certificate string, partner,
 * product version and user ids, and an array of MQTT host entries.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

public class RogoAppInfo {

    @SerializedName("authApiKey")
    private String authApiKey;

    @SerializedName("httpsCert")
    private String httpsCert;

    /**
     * An array of RogoMqttHostInfo, each with its own url, port, endpoint and certificate; Gson
     * leaves it null when the JSON omits the key.
     */
    @SerializedName("mqttHosts")
    private RogoMqttHostInfo[] mqttHosts;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("productVersion")
    private String productVersion;

    @SerializedName("userId")
    private String userId;

    public String getAuthApiKey() {
        return authApiKey;
    }

    public String getHttpsCert() {
        return httpsCert;
    }

    /**
     * Returns the stored array itself, so changes made to its elements are seen by this object
     * too.
     */
    public RogoMqttHostInfo[] getMqttHosts() {
        return mqttHosts;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthApiKey(String authApiKey) {
        this.authApiKey = authApiKey;
    }

    public void setHttpsCert(String httpsCert) {
        this.httpsCert = httpsCert;
    }

    public void setMqttHosts(RogoMqttHostInfo[] mqttHosts) {
        this.mqttHosts = mqttHosts;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
