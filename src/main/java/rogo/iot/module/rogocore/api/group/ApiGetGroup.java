/*
 * Fetches one group: subclasses name it through groupId(), the id and API key go into the URL, and
 * the JSON reply is parsed into a RogoGroup for onItemResponse.
 */
package rogo.iot.module.rogocore.api.group;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroup;

public abstract class ApiGetGroup extends RogoHttpGenericResponseGet<RogoGroup> {

    public ApiGetGroup() {
    }

    public ApiGetGroup(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Format arguments are positional, so the path constant must take the group id before the
        // key; this read adds no notify suffix.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_GROUP, groupId(), rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        RogoGroup group = new JsonUtils().fromJson(strResult, RogoGroup.class);
        onItemResponse(group);
    }

    protected abstract String groupId();
}
