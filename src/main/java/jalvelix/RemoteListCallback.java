/*
 * Completes getIrRemotes after a cloud sync. A failure passes through to the caller, and success
 * runs the local mfrTypeKeys query again and returns whatever it now finds.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

public final class RemoteListCallback implements SuccessStatusCallback {
    public final RequestCallback callback;
    public final int offset;
    public final int limit;

    public RemoteListCallback(RequestCallback paramRequestCallback, int paramInt1, int paramInt2) {
        this.callback = paramRequestCallback;
        this.offset = paramInt1;
        this.limit = paramInt2;
    }

    @Override
    public void onFailure(int paramInt, String paramString) {
        this.callback.onFailure(paramInt, paramString);
    }

    @Override
    public void onSuccess() {
        RequestCallback requestCallback = this.callback;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // offset and limit hold the two values getIrRemotes received, passed again in the same
        // order.
        requestCallback.onSuccess(database.getItems(IrRemoteEntity.class,
                IoTIrRemote.class, FieldKeys.mfrTypeKeys, new Object[]{this.offset, this.limit}));
    }
}
