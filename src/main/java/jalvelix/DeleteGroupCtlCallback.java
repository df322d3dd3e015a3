/*
 * Used by GroupHandlerImpl after all of a group's members are removed. Failures are forwarded as
 * given, and success reports plain true after the result is cast to GroupEntity.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class DeleteGroupCtlCallback implements SuccessCallback {
    public final RequestCallback callback;

    public DeleteGroupCtlCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object o) {
        GroupEntity groupEntity = (GroupEntity) o;
        callback.onSuccess(true);
    }
}
