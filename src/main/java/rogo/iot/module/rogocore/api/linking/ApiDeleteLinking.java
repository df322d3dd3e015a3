/*
 * Issues a DELETE for one linking, whose uuid goes to the base class constructor, optionally with
 * an ExecutorService; only the request URL is built here.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteLinking extends RogoHttpDelete {

    public ApiDeleteLinking(String linkingUuid) {
        super(linkingUuid);
    }

    public ApiDeleteLinking(String linkingUuid, ExecutorService executorService) {
        super(linkingUuid, executorService);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // The URL carries only the API key and the notify query; the linking uuid reaches the
        // request through the super constructor.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_LINKING, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }
}
