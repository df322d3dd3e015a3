/*
 * Updates a smart schedule by posting its JSON body and hands the reply, parsed as a
 * RogoSmartSchedule, to onItemResponse.
 */
package rogo.iot.module.rogocore.api.smartschedule;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;

public abstract class ApiUpdateSmartSchedule extends RogoHttpGenericResponsePost<RogoSmartSchedule> {

    public ApiUpdateSmartSchedule(String json) {
        super(json);
    }

    public ApiUpdateSmartSchedule(String json,ExecutorService executorService) {
        super(json,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // The API key fills the template first. The notify suffix from app id, MQTT endpoint and
        // partner id is appended afterwards, as in the add request.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_UPDATE_SMARTSCHEDULE,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }

    @Override
    protected void onResult(String res) {
        onItemResponse(new JsonUtils().fromJson(res, RogoSmartSchedule.class));
    }


}
