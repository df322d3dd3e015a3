/*
 * When the server confirms a delete, this class removes the matching local SmartScheduleEntity and
 * reports it. Server errors are forwarded unchanged.
 */
package jalvelix;

public final class DeleteByUuidCallback extends SmartScheduleDeleteRequest
{
    public final String uuid6;
    public final SuccessCallback callback;

    public DeleteByUuidCallback(final String s, final String uuid6, final SuccessCallback callback) {
        super(s);
        this.uuid6 = uuid6;
        this.callback = callback;
    }

    @Override
    public final void onSuccessResult(final String s) {
        // The shared database field is read under the DatabaseHolder class lock; the lookup and
        // removal below run after the lock is released.
        DaoHelper database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // Looks up the local schedule whose uuid column equals the stored uuid.
        final SmartScheduleEntity item = database.getItem(SmartScheduleEntity.class, "uuid", this.uuid6);
        if (item != null) {
            DatabaseHolder.getDatabase().removeItem(item);
            this.callback.onSuccess(item);
        }
        else {
            // With no local copy the call still counts as success, and the callback receives null
            // instead of an entity.
            this.callback.onSuccess(null);
        }
    }

    @Override
    public final void onErrorResult(final int n, final String s) {
        this.callback.onFailure(n, s);
    }
}
