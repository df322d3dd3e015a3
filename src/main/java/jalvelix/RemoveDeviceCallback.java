package jalvelix;

public final class RemoveDeviceCallback extends PrimaryUuidDeleteRequest {
    public RemoveDeviceCallback(String path, SmartEntity device, RemoveSmartCallback callback) {
        super(path);
        this.device = device;
        this.callback = callback;
    }

    /**
     * Local rows are removed only after the server confirms. The device row goes first, then
     * commands, triggers and schedules keyed by its uuid.
     */
    @Override
    public void onSuccessResult(String response) {
        RogoDatabaseImpl helper;
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        helper.removeItem(this.device);
        DatabaseHolder.getDatabase().removeItem(SmartCmdEntity.class, "smartId", this.device.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartTriggerEntity.class, "smartId", this.device.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartScheduleEntity.class, "ownerId", this.device.getUuid());
        // The success path accepts a null callback, but the error path calls it without a check,
        // so a callback is required there.
        SuccessCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(this.device);
        }

    }

    @Override
    public void onErrorResult(int code, String error) {
        this.callback.onFailure(code, error);
    }

    public final SmartEntity device;
    public final SuccessCallback callback;
}
