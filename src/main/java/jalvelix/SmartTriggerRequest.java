package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Updates a smart trigger: once a token is ready, posts the trigger's JSON (the constructor
 * argument) to the cloud's update-trigger route.
 */
public abstract class SmartTriggerRequest extends TokenRequest {
    public SmartTriggerRequest(String body) {
        super(body);
    }

    @Override
    public final String buildRequestUrl(String key, String mqttEndpoint, String partnerId, String appId) {
        StringBuilder url = new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_SMARTTRIGGER, key));
        return UrlBuilder.buildUrl(appId, mqttEndpoint, partnerId, url);
    }
}
