/*
 * Holds the API key, MQTT endpoint, partner ID and app ID that subclasses build request URLs from;
 * all four stay null until initApiParams sets them.
 */
package rogo.iot.module.rogocore.api;

public abstract class RogoApiService {

    protected String rogoApiKey;

    protected String mqttEndpoint;

    protected String partnerId;

    protected String appId;

    protected void initApiParams(final String rogoApiKey,
            final String mqttEndpoit,
            final String partnerId, final String appId) {
        this.rogoApiKey = rogoApiKey;
        this.mqttEndpoint = mqttEndpoit;
        this.partnerId = partnerId;
        this.appId = appId;
    }
}
