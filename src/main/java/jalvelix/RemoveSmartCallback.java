package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

/**
 * Made by removeSmart: reports the cloud delete of a smart to the caller as true, or passes the
 * failure on.
 */
public final class RemoveSmartCallback implements SuccessCallback<SmartEntity> {
    public final SmartServiceBase owner;
    public final RequestCallback<Boolean> callback;

    public RemoveSmartCallback(SmartServiceBase owner, RequestCallback<Boolean> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(SmartEntity smart) {
        synchronized (owner.lock3) {
            callback.onSuccess(true);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onFailure(errorCode, message);
    }
}
