/*
 * Handles the cloud reply to removing a linked device by uuid. A success, or error code 400, leads
 * to the local record being fetched with getRemoveItem; when one exists, deviceManager removes it
 * and asks for an assistant sync for its location and type, and IR remote data is cleared. The
 * optional callback then receives the removed device, null when none was found locally, or the
 * error.
 */
package jalvelix;

public final class RemoveLinkedDeviceCallback extends CloudApi {
    private final DeviceManager deviceManager;
    private final String uuid;
    private final SuccessCallback<RogoDevice> callback;

    public RemoveLinkedDeviceCallback(AbstractLinkedDeviceRemover service, String url, String uuid, SuccessCallback<RogoDevice> callback) {
        super(url);
        this.deviceManager = service;
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String result) {
        if (code == 400) {
            // A 400 is handled as if the device were already removed on the server.
            onSuccessResult(null);
        } else if (callback != null) {
            callback.onFailure(code, result);
        }
    }

    @Override
    public void onSuccessResult(String result) {

        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        RogoDevice removedDevice;
        removedDevice = daoHelper.getRemoveItem(RogoDevice.class, "uuid", uuid);

        // With no local record, success is reported with null, and no device removal, sync or IR
        // cleanup runs.
        if (removedDevice == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        this.deviceManager.removeDevice(removedDevice);

        deviceManager.requestSyncToAssistant(removedDevice.getLocationId(), removedDevice.getDevType());

        // IR remotes keep their remote data in a separate table.
        if (removedDevice.getCdev() == 11 || removedDevice.getProtocolCtl() == 10
        ) {
            DatabaseHolder.getDatabase().removeItem(IrRemoteEntity.class, "uuid", removedDevice.getUuid());
        }

        if (callback != null) {
            callback.onSuccess(removedDevice);
        }

    }

}
