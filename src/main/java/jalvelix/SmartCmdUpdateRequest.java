/*
 * Posts a smart command update to the cloud and passes the reply, parsed as a SmartCmdEntity, to
 * handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartCmdUpdateRequest extends GenericHttpPoster<SmartCmdEntity> {
    @Override
    public final String buildRequestBody(String userId, String userName, String accessToken, String userKey) {
        // userId fills the path placeholder, and UrlBuilder then receives userKey, userName and
        // accessToken along with the built path.
        return UrlBuilder.buildUrl(userKey, userName, accessToken, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_SMART_CMD, new Object[]{userId})));
    }

    @Override
    public final void onSuccessResult(String body) {
        handleResponse((SmartCmdEntity) GsonParser.fromJson(body, SmartCmdEntity.class));
    }

    public SmartCmdUpdateRequest(String moduleId) {
        super(moduleId);
    }
}
