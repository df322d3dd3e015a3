/*
 * Carries the JSON of sync records that failed to resync to its request base class; on a response
 * it only logs the list size, and it ignores errors.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class RecheckSyncCallback extends SyncInfoListPostRequest {

    public RecheckSyncCallback(String postData)
    {
        super(postData);
    }

    @Override
    public final void handleResponse(Object res) {
        ArrayList list = (ArrayList) res;
        ILogR.D("CloudCoreApi", "RecheckSynInfo", list.size());
    }

    @Override
    public final void onErrorResult(int err, String des) {

    }
}
