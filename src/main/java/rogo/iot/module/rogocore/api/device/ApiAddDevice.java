/*
 * Adds one or more non-IR devices by posting a JSON body. The reply is parsed as a JSON array of
 * RogoDevice and passed to onItemResponse, which subclasses implement.
 */
package rogo.iot.module.rogocore.api.device;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Api add NO-IR device
 *
 * @see RogoDevice
 */
public abstract class ApiAddDevice extends RogoHttpGenericResponsePost<ArrayList<RogoDevice>> {


    /**
     * Values for the option query parameter; option is appended to the URL only when it is above
     * zero.
     */
    public static final int VERIFY_BY_MESH_NWK_ADDR = 0x01;
    public static final int VERIFY_BY_MESH_ELM_IDS = 0x02;

    private int option;

    public ApiAddDevice(String body, int option) {
        super(body);
        this.option = option;
    }

    public ApiAddDevice(String body, int option, ExecutorService service) {
        super(body, service);
        this.option = option;
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_DEVICE, rogoApiKey);
        // Appends the notify query built from the app ID, MQTT endpoint and partner ID after the
        // API-key path.
        url += CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
        if (option > 0) {
            // For example, VERIFY_BY_MESH_ELM_IDS gives "&option=2", while an option of 0 or below
            // adds nothing.
            url += "&option=" + option;
        }
        return url;
    }

    @Override
    protected void onResult(String results) {
        // The anonymous TypeToken keeps the element type, so the JSON array becomes a list of
        // RogoDevice objects rather than untyped maps.
        onItemResponse((ArrayList<RogoDevice>) (new JsonUtils()).fromJson(results, new TypeToken<ArrayList<RogoDevice>>() {
        }.getType()));
    }
}
