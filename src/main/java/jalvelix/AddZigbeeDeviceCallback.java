package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Adapts the add-sub-device result to a SuccessStatusCallback. The result must be a RogoDevice, or
 * the cast throws before onSuccess.
 */
public final class AddZigbeeDeviceCallback implements RequestCallback {

    @Override
    public void onSuccess(Object result) {
        RogoDevice device = (RogoDevice) result;
        this.callback.onSuccess();
    }

    @Override
    public void onFailure(int code, String message) {
        this.callback.onFailure(code, message);
    }

    public AddZigbeeDeviceCallback(SuccessStatusCallback callback) {
        this.callback = callback;
    }

    public final SuccessStatusCallback callback;
}
