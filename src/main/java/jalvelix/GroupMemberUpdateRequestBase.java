/*
 * Posts group member control updates. The URL is the member control path formatted with the path
 * argument plus three queries, and a successful response is parsed into a GroupMemberEntity for
 * handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GroupMemberUpdateRequestBase extends GenericHttpPoster<GroupMemberEntity> {

    public GroupMemberUpdateRequestBase(String value) {
        super(value);
    }

    @Override
    public final String buildRequestBody(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        return UrlBuilder.buildUrl(thirdQuery,firstQuery,secondQuery,new StringBuilder(String.format(CloudUrl.baseUrl+ CloudUrl.PATH_UPDATE_MEMBER_GRP_CTL,pathArg)));
    }

    @Override
    public final void onSuccessResult(String response) {
        GroupMemberEntity result=(GroupMemberEntity) GsonParser.fromJson(response, GroupMemberEntity.class);
        handleResponse(result);
    }
}
