/*
 * Handles the reply to a smart command request. On success the reply is cast to a SmartCmdEntity,
 * saved with insertOrReplace in the shared database, and then passed to the callback. On error the
 * code and message go straight to the callback.
 */
package jalvelix;

public final class AddSmartCmdTask extends SmartCmdRequestBase {
    public final SuccessCallback callback;

    public AddSmartCmdTask(String str, SmartServiceCallback callback) {
        super(str);
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object obj) {
        SmartCmdEntity smartCmdEntity = (SmartCmdEntity) obj;
        RogoDatabaseImpl database;
        // The shared database is read under the holder's lock
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(smartCmdEntity);
        this.callback.onSuccess(smartCmdEntity);
    }

    @Override
    public final void onErrorResult(int code, String message) {
        this.callback.onFailure(code, message);
    }
}
