/*
 * Handles the result of a location update by stamping the returned LocationEntity with the current
 * UTC time, writing it to the database and handing it to the caller; errors pass straight through
 * with their code and message.
 */
package jalvelix;

public final class EntityUpdateCallback extends LocationUpdateRequest {
    public final ContextApiBase deviceManager;
    public final SuccessCallback callback;

    public EntityUpdateCallback(CloudCoreApi deviceManager, String deviceId, UpdateLocationCallback callback) {
        super(deviceId);
        this.deviceManager = deviceManager;
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object obj) {
        // Assumes the result is a LocationEntity; any other type throws ClassCastException.
        LocationEntity entity = (LocationEntity) obj;
        entity.setUpdatedAt(deviceManager.getUtcTimeString());
        RogoDatabaseImpl dao;
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        // Stored only after the timestamp is set, so the saved row carries the new update time.
        dao.insertOrReplace(entity);
        callback.onSuccess(entity);
    }

    @Override
    public final void onErrorResult(int errCode, String errMsg) {
        callback.onFailure(errCode, errMsg);
    }
}
