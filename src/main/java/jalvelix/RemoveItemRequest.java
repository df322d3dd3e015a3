/*
 * Deletes a group member on the server. Once the server replies with success, it removes the same
 * entity from the local database and returns it to the callback. On error the local record stays
 * in place and the error passes to the callback.
 */
package jalvelix;

public final class RemoveItemRequest extends DeleteGroupMemberRequest {

    public final GroupMemberEntity item;
    public final SuccessCallback callback;

    @Override
    public final void onSuccessResult(String str) {
        DaoHelper daoHelper;
        // The lock covers only the read of the database reference, not the removal.
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        daoHelper.removeItem(this.item);
        this.callback.onSuccess(this.item);
    }

    @Override
    public final void onErrorResult(int i, String str) {
        this.callback.onFailure(i, str);
    }

    public RemoveItemRequest(String url, GroupMemberEntity item, SuccessCallback<GroupMemberEntity> callback) {
        super(url);
        this.item = item;
        this.callback = callback;
    }
}
