/*
 * Handles the cloud reply for one IR remote. Each value in the reply map is an IrDataEntity and is
 * saved to the local database. Their keys are gathered into a new IrRemoteEntity built from the
 * uuid, remote id, manufacturer, type and timestamps given at construction. The remote's user id
 * comes from the owning CloudDbExtension's user, not from the userId passed to the request. After
 * the remote is saved the callback receives it, and an error reply goes straight to the callback's
 * onFailure.
 */
package jalvelix;

import java.util.HashMap;
import java.util.Iterator;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class CloudDbIrDataSync extends IrRemoteDataRequest {
    public final String uuid;
    public final int remoteId;
    public final int manufacturer;
    public final int type;
    public final String createdAt;
    public final String updatedAt;
    public final SuccessCallback callback;
    public final CloudDbExtension owner;

    public CloudDbIrDataSync(final CloudDbExtension extension, final String userId, final String uuid,
                             final int remoteId, final int manufacturer, final int type, final String createdAt,
                             final String updatedAt, final SuccessCallback callback) {
        super(userId);
        this.owner = extension;
        this.uuid = uuid;
        this.remoteId = remoteId;
        this.manufacturer = manufacturer;
        this.type = type;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.callback = callback;
    }

    @Override
    public final void handleResult (final Object response) {
        final HashMap remoteData = (HashMap) response;
        ILogR.D("CloudDbIrData",
                "onItemResponse", this.owner.jsonParser.gson.toJson(remoteData));
        final IrRemoteEntity remoteEntity = new IrRemoteEntity();
        remoteEntity.setUuid(this.uuid);
        remoteEntity.setUserId(this.owner.user.getUserId());
        remoteEntity.setRid(this.remoteId);
        remoteEntity.setMfr(this.manufacturer);
        remoteEntity.setType(this.type);
        remoteEntity.setCreatedAt(this.createdAt);
        remoteEntity.setUpdatedAt(this.updatedAt);
        final int[] keys = new int[remoteData.size()];
        int index = 0;

        IrDataEntity dataEntity;
        // keys[index++] runs in the loop's update step, after the body, so each entity is saved
        // before its key is recorded; keys ends up in the HashMap's iteration order.
        for (final Iterator<IrDataEntity> dataEntityIterator = remoteData.values().iterator(); dataEntityIterator.hasNext(); keys[index++] = dataEntity.getKey()) {
            dataEntity = dataEntityIterator.next();
            DatabaseHolder.getDatabase().insertOrReplace(dataEntity);
        }

        remoteEntity.setKeys(keys);
        RogoDatabaseImpl db;
        synchronized (DatabaseHolder.class) {
            db = DatabaseHolder.database;
        }
        db.insertOrReplace(remoteEntity);
        // The callback runs only after every data row and the remote itself are written.
        this.callback.onSuccess(remoteEntity);
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }
}
