/*
 * Stores a fetched SmartCmdEntity list as the complete local set. On a result it clears that
 * table, inserts or replaces each item and then calls onSuccess. Errors pass straight to onFailure
 * with their code and message.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncListCallback extends jalvelix.SmartCmdListRequest {
    public final SuccessStatusCallback callback;

    @Override
    public final void onErrorResult(int code, String msg) {
        callback.onFailure(code, msg);
    }

    public SyncListCallback(SyncStepCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void handleResult(Object result) {
        ArrayList<SmartCmdEntity> baseEntities = (ArrayList) result;

        // The table is cleared first, so an empty list leaves it empty.
        DatabaseHolder.getDatabase().clearDb(SmartCmdEntity.class);

        for (SmartCmdEntity irDevice : baseEntities) {
            DatabaseHolder.getDatabase().insertOrReplace(irDevice);
        }

        callback.onSuccess();
    }
}
