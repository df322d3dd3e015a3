/*
 * Runs after an IR sync that getDeviceRemote started. It reads the remote again with the device's
 * short address as rid and passes it to the caller when found. A sync failure is passed on
 * unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

public final class IrRemoteRidSuccessCallback implements SuccessStatusCallback {

    private final RogoDevice device;
    private final RequestCallback callback;

    public IrRemoteRidSuccessCallback(RogoDevice device, RequestCallback callback) {
        this.device = device;
        this.callback = callback;
    }


    @Override
    public void onSuccess() {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        IoTIrRemote remote = store.getItem(IrRemoteEntity.class, IoTIrRemote.class, "rid", Integer.valueOf(device.getShortAddr()));
        // When the remote is still missing after the sync, neither onSuccess nor onFailure is
        // called.
        if (remote != null) {
            callback.onSuccess(remote);
        }
    }

    @Override
    public void onFailure(int errorCode, String reason) {
        callback.onFailure(errorCode, reason);
    }
}
