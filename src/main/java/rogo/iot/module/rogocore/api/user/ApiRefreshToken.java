/*
 * Refreshes a token by posting a form with grant_type and refresh_token to the token endpoint
 * keyed by the auth API key, starting in the constructor. A JSON reply goes to onTokenReceived. On
 * an HTTP 400 with a source id, it makes one extra POST to the cloud rescue-token path for the API
 * key. The retry flag limits that extra POST to one per object. Any other error, or a later 400,
 * ends in onRefreshTokenFailure, and the rescue reply comes back through the same onResult.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

public abstract class ApiRefreshToken extends RogoHttpBase {
    private final String URL_REFRESH_TOKEN = CloudUrl.baseUrl + "/v1/token?key=%s";
    /**
     * Cleared before the rescue request is sent; once false, any later 400 goes straight to
     * onRefreshTokenFailure.
     */
    boolean retry = true;
    /**
     * Kept for the rescue call: the id forms its body, the API key its path, and the expiry value
     * is passed with the request.
     */
    String mFromId;
    String mRogoApiKey;
    String mTokenExpired;
    String mRefreshToken;

    public ApiRefreshToken(String authApiKey, String rogoApiKey, String refreshToken, String tokenExpiredAt, String fromId) {
        mFromId = fromId;
        mRogoApiKey = rogoApiKey;
        mTokenExpired = tokenExpiredAt;
        mRefreshToken = refreshToken;

        HashMap<String, String> param = new HashMap<>();
        param.put("grant_type", "refresh_token");
        param.put("refresh_token", refreshToken);
        // The refresh token travels in a form-encoded body rather than in headers.
        postForm(String.format(URL_REFRESH_TOKEN, authApiKey), param, null);
    }

    public ApiRefreshToken(String authApiKey, String rogoApiKey, String refreshToken, String tokenExpiredAt, String fromId, ExecutorService executorService) {
        super(executorService);
        mFromId = fromId;
        mRogoApiKey = rogoApiKey;
        mTokenExpired = tokenExpiredAt;
        mRefreshToken = refreshToken;

        HashMap<String, String> param = new HashMap<>();
        param.put("grant_type", "refresh_token");
        param.put("refresh_token", refreshToken);
        postForm(String.format(URL_REFRESH_TOKEN, authApiKey), param, null);
    }

    @Override
    protected void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            onTokenReceived(json);
        } catch (Exception e) {
            onRefreshTokenFailure(-1, e.getMessage());
        }
    }

    @Override
    protected void onError(int httpCode, String message) {
        // On a 400, try once to rescue the token through the cloud before reporting failure
        if (httpCode == 400 && null != mFromId && retry) {
            retry = false;
            // PATH_RESCURE_TOKEN is formatted with the API key and the integer 1, then prefixed by
            // the base URL and "/api/v1/". The body is a JSON object whose "id" is the stored
            // source id.
            post(CloudUrl.baseUrl + "/api/v1/" + String.format(CloudUrl.PATH_RESCURE_TOKEN, mRogoApiKey, 1),
                    "{\"id\":\"" + mFromId + "\"}",
                    mTokenExpired);
        } else {
            onRefreshTokenFailure(httpCode, message);
        }
    }

    protected abstract void onTokenReceived(JSONObject json);

    protected abstract void onRefreshTokenFailure(int responseCode, String errorMessage);
}
