/*
 * Posts a caller-built body to the update-device path, with the API key formatted into the URL and
 * the notify query appended.
 */
package rogo.iot.module.rogocore.api.device;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

/**
 * Update device attributes
 *
 */
public abstract class ApiUpdateDevice extends RogoHttpPost {

    public ApiUpdateDevice(String body) {
        super(body);
    }

    public ApiUpdateDevice(String body, ExecutorService service) {
        super(body, service);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpont, String partnerId, String appId) {
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_DEVICE, rogoApiKey);
        url += CloudUrl.getPathNotify(appId, mqttEndpont, partnerId);
        return url;
    }
}
