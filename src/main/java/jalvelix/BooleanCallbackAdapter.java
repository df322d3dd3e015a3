/*
 * Wraps a Boolean request callback and forwards failures unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class BooleanCallbackAdapter implements RequestCallback<Boolean> {
    public final RequestCallback<Boolean> callback;

    public BooleanCallbackAdapter(RequestCallback<Boolean> requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public final void onSuccess(Boolean obj) {
        this.callback.onSuccess(Boolean.TRUE);
    }

    @Override
    public final void onFailure(int code, String msg) {
        this.callback.onFailure(code, msg);
    }
}
