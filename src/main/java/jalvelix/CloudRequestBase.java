/*
 * Builds the add-group request from the token-formatted base path plus size, uuid and page through
 * UrlBuilder, and parses a successful JSON reply into a GroupEntity that is passed to
 * handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudRequestBase extends GenericHttpPoster<GroupEntity> {

    public CloudRequestBase(String requestKey) {
        super(requestKey);
    }
    @Override
    public final String buildRequestBody(String token, String cloudUuid, String page, String size) {
        return UrlBuilder.buildUrl(
                size, cloudUuid, page, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_GROUP, token))
        );
    }
    @Override
    public final void onSuccessResult(String resultJson) {
        GroupEntity response = (GroupEntity) GsonParser.fromJson(resultJson, GroupEntity.class);
        handleResponse(response);
    }
}
