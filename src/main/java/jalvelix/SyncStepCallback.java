/*
 * Links one step of CloudCoreApi.syncTypes to the next. Success re-enters syncTypes at index + 1
 * with the same types array and final callback, while failure ends the chain and reports the error
 * to that callback.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncStepCallback implements SuccessStatusCallback {

    public final CloudCoreApi cloudCoreApi;
    public final int index;
    public final int[] types;
    public final SuccessStatusCallback callback;

    public SyncStepCallback(int idx, CloudCoreApi cloudCoreApi, SuccessStatusCallback callback, int[] types) {
        this.cloudCoreApi = cloudCoreApi;
        index = idx;
        this.types = types;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        cloudCoreApi.syncTypes(this.types, this.index + 1, callback);
    }

    @Override
    public final void onFailure(int err, String des) {
        callback.onFailure(err, des);
    }
}
