/*
 * Posts a caller-built JSON body to set account availability and reports the reply's "success"
 * flag to onSuccess. A reply that cannot be parsed becomes onError with code 21. The URL is the
 * API-key path plus the notify suffix, the same shape as the user-mode read.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiSetAccountAvailability extends RogoHttpPost {
    public ApiSetAccountAvailability(String json) {
        // The JSON body is passed to the POST base unchanged; nothing here checks its content.
        super(json);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_SET_ACCOUNT_AVAILABILITY, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    public ApiSetAccountAvailability(String json, ExecutorService executorService) {
        super(json, executorService);
    }

    @Override
    protected void onResult(String strJson) {
        try {
            JSONObject json = new JSONObject(strJson);
            // A missing or non-boolean "success" throws and falls into the code-21 branch.
            onSuccess(json.getBoolean("success"));
        } catch (Exception e) {
            e.printStackTrace();
            onError(21, "Parse result failure!");
        }
    }

    public abstract void onSuccess(boolean success);
}
