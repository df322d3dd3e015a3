/*
 * Passes the cloud result of a device extra update on to the caller's request callback, doing
 * nothing when that callback is null.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public final class PasswordUpdateAdapter implements SuccessCallback<RogoDevice> {
    public final RequestCallback<IoTDevice> callback;

    public PasswordUpdateAdapter(RequestCallback<IoTDevice> c){
        callback = c;
    }

    @Override
    public void onSuccess(RogoDevice iotDevice) {
        if (callback != null) callback.onSuccess(iotDevice);
    }

    @Override
    public void onFailure(int code, String message) {
        if (callback != null) callback.onFailure(code,message);
    }
}
