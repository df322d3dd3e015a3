/*
 * On a successful save, casts the result to a SmartTriggerEntity, stores it in the database and
 * passes it to the caller; errors are forwarded unchanged.
 */
package jalvelix;

public final class EntitySaveCallback extends AddSmartTriggerApi {
    public final SuccessCallback callback;

    public EntitySaveCallback(String id, TriggerBindOwner callback) {
        super(id);
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object obj) {
        // A result of any other type throws ClassCastException here.
        SmartTriggerEntity entity = (SmartTriggerEntity) obj;
        RogoDatabaseImpl dao;
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        dao.insertOrReplace(entity);
        callback.onSuccess(entity);
    }

    @Override
    public final void onErrorResult(int errCode, String errMsg) {
        callback.onFailure(errCode, errMsg);
    }
}
