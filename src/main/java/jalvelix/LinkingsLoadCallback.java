/*
 * Replaces the locally stored linkings with the list from the server, then reports plain success
 * or the request's error.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class LinkingsLoadCallback extends ApiGetLinkings {
    public final AbstractLinkedDeviceRemover owner;
    public final SuccessStatusCallback callback;

    public LinkingsLoadCallback(CloudCoreApi owner, SuccessStatusCallback callback) {
        super();
        this.owner=owner;
        this.callback=callback;
    }

    @Override
    public final void handleResult(Object respObj) {
        ArrayList<LinkingEntity> results = (ArrayList)respObj;
        // The whole list is turned into JSON just for this log line.
        ILogR.D(this.owner.tag,"ApiGetLinkings: " , (new Gson()).toJson(results));
        DaoHelper dao;
        synchronized(DatabaseHolder.class) { dao = DatabaseHolder.getDatabase(); }
        // The table is cleared before the inserts, so it holds only this response's linkings; an
        // empty list leaves it empty.
        dao.clearDb(LinkingEntity.class);
        for (LinkingEntity result : results) { DatabaseHolder.getDatabase().insertOrReplace(result); }
        this.callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int code, String message) { this.callback.onFailure(code,message); }
}
