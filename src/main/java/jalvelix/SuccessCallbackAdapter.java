package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * 将 RequestCallback 的结果转发给 SuccessStatusCallback，不传递数据
 */
public final class SuccessCallbackAdapter implements RequestCallback {
    public final SuccessStatusCallback callback;

    public SuccessCallbackAdapter(SuccessStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        // The data argument is discarded; the status callback only learns that the request
        // succeeded.
        callback.onSuccess();
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
        // Error code and message are passed through unchanged.
        callback.onFailure(errCode, errMsg);
    }
}
