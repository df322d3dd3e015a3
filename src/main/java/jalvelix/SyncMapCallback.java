/*
 * Passes its three ints to IrRemoteLibDataRequest. On a result it inserts or replaces every
 * IrDataEntity among the map's values, ignoring the keys, and then calls onSuccess; errors go to
 * onFailure.
 */
package jalvelix;

import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncMapCallback extends jalvelix.IrRemoteLibDataRequest {
    public final SuccessStatusCallback callback;

    public SyncMapCallback(int i, int i1, int i2, SetupStatusCallback callback) {
        super(i, i1, i2);
        this.callback = callback;
    }

    @Override
    public final void handleResult(Object result) {

        HashMap<?, IrDataEntity> iotDevices = (HashMap) result;

        // Existing rows are not cleared first, so rows absent from the map remain.
        for (IrDataEntity iotDevice : iotDevices.values()) {
            DatabaseHolder.getDatabase().insertOrReplace(iotDevice);
        }

        callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int code, String msg) {
        callback.onFailure(code, msg);
    }
}
