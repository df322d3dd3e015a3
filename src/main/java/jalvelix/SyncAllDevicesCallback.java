/*
 * Replaces stored devices with a fetched list. The RogoDevice table is cleared, then each device
 * is inserted and added to the DatabaseHolder cache. The service's syncingDevices flag is cleared
 * and success is reported; errors pass straight to the callback.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncAllDevicesCallback extends UserDevicesGetRequest {
    public final DeviceManager service;
    public final SuccessStatusCallback callback;

    public SyncAllDevicesCallback(CloudCoreApi service, SuccessStatusCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void handleResult(Object data) {
        ArrayList<RogoDevice> devices = (ArrayList<RogoDevice>) data;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.clearDb(RogoDevice.class);
        for (RogoDevice item : devices) {
            DatabaseHolder.getDatabase().insertOrReplace(item);
            DatabaseHolder.cacheDevice(item);
        }
        // The flag is reset only on this success path; onErrorResult leaves syncingDevices
        // unchanged.
        service.syncingDevices = false;
        callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
