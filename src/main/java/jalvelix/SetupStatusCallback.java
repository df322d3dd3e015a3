/*
 * Turns the code and message results of a cloud request into a plain true or false for
 * SuccessStatus, and drops the error details on failure.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SetupStatusCallback implements SuccessStatusCallback {
    public final SuccessStatus status;

    public SetupStatusCallback(SuccessStatus paramSuccessStatus) {
        this.status = paramSuccessStatus;
    }

    @Override
    public void onFailure(int paramInt, String paramString) {
        this.status.onStatus(false);
    }

    @Override
    public void onSuccess() {
        this.status.onStatus(true);
    }
}
