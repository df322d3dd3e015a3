/*
 * Ends the assistant disconnect chain: both success and failure of the unlink task report true to
 * the status held by DeleteAgentUserCallback.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class UnlinkCallback implements SuccessStatusCallback {
    @Override
    public void onSuccess() {
        this.deleteCallback.status.onStatus(true);
    }

    @Override
    public void onFailure(int code, String error) {
        this.deleteCallback.status.onStatus(true);
    }

    public UnlinkCallback(DeleteAgentUserCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public final DeleteAgentUserCallback deleteCallback;
}
