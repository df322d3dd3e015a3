/*
 * Finishes adding a learned IR remote once the server answers with a RogoDevice. The device's id,
 * short address, maker, type and timestamps are copied into a new IrRemoteEntity owned by the
 * current user. Each IrDataEntity in devices is stored and its key recorded on the remote. The
 * remote and the device are then saved, the device is cached, and the caller is told of success.
 * Only after that does owner request a sync for the device's location and type. Errors skip all
 * storage and go straight to callback.onFailure.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class AddIrLearnDeviceCallback extends IrLearnApi {
    public final Collection devices;
    public final SuccessCallback callback;
    public final CloudCoreApi owner;
    public AddIrLearnDeviceCallback(CloudCoreApi cloudApi, String uuid, ArrayList devices, AddDeviceCallback callback) {
        super(uuid);
        this.owner = cloudApi;
        this.devices = devices;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMsg) {
        callback.onFailure(errorCode, errorMsg);
    }

    @Override
    public final void handleResponse(Object object) {
        RogoDevice rogoDevice = (RogoDevice) object;
        IrRemoteEntity irRemoteEntity = new IrRemoteEntity();
        irRemoteEntity.setUuid(rogoDevice.getUuid());
        irRemoteEntity.setUserId(owner.user.getUserId());
        irRemoteEntity.setRid(rogoDevice.getShortAddr());
        irRemoteEntity.setMfr(rogoDevice.getManufacturer());
        irRemoteEntity.setType(rogoDevice.getDevType());
        irRemoteEntity.setCreatedAt(rogoDevice.getCreatedAt());
        irRemoteEntity.setUpdatedAt(rogoDevice.getUpdatedAt());

        // keys is sized to the collection and filled in iteration order, so keys[i] belongs to the
        // i-th stored IrDataEntity; an empty collection gives an empty array.
        int[] keys = new int[devices.size()];
        int i = 0;
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            IrDataEntity irDataEntity = (IrDataEntity) it.next();
            DatabaseHolder.getDatabase().insertOrReplace(irDataEntity);
            keys[i++] = irDataEntity.getKey();
        }

        irRemoteEntity.setKeys(keys);
        RogoDatabaseImpl database;
        // Reads the shared database reference under the DatabaseHolder class lock, as the other
        // handlers do.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(irRemoteEntity);
        DatabaseHolder.getDatabase().insertOrReplace(rogoDevice);
        DatabaseHolder.cacheDevice(rogoDevice);
        // Success is reported before the assistant sync is requested, so the callback runs even if
        // that request later fails.
        callback.onSuccess(rogoDevice);
        owner.requestSyncToAssistant(rogoDevice.getLocationId(), rogoDevice.getDevType());
    }
}
