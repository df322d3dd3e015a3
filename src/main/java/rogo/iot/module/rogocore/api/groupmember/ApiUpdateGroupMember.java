/*
 * Posts a JSON update for a group member and reads the reply as the updated RogoGroupMember, which
 * goes to onItemResponse. The URL is the API key path plus the notify suffix built from the app
 * id, MQTT endpoint and partner id.
 */
package rogo.iot.module.rogocore.api.groupmember;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroupMember;

public abstract class ApiUpdateGroupMember extends RogoHttpGenericResponsePost<RogoGroupMember> {

    public ApiUpdateGroupMember(String json) {
        super(json);
    }

    public ApiUpdateGroupMember(String strJson, ExecutorService sk) {
        super(strJson, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_MEMBER_GRP_CTL, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String result) {
        // The reply body is expected to be a single member object, not a list.
        RogoGroupMember member = new JsonUtils().fromJson(result, RogoGroupMember.class);
        onItemResponse(member);
    }
}
