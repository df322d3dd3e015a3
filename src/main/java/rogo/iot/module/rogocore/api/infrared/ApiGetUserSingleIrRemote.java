/*
 * Fetches the code data of one user infrared remote. It puts the value of getUuid() from the base
 * class into the URL ahead of the API key and parses the reply into a HashMap of RogoIrData with
 * integer keys.
 */
package rogo.iot.module.rogocore.api.infrared;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoIrData;

public abstract class ApiGetUserSingleIrRemote extends RogoHttpGenericResponseGet<HashMap<Integer, RogoIrData>> {

    /**
     * This constructor and the next hand the code to the base request; the last two pass none.
     */
    public ApiGetUserSingleIrRemote(String irDataCode) {
        super(irDataCode);
    }

    public ApiGetUserSingleIrRemote(String irDataCode, ExecutorService sk) {
        super(irDataCode, sk);
    }

    public ApiGetUserSingleIrRemote() {
    }

    public ApiGetUserSingleIrRemote(ExecutorService sk) {
        super(sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USER_IRREMOTE_DATA, this.getUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String strResult) {
        // The reply is read as a JSON object whose keys become Integer and whose values become
        // RogoIrData.
        Type listType = new TypeToken<HashMap<Integer, RogoIrData>>() {
        }.getType();
        HashMap<Integer, RogoIrData> map =
                new JsonUtils().fromJson(strResult, listType);
        onItemResponse(map);
    }
}
