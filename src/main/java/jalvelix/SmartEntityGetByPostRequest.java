/*
 * Requests a smart entity from the cloud. buildRequestBody returns a string built from
 * CloudUrl.baseUrl and SMART_ENTITY_PATH, and a successful reply is parsed by GsonParser into a
 * SmartEntity and passed to handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartEntityGetByPostRequest extends GenericHttpPoster<SmartEntity> {
    @Override
    public void onSuccessResult(String body) {
        SmartEntity entit = (SmartEntity) GsonParser.fromJson(body, SmartEntity.class);
        handleResponse(entit);
    }

    public SmartEntityGetByPostRequest(String url) {
        super(url);
    }

    @Override
    public String buildRequestBody(String accessToken, String refreshToken, String uuid, String url) {
        // The smart id (endpoint) and accessToken fill baseUrl + SMART_ENTITY_PATH before UrlBuilder adds the
        // rest.
        return UrlBuilder.buildUrl(url, refreshToken, uuid, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.SMART_ENTITY_PATH, endpoint, accessToken)));
    }

}
