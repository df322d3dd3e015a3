/*
 * Sends a delete through RogoHttpDelete for the given uuid. The target is the remove path
 * formatted with the API key, followed by the notify suffix. The uuid is not placed in the URL
 * built here.
 */
package rogo.iot.module.rogocore.api.smart;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteSmart extends RogoHttpDelete {

    public ApiDeleteSmart(String uuid) {
        super(uuid);
    }

    public ApiDeleteSmart(String uuid, ExecutorService executorService) {
        super(uuid, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_SMART, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
