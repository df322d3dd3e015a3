/*
 * Completes the deletion of a user extra-info entry. On a successful reply the key is removed from
 * the holder user's local extra-info map, and the callback is told of success. Errors are
 * forwarded to the callback as a code and message.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class DeleteCallbackTask extends UserExtraInfoDeleteRequest {
    public final CloudDbBase holder;
    public final String key;
    public final SuccessStatusCallback callback;

    public DeleteCallbackTask(CloudDbBase holder, String str, String key, UnlinkCallback callback) {
        super(str);
        this.holder = holder;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void handleResponse(Object obj) {
        this.holder.user.getExtraInfo().remove(this.key);
        this.callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int code, String message) {
        this.callback.onFailure(code, message);
    }
}
