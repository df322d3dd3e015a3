/*
 * Fetches one group member: subclasses supply its uuid through groupMemberUuid(), which goes into
 * the URL ahead of the API key, and the JSON reply becomes a RogoGroupMember for onItemResponse.
 */
package rogo.iot.module.rogocore.api.groupmember;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroupMember;

public abstract class ApiGetGroupMember extends RogoHttpGenericResponseGet<RogoGroupMember> {

    public ApiGetGroupMember() {
    }

    public ApiGetGroupMember(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_MEMBER_GRP_CTL, groupMemberUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        RogoGroupMember grpMemCtl = new JsonUtils().fromJson(strResult, RogoGroupMember.class);
        onItemResponse(grpMemCtl);
    }

    /**
     * It is read inside urlBuilder, so the value it returns when the URL is built decides which
     * member is fetched.
     */
    protected abstract String groupMemberUuid();
}
