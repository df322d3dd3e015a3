package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

/**
 * Passes the updated record to the caller as a location, its extraInfo cleared by clearExtraInfo.
 */
public final class UpdateLocationCallback implements SuccessCallback {
    public final RequestCallback callback;

    public UpdateLocationCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object o) {
        LocationEntity location = (LocationEntity) o;
        callback.onSuccess(location.clearExtraInfo());
    }
}
