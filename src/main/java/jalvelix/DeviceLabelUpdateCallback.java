/*
 * Applies a successful device label update locally. It sets the new label and the UTC update time
 * on the entity, writes the entity to the database and notifies the caller. It then asks for a
 * sync to the assistant for the device's location and type, while errors go straight to the
 * caller.
 */
package jalvelix;

public final class DeviceLabelUpdateCallback extends DeviceUpdateRequest {
    public final DeviceManager deviceManager;
    public final RogoDevice entity;
    public final String label;
    public final SuccessCallback callback;

    public DeviceLabelUpdateCallback(CloudCoreApi deviceManager, String deviceId, RogoDevice entity, String label, LabelCallback callback) {
        super(deviceId);
        this.deviceManager = deviceManager;
        this.entity = entity;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final void onSuccessResult(String response) {
        entity.setLabel(label);
        entity.setUpdatedAt(deviceManager.getUtcTimeString());
        RogoDatabaseImpl dao;
        synchronized (DatabaseHolder.class) {
            dao = DatabaseHolder.database;
        }
        dao.insertOrReplace(entity);
        callback.onSuccess(entity);
        deviceManager.requestSyncToAssistant(entity.getLocationId(), entity.getDevType());
    }

    @Override
    public final void onErrorResult(int errCode, String errMsg) {
        callback.onFailure(errCode, errMsg);
    }
}
