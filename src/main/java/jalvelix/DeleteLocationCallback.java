/*
 * Turns the outcome of a location delete into a Boolean reply. Errors pass through unchanged, and
 * a success, whose result must cast to LocationEntity, reports true.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class DeleteLocationCallback implements SuccessCallback {
    public final RequestCallback callback;

    public DeleteLocationCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object o) {
        LocationEntity groupRecord = (LocationEntity)o;
        callback.onSuccess(true);
    }
}
