/*
 * Turns a disconnect result into a boolean status, true on success and false on failure; on
 * failure the status is reported first, then the error code and message are logged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class DisconnectCallback implements SuccessStatusCallback {
    public final SuccessStatus status;

    public DisconnectCallback(SuccessStatus status) {
        this.status = status;
    }

    @Override
    public void onFailure(int i, String str) {
        this.status.onStatus(false);
        ILogR.D("ThirdPartyHandlerImpl", "Disconnect linking failure by errcode and message: ", Integer.valueOf(i), str);
    }

    @Override
    public void onSuccess() {
        this.status.onStatus(true);
    }
}
