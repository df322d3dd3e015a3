/*
 * Passes the result of the cloud add-device request that SmartServiceBase.addDevice starts on to
 * the caller's RequestCallback: the stored device on success, or the same code and message, logged
 * first, on failure.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class DeviceAddRequestCallback implements SuccessCallback {
    public final RequestCallback callback;

    public DeviceAddRequestCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        // The data is cast to RogoDevice, so a success of any other type throws ClassCastException
        // before the caller hears of it.
        RogoDevice device = (RogoDevice) data;
        callback.onSuccess(device);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        ILogR.D("DeviceAddCallback request cloud failure", errorCode, message);
        callback.onFailure(errorCode, message);
    }
}
