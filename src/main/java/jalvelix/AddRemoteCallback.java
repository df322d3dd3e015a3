/*
 * Adapts a request callback that yields a RogoDevice to the caller's SuccessCallback of IoTDevice.
 * Failures pass through unchanged, and success hands the stored device on as the IoTDevice.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Passes the added device on to the caller's SuccessCallback.
 */
public final class AddRemoteCallback implements RequestCallback<RogoDevice> {
    public final SuccessCallback<IoTDevice> callback;

    public AddRemoteCallback(SuccessCallback<IoTDevice> paramSuccessStatusCallback) {
        this.callback = paramSuccessStatusCallback;
    }

    @Override
    public void onFailure(int paramInt, String paramString) {
        this.callback.onFailure(paramInt, paramString);
    }

    @Override
    public void onSuccess(RogoDevice object) {
        // The RogoDevice goes out as is, typed as the IoTDevice the caller expects.
        this.callback.onSuccess(object);
    }
}
