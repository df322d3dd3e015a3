/*
 * Finishes a cloud request that moves a device to another group. The held device is changed only
 * after the cloud reports success. It then gets the new group id and a fresh update time, is saved
 * locally, is handed to the caller, and its location and type go to requestSyncToAssistant. Errors
 * pass straight to the caller.
 */
package jalvelix;

public final class GroupUpdateCallback extends DeviceUpdateRequest {
    private final DeviceManager deviceManager;
    private final RogoDevice device;
    private final String groupId;
    private final SuccessCallback<RogoDevice> callback;

    public GroupUpdateCallback(CloudCoreApi service, String json, RogoDevice device, String groupId, SuccessCallback<RogoDevice> callback) {
        super(json);
        this.deviceManager = service;
        this.device = device;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void onSuccessResult(String result) {
        device.setGroupId(groupId);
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
