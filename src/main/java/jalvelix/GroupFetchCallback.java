/*
 * On a successful fetch, the GroupEntity is written with insertOrReplace and added to
 * DatabaseHolder's group cache, then passed to the callback when one is set. An error is forwarded
 * to the callback's onFailure.
 */
package jalvelix;

public final class GroupFetchCallback extends GroupGetRequest {
    public GroupFetchCallback(String key, SuccessCallback listener) {
        super();
        this.callback = listener;
        this.key = key;
    }

    public final SuccessCallback callback;

    public final String key;
    @Override public final void onErrorResult(int code, String message) {
        callback.onFailure(code, message);
    }

    @Override public final void handleResult(Object result) {
        GroupEntity response=(GroupEntity)result;

            RogoDatabaseImpl dao;
            // Only the read of the shared database field happens under the DatabaseHolder class
            // lock; the insert runs after the lock is released.
            synchronized (DatabaseHolder.class) {
                dao = DatabaseHolder.database;
            }
            dao.insertOrReplace(response);
            DatabaseHolder.cacheGroup(response);
            if (this.callback != null) {
                this.callback.onSuccess(response);
            }

    }
}
