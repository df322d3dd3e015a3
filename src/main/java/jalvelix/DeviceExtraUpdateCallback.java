/*
 * Finishes a cloud request that changes a device's extra info. The held device is changed only
 * when the cloud reports success. It then gets the new extra info and a fresh update time, is
 * saved to the local database, is handed to the caller, and finally its location and type go to
 * requestSyncToAssistant. Errors go straight to the caller.
 */
package jalvelix;

public final class DeviceExtraUpdateCallback extends DeviceUpdateRequest {
    private final DeviceManager deviceManager;
    private final RogoDevice device;
    private final DeviceExtraInfo extra;
    private final SuccessCallback<RogoDevice> callback;

    public DeviceExtraUpdateCallback(CloudCoreApi service, String json, RogoDevice device, DeviceExtraInfo extra, SuccessCallback<RogoDevice> callback) {
        super(json);
        this.deviceManager = service;
        this.device = device;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onSuccessResult(String result) {
        device.setExtraInfo(extra);
        device.setUpdatedAt(deviceManager.getUtcTimeString());
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        daoHelper.insertOrReplace(device);
        callback.onSuccess(device);
        this.deviceManager.requestSyncToAssistant(device.getLocationId(), device.getDevType());
    }

    @Override
    public void onErrorResult(int code, String result) {
        callback.onFailure(code, result);
    }
}
