/*
 * Posts an empty JSON object to obtain a share-login token and passes the reply's "token" string
 * to onLoginToken. When the API key is missing, the literal "default" takes its place in the URL.
 * Parse failures are logged and reported through onError with code -1.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ApiGetShareLoginToken extends RogoHttpPost {
    private final String TAG = "ApiGetShareLoginToken";

    public ApiGetShareLoginToken() {
        super("{}");
    }

    public ApiGetShareLoginToken(ExecutorService executorService) {
        super("{}", executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Without this, String.format would write a null key into the path as the text "null".
        if (null == rogoApiKey) rogoApiKey = "default";
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SHARE_LOGIN_TOKEN, rogoApiKey);
    }

    @Override
    protected void onResult(String strJson) {
        try {
            // This log line is written before parsing, so it appears even when the reply then
            // fails to parse.
            ILogR.D(TAG, "success", "token received");
            JSONObject json = new JSONObject(strJson);
            String token = json.getString("token");
            onLoginToken(token);
        } catch (Exception e) {
            ILogR.E(TAG, "failure by", e);
            // Parse failures use code -1 and the exception's message, not an HTTP status.
            onError(-1, e.getMessage());
        }
    }

    protected abstract void onLoginToken(String loginToken);
}
