package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Turns the add result into a status callback; the added device itself is dropped.
 */
public final class AddCameraCallbackAdapter implements RequestCallback<RogoDevice> {
    public final SuccessStatusCallback callback;

    public AddCameraCallbackAdapter(SuccessStatusCallback c){
        callback = c;
    }

    @Override
    public void onSuccess(RogoDevice device) {
        callback.onSuccess();
    }

    @Override
    public void onFailure(int code, String message) {
        callback.onFailure(code,message);
    }
}
