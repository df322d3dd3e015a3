/*
 * Bridges the request callback of the device add path to the SDK's success callback, handing the
 * added device straight on as an IoTDevice.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Passes the add result on to the caller's callback.
 */
public final class AddCameraCallbackAdapter implements RequestCallback<RogoDevice> {
    public final SuccessCallback<IoTDevice> callback;

    public AddCameraCallbackAdapter(SuccessCallback<IoTDevice> c){
        callback = c;
    }

    @Override
    public void onSuccess(RogoDevice device) {
        callback.onSuccess(device);
    }

    @Override
    public void onFailure(int code, String message) {
        callback.onFailure(code,message);
    }
}
