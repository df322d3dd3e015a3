package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Adapts the add-sub-device result to the caller's SuccessCallback. The result must be a RogoDevice,
 * or the cast throws before onSuccess.
 */
public final class AddZigbeeDeviceCallback implements RequestCallback {

    @Override
    public void onSuccess(Object result) {
        RogoDevice device = (RogoDevice) result;
        this.callback.onSuccess(device);
    }

    @Override
    public void onFailure(int code, String message) {
        this.callback.onFailure(code, message);
    }

    public AddZigbeeDeviceCallback(SuccessCallback<IoTDevice> callback) {
        this.callback = callback;
    }

    public final SuccessCallback<IoTDevice> callback;
}
