/*
 * Lists the user's groups with a GET whose URL carries only the API key. The JSON array reply is
 * parsed into an ArrayList of RogoGroup and passed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.group;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoGroup;

public abstract class ApiGetGroups extends RogoHttpGenericResponseGet<ArrayList<RogoGroup>> {

    public ApiGetGroups() {
    }

    public ApiGetGroups(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USER_GROUPS, rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which
        // ArrayList.class alone would lose, so each element is read as a RogoGroup and not as an
        // untyped map.
        Type listType = new TypeToken<ArrayList<RogoGroup>>() {
        }.getType();
        ArrayList<RogoGroup> list =
                new JsonUtils().fromJson(strResult, listType);
        onItemResponse(list);
    }
}
