/*
 * Fetches one smart trigger by id from the cloud and passes it, decoded from JSON, to
 * onItemResponse.
 */
package rogo.iot.module.rogocore.api.smarttrigger;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;

public abstract class ApiGetSmartTrigger extends RogoHttpGenericResponseGet<RogoSmartTrigger> {

    public ApiGetSmartTrigger(String deviceId) {
        super(deviceId);
    }

    public ApiGetSmartTrigger(String deviceId, ExecutorService executorService) {
        super(deviceId, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The id from getUuid() fills the first placeholder and the API key the second, so the
        // path template must list them in that order. No notify suffix is added here, unlike the
        // add, delete and update calls.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTTRIGGER, getUuid(),rogoApiKey);
    }

    @Override
    protected void onResult(String string) {
        JsonUtils converter = new JsonUtils();
        RogoSmartTrigger rogoStateTrigger = (RogoSmartTrigger) converter.fromJson(string, RogoSmartTrigger.class);
        onItemResponse(rogoStateTrigger);

    }

}
