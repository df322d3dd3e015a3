/*
 * Forwards the outcome of a forgot-password request to the wrapped callback, passing success, and
 * the error code and message, on unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

public final class ForgotPasswordCallback implements AuthRequestCallback {
    private final AuthRequestCallback callback;

    public ForgotPasswordCallback(AuthRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess();
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.callback.onFailure(errorCode, message);
    }
}
