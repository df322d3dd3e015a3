/*
 * Replaces the stored smart triggers with a fetched list. The table is cleared, then each item is
 * inserted or replaced, and the sync step callback is told of success. Request errors are passed
 * on with their code and message unchanged.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class ReplaceSmartTriggersCallback extends SmartTriggerListRequest {
    public final SuccessStatusCallback callback;
    public ReplaceSmartTriggersCallback(SyncStepCallback syncStepCallback) {
        callback = syncStepCallback;
    }
    @Override
    public final void handleResult(Object data) {
        ArrayList<SmartTriggerEntity> triggers = (ArrayList<SmartTriggerEntity>) data;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // Clearing first drops rows missing from the new list; an empty list leaves the table
        // empty but still reports success.
        database.clearDb(SmartTriggerEntity.class);
        for (SmartTriggerEntity item : triggers) {
            DatabaseHolder.getDatabase().insertOrReplace(item);
        }
        callback.onSuccess();
    }
    @Override
    public final void onErrorResult(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
