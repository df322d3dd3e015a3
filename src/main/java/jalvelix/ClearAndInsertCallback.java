/*
 * Takes a cloud list result as groups, clears the stored group table, inserts and caches each
 * received group, then reports success; a request error goes straight to the callback's failure.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class ClearAndInsertCallback extends ListCloudRequest {
    public final SuccessStatusCallback callback;

    public ClearAndInsertCallback (SyncStepCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleResult (Object o) {
        ArrayList<GroupEntity> deviceEntities = (ArrayList<GroupEntity>) o;

        // read the shared DAO helper under the holder's lock
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        // The table is cleared before any insert, so afterwards it holds only the groups from this
        // result; an empty list leaves it empty.
        daoHelper.clearDb (GroupEntity.class);

        for (GroupEntity device : deviceEntities) {
            DatabaseHolder.getDatabase().insertOrReplace (device);
            DatabaseHolder.cacheGroup (device);
        }

        callback.onSuccess ();
    }

    @Override
    public final void onErrorResult (int code, String msg) {
        callback.onFailure (code, msg);
    }
}
