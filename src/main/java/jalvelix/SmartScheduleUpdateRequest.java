/*
 * Abstract poster for updating a smart schedule. buildRequestBody returns the update URL for uid
 * with credentials added by UrlBuilder. A successful response is parsed by Gson into a
 * SmartScheduleEntity and passed to the subclass's handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartScheduleUpdateRequest extends GenericHttpPoster<SmartScheduleEntity> {
    public SmartScheduleUpdateRequest(String uid) {
        super(uid);
    }

    @Override
    public final String buildRequestBody(String uid, String userId, String deviceId, String token) {
        // Formats uid into the schedule update path before UrlBuilder adds the credentials.
        return UrlBuilder.buildUrl(token, userId, deviceId, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_SMARTSCHEDULE, uid)));
    }

    @Override
    public final void onSuccessResult(String rsp) {
        handleResponse((SmartScheduleEntity) GsonParser.fromJson(rsp, SmartScheduleEntity.class));
    }
}
