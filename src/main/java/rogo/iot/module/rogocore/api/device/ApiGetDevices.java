/*
 * Fetches all of the user's devices with a GET request whose URL holds only the API key, and
 * parses the reply into a list of RogoDevice.
 */
package rogo.iot.module.rogocore.api.device;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Get Rogo devices
 *
 * @see RogoDevice
 */
public abstract class ApiGetDevices extends RogoHttpGenericResponseGet<ArrayList<RogoDevice>> {

    public ApiGetDevices() {
        super();
    }

    public ApiGetDevices(ExecutorService service) {
        super(service);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_ALL_USER_DEVICES, rogoApiKey);
    }

    @Override
    protected void onResult(String json) {
        // The anonymous TypeToken keeps the element type, so a JSON array becomes a list of
        // RogoDevice objects; the reply must be an array, not a single object.
        onItemResponse((ArrayList<RogoDevice>) (new JsonUtils()).fromJson(json, new TypeToken<ArrayList<RogoDevice>>(){}.getType()));
    }
}
