package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

/**
 * Runs after an IR sync and re-reads the remote by device uuid. If it is still missing, the caller
 * is told of a failure; a sync failure is passed through.
 */
public final class IrRemoteUuidSuccessCallback implements SuccessStatusCallback {

    private final RogoDevice device;
    private final RequestCallback callback;

    public IrRemoteUuidSuccessCallback(RogoDevice device, RequestCallback callback) {
        this.device = device;
        this.callback = callback;
    }


    @Override
    public void onSuccess() {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        IoTIrRemote remote = store.getItem(IrRemoteEntity.class, IoTIrRemote.class, "uuid", device.getUuid());
        if (remote != null) {
            callback.onSuccess(remote);
        } else {
            callback.onFailure(-1, "IR remote not found for device " + device.getUuid());
        }
    }

    @Override
    public void onFailure(int errorCode, String reason) {
        callback.onFailure(errorCode, reason);
    }
}
