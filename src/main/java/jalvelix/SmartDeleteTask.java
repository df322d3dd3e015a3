/*
 * Deletes a smart on the server at the given path. On success it removes the matching local rows
 * and hands the smart to the callback; errors pass the code and message on to the callback.
 */
package jalvelix;

public final class SmartDeleteTask extends SmartDeleteRequest {
    public SmartDeleteTask(String path, SmartEntity smart, RemoveSmartCallback callback) {
        super(path);
        this.smart = smart;
        this.callback = callback;
    }

    /**
     * Local rows are removed only after the server confirms. The smart row goes first, then
     * commands, triggers and schedules keyed by its uuid.
     */
    @Override
    public void onSuccessResult(String response) {
        RogoDatabaseImpl helper;
        synchronized (DatabaseHolder.class) {
            helper = DatabaseHolder.database;
        }
        helper.removeItem(this.smart);
        DatabaseHolder.getDatabase().removeItem(SmartCmdEntity.class, "smartId", this.smart.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartTriggerEntity.class, "smartId", this.smart.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartScheduleEntity.class, "ownerId", this.smart.getUuid());
        // A null callback is allowed on success; the rows are still removed.
        SuccessCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(this.smart);
        }

    }

    @Override
    public void onErrorResult(int code, String error) {
        this.callback.onFailure(code, error);
    }

    public final SmartEntity smart;
    public final SuccessCallback callback;
}
