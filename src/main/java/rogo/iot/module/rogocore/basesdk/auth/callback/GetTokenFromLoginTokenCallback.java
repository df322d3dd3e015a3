package rogo.iot.module.rogocore.basesdk.auth.callback;

/**
 * Result of exchanging a login (custom) token for an access token.
 */
public interface GetTokenFromLoginTokenCallback {
    void onToken(String token);

    void onFailure(int errorCode, String msg);
}
