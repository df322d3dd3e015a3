/*
 * After the cloud confirms the delete, removes the smart command entity from the local database
 * and passes it to the callback; errors go straight to the callback.
 */
package jalvelix;

public final class DeleteSmartCmdTask extends BaseApiRequest {
    public final SmartCmdEntity entity;
    public final SuccessCallback callback;

    public DeleteSmartCmdTask(String url, SmartCmdEntity entity, SuccessCallback callback) {
        super(url);
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        callback.onFailure(code, result);
    }

    @Override
    public void onSuccessResult(String result) {
        DaoHelper daoHelper;
        // Only fetching the database is under the DatabaseHolder lock.
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        daoHelper.removeItem(entity);
        callback.onSuccess(entity);
    }
}
