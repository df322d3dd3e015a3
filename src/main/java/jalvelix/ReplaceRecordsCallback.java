/*
 * Replaces all locally stored group members with a fetched list and reports to the sync step.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class ReplaceRecordsCallback extends GroupMemberListRequest {
    public final SuccessStatusCallback callback;

    @Override
    public final void handleResult(Object result) {
        ArrayList<GroupMemberEntity> all = (ArrayList) result;
        DaoHelper db;
        synchronized (DatabaseHolder.class) {
            db = DatabaseHolder.database;
        }
        // The table is cleared first, so members missing from the new list do not survive. Each
        // item is then inserted or replaced, and success is reported only after all are written.
        db.clearDb(GroupMemberEntity.class);
        for (GroupMemberEntity item : all) {
            DatabaseHolder.getDatabase().insertOrReplace(item);
        }
        this.callback.onSuccess();
    }

    public ReplaceRecordsCallback(SyncStepCallback syncStepCallback) {
        this.callback = syncStepCallback;
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        // Errors are passed to the sync step unchanged.
        this.callback.onFailure(errorCode, errorMessage);
    }

}
