/*
 * Replaces the stored product models with a fresh list. handleResult clears the ProductModelEntity
 * table, inserts each received entity and logs it as JSON, then signals success. Errors are
 * forwarded to the callback.
 */
package jalvelix;

import java.util.List;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncProductModelsCallback extends ProductModelListRequest {
    public final DeviceManager dbService;
    public final SuccessStatusCallback callback;

    public SyncProductModelsCallback(DeviceManager dbService, SuccessStatusCallback callback) {
        this.dbService = dbService;
        this.callback = callback;
    }

    @Override
    public final void handleResult(Object result) {
        List<ProductModelEntity> devices = (List<ProductModelEntity>) result;
        // remove old device info data
        RogoDatabaseImpl helper;
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        // Clearing before inserting drops any model missing from the new list; an empty list
        // leaves the table empty and still reports success.
        helper.clearDb(ProductModelEntity.class);

        // insert new data
        for (ProductModelEntity device : devices) {
            DatabaseHolder.getDatabase().insertOrReplace(device);
            ILogR.D("CloudDbDevice", "SuccessStatusCallback ", this.dbService.jsonParser.gson.toJson(device));
        }

        this.callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int code, String message) {
        this.callback.onFailure(code, message);
    }
}
