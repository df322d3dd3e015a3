package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Passes a RequestCallback result on to the caller's SuccessCallback; the result must be the added
 * RogoDevice.
 */
public final class SuccessCallbackAdapter implements RequestCallback {
    public final SuccessCallback<IoTDevice> callback;

    public SuccessCallbackAdapter(SuccessCallback<IoTDevice> callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        callback.onSuccess((RogoDevice) data);
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
        // Error code and message are passed through unchanged.
        callback.onFailure(errCode, errMsg);
    }
}
