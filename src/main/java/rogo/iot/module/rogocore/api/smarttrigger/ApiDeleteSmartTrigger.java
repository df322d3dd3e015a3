/*
 * Issues a delete to the cloud smart-trigger remove endpoint, passing the constructor argument to
 * RogoHttpDelete unchanged. The URL is the remove path with the API key formatted in, plus the
 * notify suffix.
 */
package rogo.iot.module.rogocore.api.smarttrigger;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteSmartTrigger extends RogoHttpDelete {

    public ApiDeleteSmartTrigger(String deviceId) {
        super(deviceId);
    }

    public ApiDeleteSmartTrigger(String deviceId, ExecutorService executorService) {
        super(deviceId, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_SMARTTRIGGER, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);

    }
}
