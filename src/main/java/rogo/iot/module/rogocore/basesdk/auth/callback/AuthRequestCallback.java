package rogo.iot.module.rogocore.basesdk.auth.callback;

/**
 * Result of an auth request (sign in, sign up, sign out, account settings).
 */
public interface AuthRequestCallback {
    void onSuccess();

    void onFailure(int errorCode, String msg);
}
