/*
 * Turns the result of a device-extra update into a yes/no status. Success reports true. Failure
 * logs the code and reason, then reports false.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;

/**
 * Extra Update Callback
 */
public final class ExtraUpdateCallback implements SuccessCallback {
    public final SuccessStatus callback;

    public ExtraUpdateCallback(SuccessStatus callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        RogoDevice rogoDevice = (RogoDevice) obj;
        callback.onStatus(true);
    }

    @Override
    public void onFailure(int code, String reason) {
        ILogR.D("RogoDevIoTCallback", "updateDeviceExtra failure", code, reason);
        callback.onStatus(false);
    }
}
