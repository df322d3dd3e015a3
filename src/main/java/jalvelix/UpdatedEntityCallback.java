/*
 * Saves an entity returned by a cloud request into the local database and reports it through
 * callback. Errors go to onFailure unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public final class UpdatedEntityCallback extends CloudEntityRequest {
    public final SuccessCallback createCallback;
    public final SuccessCallback callback;

    public UpdatedEntityCallback(String key, SuccessCallback createCallback, SuccessCallback callback) {
        super(key);
        this.createCallback = createCallback;

        this.callback = callback;
    }

    @Override
    public void handleResult(Object data) {
        IoTBaseEntity entity = (IoTBaseEntity) data;
        // An entity without updatedAt is rejected with code 24 before anything is written, so the
        // database only receives entities that have this field set.
        if (entity.getUpdatedAt() == null) {
            callback.onFailure(24, "wrong updateAt");
            return;
        }
        DaoHelper database = null;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(entity);
        callback.onSuccess(entity);
    }

    @Override
    public void onErrorResult(int status, String response) {
        callback.onFailure(status, response);
    }
}
