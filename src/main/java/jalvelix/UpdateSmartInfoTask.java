/*
 * Casts a cloud reply to SmartEntity, saves it with insertOrReplace in the local database, then
 * passes it to the callback; an error goes to the callback's onFailure instead.
 */
package jalvelix;

public final class UpdateSmartInfoTask extends AbstractGsonCloudRequest {
    public final SuccessCallback callback;

    public UpdateSmartInfoTask(final String userId, final SuccessCallback callback) {
        super(userId);
        this.callback = callback;
    }

    @Override
    public final void handleResponse (final Object response) {
        final SmartEntity smartEntity = (SmartEntity) response;
        RogoDatabaseImpl db;
        // The database reference is read under the DatabaseHolder class lock and used outside it.
        synchronized (DatabaseHolder.class) {
            db = DatabaseHolder.database;
        }
        db.insertOrReplace(smartEntity);
        this.callback.onSuccess(smartEntity);
    }

    @Override
    public final void onErrorResult(final int errorCode, final String message) {
        callback.onFailure(errorCode, message);
    }
}
