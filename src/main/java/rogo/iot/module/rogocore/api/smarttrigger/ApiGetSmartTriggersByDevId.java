/*
 * Lists the smart triggers tied to one device. The device id given at construction, read back
 * through getUuid(), fills the first URL placeholder and the API key the second. The JSON array
 * reply is decoded into an ArrayList<RogoSmartTrigger> for onItemResponse.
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

public abstract class ApiGetSmartTriggersByDevId extends RogoHttpGenericResponseGet<ArrayList<RogoSmartTrigger>> {

    public ApiGetSmartTriggersByDevId(String uuid) {
        super(uuid);
    }

    public ApiGetSmartTriggersByDevId(String uuid, ExecutorService executorService) {
        super(uuid, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTTRIGGER_BY_DEV, getUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String string) {
        JsonUtils converter = new JsonUtils();
        // The anonymous TypeToken subclass captures the full generic type, which a class literal
        // cannot carry, so the list elements decode as RogoSmartTrigger.
        Type listType = new TypeToken<ArrayList<RogoSmartTrigger>>() {
        }.getType();
        ArrayList<RogoSmartTrigger> rogoStateTrigger = (ArrayList<RogoSmartTrigger>) converter.fromJson(string, listType);
        onItemResponse(rogoStateTrigger);
    }
}
