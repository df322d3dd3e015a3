package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

/**
 * Sends a group member (its group, device and element list) to the cloud's member update; the
 * member the cloud returns is stored in the local database and handed to the callback.
 */
public final class GroupMemberUpdateRequest extends GenericHttpPoster<GroupMemberEntity> {
    public final SuccessCallback callback;

    public GroupMemberUpdateRequest(String json, SuccessCallback callback) {
        super(json);
        this.callback = callback;
    }

    @Override
    public final String buildRequestBody(String token, String cloudUuid, String page, String size) {
        return UrlBuilder.buildUrl(size, cloudUuid, page,
                new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_MEMBER_GRP_CTL, token)));
    }

    @Override
    public final void onSuccessResult(String resultJson) {
        handleResponse(GsonParser.fromJson(resultJson, GroupMemberEntity.class));
    }

    @Override
    public final void handleResponse(Object result) {
        GroupMemberEntity member = (GroupMemberEntity) result;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(member);
        callback.onSuccess(member);
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
