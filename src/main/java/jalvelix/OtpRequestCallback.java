/*
 * Reports an OTP request: any successful response, whatever its body, is plain success, and errors
 * pass on with their code and body.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class OtpRequestCallback extends HttpResultHandler {
    private final SuccessStatusCallback callback;

    public OtpRequestCallback(SuccessStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        this.callback.onFailure(code, result);
    }

    @Override
    public void onSuccessResult(String result) {
        this.callback.onSuccess();
    }
}
