/*
 * Handles a cloud call whose reply is a SmartEntity. buildRequestBody formats the smart-info
 * update path with the UUID and passes it to UrlBuilder with the credentials. onSuccessResult
 * turns the JSON reply into an entity and hands it to handleResponse, which subclasses supply.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class AbstractGsonCloudRequest extends GenericHttpPoster<SmartEntity> {

    public AbstractGsonCloudRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public final String buildRequestBody(String uuid, String appId, String osId, String accessToken) {
        StringBuilder url = new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_SMART_INFO, uuid));
        return UrlBuilder.buildUrl(accessToken, appId, osId, url);
    }

    @Override
    public final void onSuccessResult(String response) {
        // The response is parsed with GsonParser into a SmartEntity.
        SmartEntity entity = (SmartEntity) GsonParser.fromJson(response, SmartEntity.class);
        handleResponse(entity);
    }
}
