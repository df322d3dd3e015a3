/*
 * Stores a group member returned by a request in the local database and reports it through the
 * success callback. Errors go straight to onFailure.
 */
package jalvelix;

public final class InsertOrReplaceCallback extends GroupMemberGetRequest {
    public final String key;
    public final SuccessCallback callback;

    public InsertOrReplaceCallback(String key, SuccessCallback callback) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void handleResult(Object data) {
        // insertOrReplace vao database
        GroupMemberEntity entity = (GroupMemberEntity) data;
        DaoHelper database = null;
        // Only fetching the shared database handle is synchronized, and the write runs outside the
        // DatabaseHolder lock.
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(entity);
        if (callback != null) {
            callback.onSuccess(entity);
        }
    }

    @Override
    public void onErrorResult(int status, String response) {
        callback.onFailure(status, response);
    }


}
