/*
 * Saves a fetched location with insertOrReplace and reports it to an optional callback. With a
 * null callback, success and failure are dropped after the write, and the stored row is the only
 * effect. Failures never touch the database.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

public final class LocationUpsertRequest extends LocationGetRequest {
    public final SuccessCallback callback;

    @Override
    public final void handleResult(Object result) {
        // The object must be a LocationEntity, or the cast throws.
        IoTLocation location = (LocationEntity) result;
        DaoHelper entityDao;
        synchronized (DatabaseHolder.class) {
            entityDao = DatabaseHolder.database;
        }
        SyncInfo entityInfo = entityDao.getItem(
                SyncInfo.class,
                FieldKeys.entityKeys,
                location.getUuid(), 3);
        DatabaseHolder.getDatabase().insertOrReplace(location);
        if(this.callback != null){
            this.callback.onSuccess((location));
        }
    }
    public LocationUpsertRequest(String someUrl, SuccessCallback callback) {
        super(someUrl);
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        if(this.callback != null){
            this.callback.onFailure(errorCode, message);
        }
    }
}
