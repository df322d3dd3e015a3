/*
 * Fetches the description of library infrared remotes for a manufacturer and device type,
 * optionally narrowed to one remote id, and parses the reply into a HashMap of RogoIrRemote with
 * integer keys. All three numbers are fixed at construction.
 */
package rogo.iot.module.rogocore.api.infrared;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoIrRemote;

public abstract class ApiGetDefaultIrRemoteInfo extends RogoHttpGenericResponseGet<HashMap<Integer, RogoIrRemote>> {

    private final int manufacturer, deviceType, rid;

    public ApiGetDefaultIrRemoteInfo(int manufacturer, int deviceType, int rid) {
        this.manufacturer = manufacturer;
        this.deviceType = deviceType;
        this.rid = rid;
    }

    public ApiGetDefaultIrRemoteInfo(int manufacturer, int deviceType, int rid, ExecutorService sk) {
        super(sk);
        this.manufacturer = manufacturer;
        this.deviceType = deviceType;
        this.rid = rid;
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // A positive rid adds a path segment, so rid 12 makes the third argument "/12". A rid of 0
        // or any negative value passes an empty string, and no id segment is added.
        if (rid > 0)
            return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_DEFAULT_IRREMOTE_INFO, manufacturer, deviceType, "/" + rid
                    , rogoApiKey);
        else
            return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_DEFAULT_IRREMOTE_INFO, manufacturer, deviceType, ""
                    , rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // As in the other map requests, the TypeToken makes the JSON object keys parse as Integer.
        Type listType = new TypeToken<HashMap<Integer, RogoIrRemote>>() {
        }.getType();
        HashMap<Integer, RogoIrRemote> map =
                new JsonUtils().fromJson(strResult, listType);
        onItemResponse(map);
    }
}
