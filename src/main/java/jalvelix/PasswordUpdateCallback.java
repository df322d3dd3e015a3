/*
 * Reports a password update: any successful response counts as true with its body ignored, and
 * errors pass on with their code and body.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class PasswordUpdateCallback extends HttpResultHandler {
    private final RequestCallback callback;

    public PasswordUpdateCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        this.callback.onFailure(code, result);
    }

    @Override
    public void onSuccessResult(String result) {
        this.callback.onSuccess(true);
    }
}
