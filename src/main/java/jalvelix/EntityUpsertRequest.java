/*
 * Writes a fetched smart trigger to the local database with insertOrReplace, then reports it to
 * the callback. Errors go straight to the same callback. Both paths call it without a null check,
 * so it must not be null.
 */
package jalvelix;

public final class EntityUpsertRequest extends ApiGetItem {

    @Override
    public final void handleResult(Object abstractEntity){
        SmartTriggerEntity item = (SmartTriggerEntity) abstractEntity;

        DaoHelper dao;
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        dao.insertOrReplace(item);
        this.callback.onSuccess(item);
    }

    public final SuccessCallback callback;
    public EntityUpsertRequest(String path, SuccessCallback callback) {
        super(path);
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }

}
