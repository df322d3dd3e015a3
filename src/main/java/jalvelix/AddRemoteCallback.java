package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Adapts the add-device result to a SuccessStatusCallback. The created entity is not passed on.
 */
public final class AddRemoteCallback implements RequestCallback<RogoDevice> {
    public final SuccessStatusCallback callback;

    public AddRemoteCallback(SuccessStatusCallback paramSuccessStatusCallback) {
        this.callback = paramSuccessStatusCallback;
    }

    @Override
    public void onFailure(int paramInt, String paramString) {
        this.callback.onFailure(paramInt, paramString);
    }

    @Override
    public void onSuccess(RogoDevice object) {
        this.callback.onSuccess();
    }
}
