/*
 * Requests a share-login token. The URL is the share-login path formatted with uid, and "{}" is
 * passed to TokenRequest. A successful response is parsed as JSON, and its "token" string is
 * handed to the subclass through onTokenReceived.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ShareLoginTokenApi extends TokenRequest {

    public ShareLoginTokenApi() {
        super("{}");
    }

    @Override
    public final String buildRequestUrl(String uid, String userId, String deviceId, String token) {
        return String.format(CloudUrl.baseUrl + CloudUrl.SHARE_LOGIN_TOKEN_PATH, uid);
    }

    @Override
    public final void onSuccessResult(String response) {
        // Any parse failure, such as a missing "token" key, becomes onErrorResult(-1, message), so
        // onTokenReceived only ever gets a parsed token.
        try {
            ILogR.D("ApiGetShareLoginToken", "success", response);
            JSONObject jsonObject = new JSONObject(response);
            String token = jsonObject.getString("token");
            onTokenReceived(token);
        } catch (Exception e) {
            ILogR.E("ApiGetShareLoginToken", "failure by", e);
            onErrorResult(-1, e.getMessage());
        }
    }

    public abstract void onTokenReceived(String token);
}
