/*
 * Fetches the full list of smart triggers for the API key and delivers them as an ArrayList to
 * onItemResponse. The URL carries only the key, so the no-argument constructor needs no id.
 */
package rogo.iot.module.rogocore.api.smarttrigger;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;

public abstract class ApiGetSmartTriggers extends RogoHttpGenericResponseGet<ArrayList<RogoSmartTrigger>> {

    public ApiGetSmartTriggers() {
    }

    public ApiGetSmartTriggers(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTTRIGGERS, rogoApiKey);
    }

    @Override
    protected void onResult(String string) {
        JsonUtils converter = new JsonUtils();
        // The generic element type is erased at runtime, so the captured Type is passed instead of
        // a class literal, letting the converter build RogoSmartTrigger elements.
        Type listType = new TypeToken<ArrayList<RogoSmartTrigger>>() {}.getType();
        ArrayList<RogoSmartTrigger> rogoStateTriggers = (ArrayList<RogoSmartTrigger>) converter.fromJson(string,listType);
        onItemResponse(rogoStateTriggers);
    }

}
