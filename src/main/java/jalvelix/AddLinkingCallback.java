/*
 * Handles the reply to an add-linking request. A successful LinkingEntity is first saved to the
 * shared database with insert-or-replace and then passed to the callback, so the callback already
 * sees the stored row. The database reference is read under the DatabaseHolder class lock. An
 * error passes its code and message straight to onFailure.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class AddLinkingCallback extends CloudUrlRequest {

    public final AbstractLinkedDeviceRemover owner;
    public final SuccessCallback callback;

    @Override
    public final void handleResponse(Object data) {
        LinkingEntity result = (LinkingEntity) data;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        database.insertOrReplace(result);
        this.callback.onSuccess(result);
        ILogR.D(this.owner.tag, "apiAddLinking success ", new Gson().toJson(result));
    }

    @Override
    public final void onErrorResult(int code, String mess) {
        callback.onFailure(code, mess);
        ILogR.D(this.owner.tag, "apiAddLinking onFailure ", code, mess);
    }

    public AddLinkingCallback(CloudCoreApi owner, String tag, SuccessCallback callback) {
        super(tag);
        this.owner = owner;
        this.callback = callback;
    }
}
