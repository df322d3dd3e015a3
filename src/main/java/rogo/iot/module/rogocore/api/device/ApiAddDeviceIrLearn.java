/*
 * Adds an IR-learned device by posting a JSON body to the IR add path, with the API key and notify
 * query in the URL. The reply is parsed as a single RogoDevice and handed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.device;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Api add IR LRN device
 *
 * @see RogoDevice
 */
public abstract class ApiAddDeviceIrLearn extends RogoHttpGenericResponsePost<RogoDevice> {

    public ApiAddDeviceIrLearn(String json) {
        super(json);
        // Only this constructor logs the outgoing body; the one taking an executor does not.
        ILogR.D("ApiAddDeviceIrLearn ", json);
    }

    public ApiAddDeviceIrLearn(String json, ExecutorService service) {
        super(json, service);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_DEVICE_IR, rogoApiKey);
        url += CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
        return url;
    }

    @Override
    protected void onResult(String results) {

        // The reply must be a single JSON object, since it is parsed as one RogoDevice and not as
        // a list.
        onItemResponse((RogoDevice) (new JsonUtils()).fromJson(results, RogoDevice.class));
    }
}
