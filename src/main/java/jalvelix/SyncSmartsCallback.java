package jalvelix;

import java.util.ArrayList;
import java.util.Iterator;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncSmartsCallback extends SmartListApi {

    public final SuccessStatusCallback callback;

    @Override
    public final void handleResult(Object data) {
        ArrayList<SmartEntity> result = (ArrayList<SmartEntity>) data;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // This is a full replace: all SmartEntity rows are cleared first. Smarts missing from the
        // response are therefore removed locally, and an empty list leaves the table empty.
        database.clearDb(SmartEntity.class);
        Iterator it = result.iterator();
        while (it.hasNext()) {
            SmartEntity entity = (SmartEntity) it.next();
            DatabaseHolder.getDatabase().insertOrReplace(entity);
        }
        // Success is reported only after every entity has been inserted.
        this.callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int code, String mess) {
        callback.onFailure(code, mess);
    }

    public SyncSmartsCallback(SyncStepCallback callback) {
        this.callback = callback;
    }
}
