/*
 * Posts a smart-trigger body to the cloud update endpoint, with the API key formatted into the
 * path and the notify suffix appended. It adds no result handling of its own, leaving that to
 * RogoHttpPost and subclasses.
 */
package rogo.iot.module.rogocore.api.smarttrigger;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiUpdateSmartTrigger extends RogoHttpPost {

    public ApiUpdateSmartTrigger(String body) {
        super(body);
    }

    public ApiUpdateSmartTrigger(String body, ExecutorService executorService) {
        super(body, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_SMARTTRIGGER, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

}
