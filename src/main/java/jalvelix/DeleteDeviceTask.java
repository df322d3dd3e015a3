/*
 * Completes the removal of a link. When the server accepts the delete, the reply is logged and the
 * LinkingEntity with this uuid is removed from the local database. Every RogoDevice whose linkId
 * matches is then handed to the owner for removal. The caller's callback learns of success only
 * through the owner's removal callback, while request errors are forwarded to it directly.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class DeleteDeviceTask extends LinkingDeleteRequest {
    public final SuccessStatusCallback callback;
    public final AbstractLinkedDeviceRemover owner;
    public final String linkUuid;

    public DeleteDeviceTask(CloudCoreApi owner, String str, String linkUuid, DisconnectCallback callback) {
        super(str);
        this.owner = owner;
        this.linkUuid = linkUuid;
        this.callback = callback;
    }

    @Override
    public final void onSuccessResult(String str) {

        ILogR.D(this.owner.tag, str);

        RogoDatabaseImpl database;
        // The shared database is read under the holder's lock
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.removeItem(LinkingEntity.class, "uuid", this.linkUuid);
        // Devices are looked up after the link row is removed. Copying them into a new ArrayList
        // gives removeLinkedDevices its own list, which it walks from index 0.
        Collection items = DatabaseHolder.getDatabase().getItems(RogoDevice.class, "linkId", this.linkUuid);
        this.owner.removeLinkedDevices(0, new ArrayList<RogoDevice>(items), new SuccessCallback<RogoDevice>() {
            @Override
            public final void onSuccess(RogoDevice deviceEntity) {
                // The removed device passed in here is ignored, and only a plain success is
                // signalled.
                callback.onSuccess();
            }

            @Override
            public final void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    @Override
    public final void onErrorResult(int code, String message) {
        this.callback.onFailure(code, message);
    }
}
