/*
 * On success, the SmartScheduleEntity result is saved with insertOrReplace into the database held
 * by DatabaseHolder and then handed to the listener. Errors go straight to the listener's
 * onFailure.
 */
package jalvelix;

public final class StoreEntityCallback extends SmartScheduleAddRequest {
    public final SuccessCallback callback;

    /**
     * The SmartWeekdaysUpdate listener is stored as a plain SuccessCallback.
     */
    public StoreEntityCallback(String url, SuccessCallback listener) {
        super(url);
        this.callback = listener;
    }

    @Override
    public final void onErrorResult(int code, String message) {
        callback.onFailure(code, message);
    }

    @Override public final void handleResponse(Object result) {
        SmartScheduleEntity response=(SmartScheduleEntity)result;
        RogoDatabaseImpl dao;
        // Only the fetch of the shared database reference is synchronized on DatabaseHolder; the
        // write itself runs unlocked.
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        dao.insertOrReplace(response);
        callback.onSuccess(response);
    }
}
