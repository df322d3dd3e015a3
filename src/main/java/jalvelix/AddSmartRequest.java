package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Adds a smart: posts the smart's JSON (the constructor argument) to the cloud's add-smart route
 * and hands the SmartEntity the cloud stored to handleResponse.
 */
public abstract class AddSmartRequest extends GenericHttpPoster<SmartEntity> {
    public AddSmartRequest(String body) {
        super(body);
    }

    @Override
    public final String buildRequestBody(String key, String mqttEndpoint, String partnerId, String appId) {
        StringBuilder url = new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_SMART, key));
        return UrlBuilder.buildUrl(appId, mqttEndpoint, partnerId, url);
    }

    @Override
    public final void onSuccessResult(String response) {
        handleResponse(GsonParser.fromJson(response, SmartEntity.class));
    }
}
