/*
 * Sends a POST that adds a third-party camera under a partner and turns the JSON reply into a
 * RogoDevice. The base class supplies the API key and notify values to urlBuilder and hands the
 * raw reply to onResult, which parses it and forwards the device to onItemResponse.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoDevice;

public abstract class ApiAddEzvizCamera extends RogoHttpGenericResponsePost<RogoDevice> {
    /**
     * Set once by either constructor and used only to fill the first placeholder of the add-camera
     * path.
     */
    private final String partner;

    public ApiAddEzvizCamera(String body, String partner) {
        super(body);
        ILogR.D("ApiAddEzvizCamera ", body);
        this.partner = partner;
    }

    public ApiAddEzvizCamera(String body, String partner, ExecutorService e) {
        super(body, e);
        ILogR.D("ApiAddEzvizCamera ", body);
        this.partner = partner;
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Partner is passed before apiKey, so the path template's first two placeholders must
        // appear in that order.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_3RD_CAM_DEVICE, partner, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        JsonUtils json = new JsonUtils();
        // The reply is parsed as one JSON object, and whatever fromJson returns is forwarded
        // unchecked.
        RogoDevice device = json.fromJson(result, RogoDevice.class);
        onItemResponse(device);
    }
}
