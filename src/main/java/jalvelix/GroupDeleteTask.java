/*
 * After the cloud delete succeeds, removes the group with this uuid from the database, drops it
 * from DatabaseHolder and hands the removed entity to the callback. A 404 from the cloud runs the
 * same local removal. Other errors go to onFailure.
 */
package jalvelix;

public final class GroupDeleteTask extends GroupDeleteRequest {

    public final String uuid;
    public final SuccessCallback callback;

    public GroupDeleteTask(String url, String uuid, SuccessCallback callback) {
        super(url);
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public final void onSuccessResult(String response) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        GroupEntity model = database.getRemoveItem(GroupEntity.class, "uuid", uuid);
        DatabaseHolder.removeGroup(model);
        callback.onSuccess(model);
    }

    @Override
    public final void onErrorResult(int type, String message) {
        if(type == 404) {
            // not found on the cloud: still remove the local copy
            onSuccessResult(null);
        } else {
            callback.onFailure(type, message);
        }
    }
}
