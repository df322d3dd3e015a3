/*
 * Handles a group-member response: it stores the returned member locally, then reports it. Errors
 * are passed to the callback unchanged.
 */
package jalvelix;

public final class InsertResultCallback extends GroupMemberUpdateRequestBase
{
    public final SuccessCallback callback;

    public InsertResultCallback(final String s, final DeviceNewServiceCallback deviceNewServiceCallback) {
        super(s);
        this.callback = deviceNewServiceCallback;
    }

    @Override
    public final void handleResponse(final Object o) {
        // The response must be a GroupMemberEntity; any other type throws ClassCastException
        // before anything is stored.
        final GroupMemberEntity item = (GroupMemberEntity) o;
        DaoHelper database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // The local write comes before onSuccess, so the listener already sees the stored member.
        // The database field is read under the DatabaseHolder class lock.
        database.insertOrReplace(item);
        this.callback.onSuccess(item);
    }

    @Override
    public final void onErrorResult(final int n, final String s) {
        this.callback.onFailure(n, s);
    }
}
