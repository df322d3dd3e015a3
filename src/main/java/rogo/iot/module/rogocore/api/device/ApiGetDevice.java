/*
 * Fetches one device by uuid with a GET request and parses the reply into a RogoDevice, which is
 * passed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.device;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Get a single Rogo device
 *
 * @see RogoDevice
 */
public abstract class ApiGetDevice extends RogoHttpGenericResponseGet<RogoDevice> {

    public ApiGetDevice(String uuid) {
        super(uuid);
    }

    public ApiGetDevice(String uuid, ExecutorService executorService) {
        super(uuid, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Fills the path placeholders in order: the uuid from getUuid(), then the API key, then
        // the fixed value 0, so the path format must expect these three in this order.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_DEVICE, getUuid(), rogoApiKey, 0);
    }

    @Override
    protected void onResult(String results) {
        onItemResponse((RogoDevice) (new JsonUtils()).fromJson(results, RogoDevice.class));
    }
}
