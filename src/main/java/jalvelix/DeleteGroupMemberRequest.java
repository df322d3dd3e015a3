/*
 * Builds the URL for deleting a group member: the path argument is formatted into the
 * delete-member path on the base URL and the three queries are appended.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class DeleteGroupMemberRequest extends UuidDeleteRequest {
    public DeleteGroupMemberRequest(String value) {
        super(value);
    }

    @Override
    public final String buildUrl(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        String prefix=CloudUrl.baseUrl; String suffix=CloudUrl.DELETE_GROUP_MEMBER_PATH;
        // The logged URL uses CloudUrl.buildQuery, while the returned one comes from UrlBuilder.
        ILogR.D("ApiDeleteGroupMember",String.format(prefix+suffix,pathArg)+ CloudUrl.buildQuery(thirdQuery,firstQuery,secondQuery));
        return UrlBuilder.buildUrl(thirdQuery,firstQuery,secondQuery,new StringBuilder(String.format(CloudUrl.baseUrl+CloudUrl.DELETE_GROUP_MEMBER_PATH,pathArg)));
    }
}
