/*
 * Posts a JSON body to create a group and parses the reply into a RogoGroup passed to
 * onItemResponse. The URL holds the API key plus a notify suffix built from the app id, MQTT
 * endpoint and partner id.
 */
package rogo.iot.module.rogocore.api.group;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroup;

public abstract class ApiAddGroup extends RogoHttpGenericResponsePost<RogoGroup> {

    public ApiAddGroup(String json) {
        super(json);
    }

    public ApiAddGroup(String strJson, ExecutorService sk) {
        super(strJson, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_GROUP, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String strResult) {
        // A new JsonUtils is made for each response, and the body must be a single group object.
        RogoGroup group = new JsonUtils().fromJson(strResult, RogoGroup.class);
        onItemResponse(group);
    }
}
