/*
 * Lists all smarts. The list path is formatted with the API key, and the JSON array reply is
 * parsed into an ArrayList of RogoSmart for onItemResponse. The no-argument and executor
 * constructors only forward to the superclass.
 */
package rogo.iot.module.rogocore.api.smart;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmart;

public abstract class ApiGetSmarts extends RogoHttpGenericResponseGet<ArrayList<RogoSmart>> {

    public ApiGetSmarts(){
        super();
    }

    public ApiGetSmarts(ExecutorService executorService){
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTS, rogoApiKey);
    }

    @Override
    protected void onResult(String result) {
        // The TypeToken keeps the element type at runtime, so each array entry is built as a
        // RogoSmart rather than a generic map.
        onItemResponse(new JsonUtils().fromJson(result, new TypeToken<ArrayList<RogoSmart>>() {
        }.getType()));
    }
}
