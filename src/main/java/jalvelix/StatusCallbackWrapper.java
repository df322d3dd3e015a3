/*
 * Adapts a request's error result to a SuccessStatusCallback, passing status and message to
 * onFailure; success handling comes from UserExtraGetRequest.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class StatusCallbackWrapper extends UserExtraGetRequest {
    public final SuccessStatusCallback callback;
    public final CloudDbBase target;

    public StatusCallbackWrapper(CloudDbBase target, SuccessStatusCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int status, String msg) {
        callback.onFailure(status, msg);
    }

}
