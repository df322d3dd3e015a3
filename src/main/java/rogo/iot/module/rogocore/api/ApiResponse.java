/*
 * Wraps an HTTP response so that success and failure callbacks can be delivered on the Android
 * main thread. When the inherited preferMainThread flag is set, each callback is queued on the
 * main looper instead of being handed to the superclass.
 */
package rogo.iot.module.rogocore.api;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.http.HttpResponse;

/**
 * Response that delivers its callbacks on the main thread when preferred
 *
 */
public class ApiResponse<T> extends HttpResponse<T> {

    /**
     * Bound to the main looper when the response is created, so anything posted here runs on the
     * main thread whichever thread created the response.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onError(int code, String errorMsg, RequestCallback<T> callback) {
        if (preferMainThread) {
            // The callback runs later, on the main thread, rather than on the thread that reported
            // the error.
            mainHandler.post(() -> callback.onFailure(code, errorMsg));
        } else {
            super.onError(code, errorMsg, callback);
        }
    }

    @Override
    protected void onSuccess(T data, RequestCallback<T> callback) {
        if (preferMainThread) {
            mainHandler.post(() -> callback.onSuccess(data));
        } else {
            super.onSuccess(data, callback);
        }
    }

}
