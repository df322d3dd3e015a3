/*
 * Stores a group returned by the cloud and reports it. The result is cached in DatabaseHolder and
 * written with insertOrReplace before the callback's onSuccess runs, so the callback sees stored
 * data. Errors pass straight to onFailure.
 */
package jalvelix;

public final class SaveGroupCallback extends CloudRequestBase {

    public final SuccessCallback callback;

    public SaveGroupCallback(String url, SuccessCallback callback) {
        super(url);
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object result) {
        GroupEntity iotGrp = (GroupEntity) result;
        DatabaseHolder.cacheGroup(iotGrp);
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(iotGrp);
        callback.onSuccess(iotGrp);
    }

    @Override
    public final void onErrorResult(int type, String message) {
        callback.onFailure(type, message);
    }
}
