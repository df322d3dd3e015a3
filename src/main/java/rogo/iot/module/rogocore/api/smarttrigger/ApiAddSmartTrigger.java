/*
 * Sends a smart-trigger JSON body to the cloud add endpoint and turns the reply into one
 * RogoSmartTrigger for the subclass's onItemResponse. The body is fixed at construction, and only
 * the URL is built per call.
 */
package rogo.iot.module.rogocore.api.smarttrigger;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;

public abstract class ApiAddSmartTrigger extends RogoHttpGenericResponsePost<RogoSmartTrigger> {

    public ApiAddSmartTrigger(String body) {
        super(body);
    }

    public ApiAddSmartTrigger(String body, ExecutorService executorService) {
        super(body, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The API key fills the add path's placeholder. The notify suffix, built from app id, MQTT
        // endpoint and partner id, is appended after formatting, so it is not itself formatted.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_SMARTTRIGGER, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String string) {

        ILogR.D("ApiAddSmartTrigger",string);
        JsonUtils converter = new JsonUtils();
        RogoSmartTrigger rogoStateTrigger = (RogoSmartTrigger) converter.fromJson(string, RogoSmartTrigger.class);
        onItemResponse(rogoStateTrigger);

    }
}
