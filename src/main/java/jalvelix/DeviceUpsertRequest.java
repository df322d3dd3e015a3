/*
 * Stores a device fetched from the cloud and caches it, first removing any older device that has
 * the same MAC but another uuid. Devices whose protocolCtl is neither 8 nor 10 are reported to the
 * callback at once. For 8 or 10, a CloudDbIrDataSync job is queued on the device manager, and the
 * result is forwarded later through CallbackForwarder.
 */
package jalvelix;

public final class DeviceUpsertRequest extends DeviceGetRequest {
    @Override
    public final void handleResult(Object abstractEntity) {
        RogoDevice item = (RogoDevice)abstractEntity;
        RogoDevice finalDevice = item;

        DaoHelper dao;
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        RogoDevice oldDevice = dao.getRemoveItem(RogoDevice.class,
                "mac", finalDevice.getMac());
        // Same MAC with the same uuid is the same device, so only a different uuid triggers
        // removeDevice before the new row is written.
        if(oldDevice != null && !oldDevice.getUuid().equals(finalDevice.getUuid())){
            this.deviceSyncer.removeDevice(oldDevice);
        }
        DatabaseHolder.getDatabase().insertOrReplace(finalDevice);
        DatabaseHolder.cacheDevice(finalDevice);

        int protocolCtl = finalDevice.getProtocolCtl();
        if(!(protocolCtl == 8 || protocolCtl == 10)){
            // The callback may be null on this path.
            if(callback!=null){
                callback.onSuccess((finalDevice));
            }
            return;
        }

        DeviceManager deviceManager = this.deviceSyncer;
        String endpoint = finalDevice.getUuid();
        int buttonId = finalDevice.getShortAddr();
        int partnerId = finalDevice.getManufacturer();
        int manufacturer = finalDevice.getManufacturer();
        String uuid = finalDevice.getCreatedAt();
        String dateString = finalDevice.getUpdatedAt();
        // The device uuid fills both of the first two string arguments.
        deviceManager.enqueue(new CloudDbIrDataSync(deviceManager, endpoint, endpoint,
                buttonId, partnerId, manufacturer, uuid, dateString, new CallbackForwarder(this, finalDevice)));
    }

    public final DeviceManager deviceSyncer;
    public final SuccessCallback callback;
    public DeviceUpsertRequest(CloudCoreApi deviceSyncer,
                               String path, SuccessCallback callback) {
        super(path);
        this.deviceSyncer = deviceSyncer;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
