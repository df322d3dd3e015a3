/*
 * Fetches an entity by id, saves the returned entity into the shared local database with
 * insert-or-replace, then passes it to the callback. Request errors go straight to the callback's
 * onFailure.
 */
package jalvelix;

public final class EntitySyncCallback extends SmartEntityGetByPostRequest {
    public final SuccessCallback callback;

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        this.callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public final void handleResponse(Object obj) {
        SmartEntity deviceEntity = (SmartEntity) obj;
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        daoHelper.insertOrReplace(deviceEntity);
        this.callback.onSuccess(deviceEntity);
    }

    public EntitySyncCallback(String id, SuccessCallback syncCallback) {
        super(id);
        this.callback = syncCallback;
    }
}
