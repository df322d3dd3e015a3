/*
 * Deletes a device by its uuid through RogoHttpDelete, sending the request to the delete path with
 * the API key and notify query appended.
 */
package rogo.iot.module.rogocore.api.device;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

/**
 * Delete a Rogo device
 *
 */
public abstract class ApiDeleteDevice extends RogoHttpDelete {

    private final String TAG = "ApiDeleteDevice";

    public ApiDeleteDevice(String uuid) {
        // The uuid is handed to RogoHttpDelete; urlBuilder does not put it into the URL.
        super(uuid);
    }

    public ApiDeleteDevice(String uuid, ExecutorService service) {
        super(uuid, service);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_DEVICE, rogoApiKey);
        url += CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
        return url;
    }
}
