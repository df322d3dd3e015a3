/*
 * Adds a smart schedule by posting a JSON body. The reply is parsed into one RogoSmartSchedule and
 * passed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.smartschedule;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;

public abstract class ApiAddSmartSchedule extends RogoHttpGenericResponsePost<RogoSmartSchedule> {

    public ApiAddSmartSchedule(String json) {
        super(json);
    }

    public ApiAddSmartSchedule(String json,ExecutorService executorService) {
        super(json,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // The API key fills the path template. The notify suffix from app id, MQTT endpoint and
        // partner id is appended after formatting, so it is not scanned for format tokens.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_ADD_SMARTSCHEDULE,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }

    @Override
    protected void onResult(String res) {
        onItemResponse(new JsonUtils().fromJson(res, RogoSmartSchedule.class));
    }
}
