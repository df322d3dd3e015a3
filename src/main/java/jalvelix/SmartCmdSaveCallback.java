/*
 * Completes a smart-command update: the returned SmartCmdEntity is saved locally with
 * insertOrReplace before the caller's callback receives it. Errors go straight to onFailure.
 */
package jalvelix;

public final class SmartCmdSaveCallback extends SmartCmdUpdateRequest {
    public final SuccessCallback callback;

    public SmartCmdSaveCallback(String baseUrl, SuccessCallback callback) {
        super(baseUrl);
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object result) {
        SmartCmdEntity response = (SmartCmdEntity) result;
        RogoDatabaseImpl helper;
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        // Saving first means a caller reacting to onSuccess can already read the row from the
        // local database.
        helper.insertOrReplace(response);
        this.callback.onSuccess(response);
    }

    @Override
    public final void onErrorResult(int code, String message) {
        this.callback.onFailure(code, message);
    }
}
