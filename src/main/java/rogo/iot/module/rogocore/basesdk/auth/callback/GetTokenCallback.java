package rogo.iot.module.rogocore.basesdk.auth.callback;

/**
 * Result of an access token request: the api key the token belongs to and the token.
 */
public interface GetTokenCallback {
    void onAccessToken(String apiKey, String token);

    void onGetTokenFailure(int errorCode, String msg);
}
