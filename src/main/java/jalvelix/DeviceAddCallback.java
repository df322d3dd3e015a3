/*
 * Bridges the internal success callback to the SDK's IoTDevice callback. Both outcomes are posted
 * to the main looper, so the SDK callback runs on the main thread, and a failure is logged first.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public final class DeviceAddCallback implements SuccessCallback{

    public final rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> callback;
    public DeviceAddCallback(rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> callback) {
        this.callback = callback;
    }

    public final void notifySuccess(RogoDevice entity) {
        // A new main-looper Handler is made per call, and the lambda runs after this method has
        // returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onSuccess(entity));
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        ILogR.D("DeviceAddCallback request cloud failure", errorCode, errorMessage);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onFailure(errorCode, errorMessage));
    }

    @Override
    public final void onSuccess(Object data) {
        // data must be a RogoDevice, or the cast throws before success is posted.
        RogoDevice entity = (RogoDevice) data;
        notifySuccess(entity);
    }
}
