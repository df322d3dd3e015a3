package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GroupGetRequest extends HttpGenericResponseGet<GroupEntity> {

    @Override
    public final void onResponse(String responseBody) {
        handleResult((GroupEntity) GsonParser.fromJson(responseBody, GroupEntity.class));
    }

    @Override
    public final String buildUrl(String userId, String tokenType, String accessToken, String userKey) {
        // Every subclass must be a GroupFetchCallback. Its key fills the first placeholder and userId
        // the second.
        return String.format(CloudUrl.baseUrl + CloudUrl.GROUP_API, ((GroupFetchCallback) this).key, userId);
    }
}
