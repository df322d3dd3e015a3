package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

/**
 * Passes the created record to the caller as a location, its extraInfo cleared by clearExtraInfo.
 */
public final class CreateLocationCallback implements SuccessCallback {
    public final RequestCallback callback;

    public CreateLocationCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object o) {
        LocationEntity groupRecord = (LocationEntity) o;
        callback.onSuccess(groupRecord.clearExtraInfo());
    }
}
