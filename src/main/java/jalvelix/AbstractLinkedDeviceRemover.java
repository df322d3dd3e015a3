/*
 * Deletes a list of linked devices strictly one after another through deleteDeviceByUuid, so each
 * deletion starts only after the previous one has reported success.
 */
package jalvelix;

import android.content.Context;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class AbstractLinkedDeviceRemover extends ContextProcessor {
    public final String tag;

    public AbstractLinkedDeviceRemover(Context context) {
        super(context);
        tag = "CloudSyncLinking";
    }

    /**
     * Recursion driven by the callbacks: once index reaches the list size, onSuccess(null) reports
     * completion, and an empty list called with index 0 completes at once. The first failure ends
     * the walk and passes its code and message through. Example: with three devices where the
     * second fails, the first is deleted, onFailure fires and the third is never attempted.
     */
    public final void removeLinkedDevices(final int index, final ArrayList<RogoDevice> linkedDevices, final SuccessCallback<RogoDevice> callback) {
        if (index >= linkedDevices.size()) {
            ILogR.D(this.tag, "removeLinkedDevice: success ");
            callback.onSuccess(null);
            return;
        }

        ILogR.D(this.tag, "removeLinkedDevice: ", index, linkedDevices.get(index).getLabel());
        this.deleteDeviceByUuid(linkedDevices.get(index).getUuid(), new SuccessCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice item) {
                removeLinkedDevices(index + 1, linkedDevices, callback);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }
}
