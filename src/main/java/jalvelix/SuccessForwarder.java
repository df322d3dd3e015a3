package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Forwards a plain success to a callback together with the owner's user.
 */
public final class SuccessForwarder implements SuccessStatusCallback {
    public final CloudDbBase owner;
    public final SuccessCallback callback;

    /**
     * The callback is only used through SuccessCallback.
     */
    public SuccessForwarder(CloudDbBase owner, SuccessCallback callback) {
        this.owner=owner; this.callback=callback;
    }

    @Override
    public final void onSuccess() {
        // A plain success carries no value, so the owner's user is passed. It is read when the
        // call happens, not at construction.
        callback.onSuccess(owner.user);
    }

    @Override
    public final void onFailure(int error,String desc) {
        callback.onFailure(error, desc);
    }
}
