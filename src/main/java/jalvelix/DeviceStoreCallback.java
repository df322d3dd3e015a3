package jalvelix;

public final class DeviceStoreCallback extends SimpleCloudRequest {
    public DeviceStoreCallback(String key, ResultCallback listener) {
        super();
        this.callback = listener;
        this.key = key;
    }

    public final ResultCallback callback;

    public final String key;
    @Override public final void onErrorResult(int code, String message) {
        callback.onFailure(code, message);
    }

    @Override public final void onResult(Object result) {
        GroupEntity response=(GroupEntity)result;

            EntityDao dao;
            // Only reading the dao reference is guarded by the DatabaseHolder class lock. The
            // insert runs outside it.
            synchronized (DatabaseHolder.class) {
                dao = DatabaseHolder.dao;
            }
            // The entity is stored and cached before the callback, so the listener sees persisted
            // data.
            dao.insertOrReplace(response);
            DatabaseHolder.cacheEntity(response);
            if (this.callback != null) {
                this.callback.onSuccess(response);
            }

    }
}
