package jalvelix;

import android.os.Handler;
import android.os.Looper;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.http.IoTHttpRequest;

/**
 * Handles HTTP results and errors, executing actions on the main thread.
 * This abstract class extends IoTHttpRequest and provides callbacks for successful results
 * and errors, both of which are executed on the main thread of the application.
 */
public abstract class HttpResultHandler extends IoTHttpRequest {
    /**
     * Called when an error occurs during an HTTP request. Logs the error and passes it
     * to {@link #onErrorResult(int, String)} on the main thread.
     *
     * @param i    The error code associated with the failure.
     * @param str2 A descriptive string providing additional error details.
     */
    @Override
    public final void onResultError(final int i, final String str2) {
        ILogR.D("onResultError: ", i, str2);
        // Both the error and success callbacks reach subclasses on the main thread, so
        // onErrorResult and onSuccessResult never run on the calling thread. currentThread is
        // interrupted on the main thread just before the subclass callback.
        final Runnable runnable = () -> {
            currentThread.interrupt();
            onErrorResult(i, str2);
        };
        // post returns at once, and the subclass callback runs later.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Called upon successful completion of an HTTP request.
     * Passes the result to {@link #onSuccessResult(String)} on the main thread.
     *
     * @param str The string representation of the successful result.
     */
    @Override
    public final void onSuccess(final String str) {
        // Only the success path also interrupts currentThread on the calling thread, before
        // posting.
        currentThread.interrupt();
        final Runnable runnable = () -> {
            currentThread.interrupt();
            onSuccessResult(str);
        };
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Handles the result of a successful HTTP request.
     * Subclasses implement this method to define custom behavior when the request is successful.
     *
     * @param str The string representation of the successful result.
     */
    public abstract void onSuccessResult(String str);

    /**
     * Handles errors encountered during an HTTP request.
     * Subclasses implement this method to provide custom error-handling logic.
     *
     * @param i    The error code associated with the failure.
     * @param str2 A descriptive string providing additional error details.
     */
    public abstract void onErrorResult(int i, String str2);
}
