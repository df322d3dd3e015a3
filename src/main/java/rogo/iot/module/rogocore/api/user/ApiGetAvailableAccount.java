/*
 * Reads the account's user mode with a GET. Its URL joins the API-key path and a notify suffix
 * built from the app id, MQTT endpoint and partner id. The integer "userMode" in the reply is
 * passed to onSuccess; a reply that can't be parsed becomes onError with code 21.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGet;

public abstract class ApiGetAvailableAccount extends RogoHttpGet {
    public ApiGetAvailableAccount() {
    }

    public ApiGetAvailableAccount(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USERMODE, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String strJson) {
        try {
            JSONObject json = new JSONObject(strJson);
            // getInt throws if the field is missing or not numeric, which turns into the code-21
            // error.
            int usermode = json.getInt("userMode");
            onSuccess(usermode);
        } catch (Exception e) {
            e.printStackTrace();
            onError(21, "Parse result failure!");
        }
    }

    public abstract void onSuccess(Integer userMode);
}
