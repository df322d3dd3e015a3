/*
 * Lists the user's infrared remotes with a GET whose URL carries only the API key. The JSON array
 * reply is parsed into an ArrayList of RogoIrRemote for onItemResponse.
 */
package rogo.iot.module.rogocore.api.infrared;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoIrRemote;

public abstract class ApiGetUserAllIrRemote extends RogoHttpGenericResponseGet<ArrayList<RogoIrRemote>> {

    public ApiGetUserAllIrRemote() {
    }

    public ApiGetUserAllIrRemote(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USER_IRREMOTE_DATAS, rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // The element type survives erasure only through this TypeToken subclass; without it the
        // entries would not be read as RogoIrRemote.
        Type listType = new TypeToken<ArrayList<RogoIrRemote>>() {
        }.getType();
        ArrayList<RogoIrRemote> list =
                new JsonUtils().fromJson(strResult, listType);
        onItemResponse(list);
    }
}
