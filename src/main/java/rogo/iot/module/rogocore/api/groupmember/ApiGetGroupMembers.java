/*
 * Lists group members with a GET whose URL carries only the API key. The JSON array reply is
 * parsed into an ArrayList of RogoGroupMember and passed on.
 */
package rogo.iot.module.rogocore.api.groupmember;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroupMember;

public abstract class ApiGetGroupMembers extends RogoHttpGenericResponseGet<ArrayList<RogoGroupMember>> {

    public ApiGetGroupMembers() {
    }

    public ApiGetGroupMembers(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_MEMBER_GRP_CTLS, rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // The TypeToken keeps the element type past erasure, so each array entry is read as a
        // RogoGroupMember.
        Type listType = new TypeToken<ArrayList<RogoGroupMember>>() {
        }.getType();
        ArrayList<RogoGroupMember> list =
                new JsonUtils().fromJson(strResult, listType);
        // The parsed list is handed on as it is, with no filtering.
        onItemResponse(list);
    }
}
