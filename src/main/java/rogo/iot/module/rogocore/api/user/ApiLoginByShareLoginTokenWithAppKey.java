/*
 * Holds an app key and secret and handles replies in two stages, as the share-token login does.
 * The first reply is stored as the token JSON, and a later one is paired with it in
 * onLoginSuccess. The flag decides which stage a reply belongs to.
 */
package rogo.iot.module.rogocore.api.user;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiLoginByShareLoginTokenWithAppKey extends RogoHttpBase {
    private final String URL_SIGN_IN = CloudUrl.getOpenApiRootUrl() + "appsdk/get/appinfo";
    private final String URL_USER_INFOR = CloudUrl.baseUrl + "/v1/accounts:lookup?key=%s";

    JSONObject jsonToken;
    /**
     * True only until the first reply is handled.
     */
    boolean waitToRequestUserInfo = true;
    String appKey,appSecretKey;


    public ApiLoginByShareLoginTokenWithAppKey(String appKey,String appSecret, String shareLoginToken) {
        this.appKey=appKey;
        this.appSecretKey=appSecret;
    }



    @Override
    protected void onResult(String strJson) {
        try {
            if (waitToRequestUserInfo) {
                waitToRequestUserInfo = false;
                jsonToken = new JSONObject(strJson);
                // This call only checks that "idToken" is present. If the field is missing,
                // getString throws and the catch below ends handling with no callback.
                jsonToken.getString("idToken");
            } else {
                JSONObject json = new JSONObject(strJson);
                // Later replies are paired with the stored token JSON.
                onLoginSuccess(jsonToken, json);
            }
        } catch (Exception e) {
        }
    }

    protected abstract void onLoginSuccess(JSONObject tokenJson, JSONObject inforUserJson);
}
