/*
 * Handles the cloud's reply to adding a device. The first device in the returned list replaces any
 * stored device with the same MAC. It is then saved, cached, reported to the callback and synced
 * to the assistant. Cloud errors go straight to the callback.
 */
package jalvelix;

import java.util.ArrayList;

public final class AddDeviceApiCallback extends ApiGetDevices {
    private final DeviceManager deviceManager;
    private final SuccessCallback<RogoDevice> callback;

    public AddDeviceApiCallback(CloudCoreApi service, String json, SuccessCallback<RogoDevice> callback) {
        super(json);
        this.deviceManager = service;
        this.callback = callback;
    }

    @Override
    public void handleResponse(Object result) {
        // The reply is a list, and only its first device is used.
        RogoDevice newDevice = (RogoDevice) ((ArrayList) result).get(0);

        // An older record with the same MAC is replaced by the new one.
        {
            DaoHelper dbHelper;
            synchronized (DatabaseHolder.class) {
                dbHelper = DatabaseHolder.database;
            }
            RogoDevice oldDev = dbHelper.getRemoveItem(RogoDevice.class, "mac", newDevice.getMac());
            deviceManager.removeDevice(oldDev);
        }

        // The device is saved and cached before onSuccess, so the callback can read it.
        DatabaseHolder.getDatabase().insertOrReplace(newDevice);
        DatabaseHolder.cacheDevice(newDevice);
        callback.onSuccess(newDevice);
        this.deviceManager.requestSyncToAssistant(newDevice.getLocationId(), newDevice.getDevType());
    }

    @Override
    public void onErrorResult(int status, String errMsg) {
        callback.onFailure(status, errMsg);
    }
}
