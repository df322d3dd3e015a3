/*
 * Deletes a smart schedule: the id is handed to the base delete class, and only the address is
 * built here.
 */
package rogo.iot.module.rogocore.api.smartschedule;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteSmartSchedule extends RogoHttpDelete {

    public ApiDeleteSmartSchedule(String id) {
        super(id);
    }

    public ApiDeleteSmartSchedule(String id,ExecutorService executorService) {
        super(id,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // Besides the API key, this URL carries only the notify suffix, not the id.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_DELETE_SMARTSCHEDULE,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }
}
