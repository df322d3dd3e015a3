/*
 * Trades a stored refresh token for a new token at the open-API exchange endpoint, and sends the
 * POST straight from the constructor. Both constructors store the same four values and build
 * identical headers; the second one only routes the work through a given executor. A reply that
 * parses as a JSON object reaches onTokenReceived. A parse error or an HTTP error ends in
 * onRefreshTokenFailure.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

public abstract class ApiExchangeToken extends RogoHttpBase {
    boolean retry = true;
    /**
     * Copies of the constructor arguments; authApiKey itself is not stored.
     */
    String mFromId;
    String mRogoApiKey;
    String mTokenExpired;
    String mRefreshToken;

    public ApiExchangeToken(String authApiKey, String rogoApiKey, String refreshToken, String tokenExpiredAt, String fromId) {
        mFromId = fromId;
        mRogoApiKey = rogoApiKey;
        mTokenExpired = tokenExpiredAt;
        mRefreshToken = refreshToken;

        HashMap<String, String> param = new HashMap<>();
        param.put("grant_type", "refresh_token");
        param.put("refresh_token", refreshToken);
        HashMap<String, String> headers = new HashMap<>();
        // The grant type and the refresh token travel as the x-granttype and x-token headers,
        // while the body is only an empty JSON object.
        headers.put("x-granttype", "REFRESH_TOKEN");
        headers.put("x-token", mRefreshToken);
        // The request starts inside the constructor, so any subclass field initializers have not
        // run yet when post is called. The expiry value and the app key and secret from AppPref go
        // along with it.
        post(CloudUrl.getOpenApiRootUrl() + CloudUrl.PATH_EXCHANGE_TOKEN, "{}", mTokenExpired, AppPref.getAppKey(), AppPref.getAppSecretKey(), headers);
    }

    public ApiExchangeToken(String authApiKey, String rogoApiKey, String refreshToken, String tokenExpiredAt, String fromId, ExecutorService executorService) {
        // The executor reaches the base before the request is issued below.
        super(executorService);
        mFromId = fromId;
        mRogoApiKey = rogoApiKey;
        mTokenExpired = tokenExpiredAt;
        mRefreshToken = refreshToken;

        HashMap<String, String> param = new HashMap<>();
        param.put("grant_type", "refresh_token");
        param.put("refresh_token", refreshToken);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-granttype", "REFRESH_TOKEN");
        headers.put("x-token", mRefreshToken);
        post(CloudUrl.getOpenApiRootUrl() + CloudUrl.PATH_EXCHANGE_TOKEN, "{}", mTokenExpired, AppPref.getAppKey(), AppPref.getAppSecretKey(), headers);
    }

    @Override
    protected void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            onTokenReceived(json);
        } catch (Exception e) {
            // A reply that is not a JSON object is reported with code -1 and the exception
            // message, through the same callback as HTTP errors.
            onRefreshTokenFailure(-1, e.getMessage());
        }
    }

    @Override
    protected void onError(int httpCode, String message) {
        // HTTP errors are forwarded with their status code unchanged.
        onRefreshTokenFailure(httpCode, message);
    }

    protected abstract void onTokenReceived(JSONObject json);

    protected abstract void onRefreshTokenFailure(int responseCode, String errorMessage);
}
