/*
 * Fetches the code data of a library infrared remote chosen by manufacturer, device type and
 * remote id, all fixed at construction. The reply is a JSON object with integer keys, parsed into
 * a HashMap of RogoIrData for onItemResponse.
 */
package rogo.iot.module.rogocore.api.infrared;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoIrData;

public abstract class ApiGetDefaultIrRemoteData extends RogoHttpGenericResponseGet<HashMap<Integer, RogoIrData>> {

    /**
     * These are final and set in both constructors, so one instance always queries the same
     * remote.
     */
    private final int manufacture, deviceType, rid;

    public ApiGetDefaultIrRemoteData(int manufacture, int deviceType, int rid) {
        this.manufacture = manufacture;
        this.deviceType = deviceType;
        this.rid = rid;
    }

    public ApiGetDefaultIrRemoteData(int manufacture, int deviceType, int rid, ExecutorService sk) {
        super(sk);
        this.manufacture = manufacture;
        this.deviceType = deviceType;
        this.rid = rid;
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // the api key is masked in the log
        ILogR.D("ApiGetIrRemoteLibData; ", String.format("https://partner.iotvendor.example/3rd/tuya/data/%d/%d/%d?key=%s", manufacture, deviceType, rid
                , "***"));
        // The three numbers fill the path constant in this order ahead of the key, so the constant
        // needs three placeholders for them followed by one for the key.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_DEFAULT_IRREMOTE_DATA, manufacture, deviceType, rid
                , rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // The TypeToken records both the key and value types, so map keys become Integer rather
        // than String and values become RogoIrData.
        Type listType = new TypeToken<HashMap<Integer, RogoIrData>>() {
        }.getType();
        HashMap<Integer, RogoIrData> map =
                new JsonUtils().fromJson(strResult, listType);
        onItemResponse(map);
    }
}
