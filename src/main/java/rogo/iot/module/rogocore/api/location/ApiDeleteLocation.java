/*
 * Sends a DELETE for one location whose uuid is handed to the base class; the URL is formatted
 * from the API key alone, followed by the notify query built from topic, notifyId and token.
 */
package rogo.iot.module.rogocore.api.location;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteLocation extends RogoHttpDelete {

    public ApiDeleteLocation(String uuid) {
        super(uuid);
    }
    public ApiDeleteLocation(String uuid, ExecutorService e) {
        super(uuid, e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_LOCATION, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }
}
