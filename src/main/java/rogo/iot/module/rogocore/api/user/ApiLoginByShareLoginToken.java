/*
 * Signs in with a share-login token through two chained POSTs on the same object. The first is a
 * custom-token sign-in, and the second is an account lookup that uses the idToken from the first
 * reply. A boolean flag tells onResult which reply it holds. The first reply is kept so
 * onLoginSuccess receives the token JSON and the user-info JSON together. Both requests are keyed
 * by the auth API key given to the constructor.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiLoginByShareLoginToken extends RogoHttpBase {
    /**
     * The auth API key goes into the query string through %s.
     */
    private final String URL_SIGN_IN = CloudUrl.baseUrl + "/v1/accounts:signInWithCustomToken?key=%s";
    private final String URL_USER_INFOR = CloudUrl.baseUrl + "/v1/accounts:lookup?key=%s";

    JSONObject jsonToken;
    /**
     * Stays true until the first reply arrives; clearing it sends the next reply down the other
     * branch.
     */
    boolean waitToRequestUserInfo = true;
    String mAuthApiKey;


    public ApiLoginByShareLoginToken(String authApiKey, String shareLoginToken) {
        mAuthApiKey = authApiKey;
        // The share token is placed as-is into the JSON body, together with returnSecureToken set
        // to true.
        post(String.format(URL_SIGN_IN, authApiKey), String.format("{\"token\":\"%s\",\"returnSecureToken\":true}", shareLoginToken), null);
    }

    public ApiLoginByShareLoginToken(String authApiKey, String shareLoginToken, ExecutorService executorService) {
        super(executorService);
        mAuthApiKey = authApiKey;
        post(String.format(URL_SIGN_IN, authApiKey), String.format("{\"token\":\"%s\",\"returnSecureToken\":true}", shareLoginToken), null);
    }

    @Override
    protected void onResult(String strJson) {
        try {
            if (waitToRequestUserInfo) {
                // First response carries the id token; use it to look up the user info
                waitToRequestUserInfo = false;
                JSONObject json = new JSONObject(strJson);
                // Kept so that the second reply can be paired with it.
                jsonToken = json;
                post(String.format(URL_USER_INFOR, mAuthApiKey), String.format("{\"idToken\":\"%s\"}", json.getString("idToken")), null);
            } else {
                JSONObject json = new JSONObject(strJson);
                // At the second reply, the stored token JSON and the user-info JSON are delivered
                // together.
                onLoginSuccess(jsonToken, json);
            }
        } catch (Exception e) {
        }
    }

    protected abstract void onLoginSuccess(JSONObject tokenJson, JSONObject inforUserJson);
}
