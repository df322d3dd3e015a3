/*
 * Moves the outcome of the parent request onto the Android main thread. Success and error are
 * posted through the main Looper to the abstract onResult and onError methods.
 */
package rogo.iot.module.rogocore.app.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.http.IoTHttpRequest;

public abstract class RogoHttpBase extends IoTHttpRequest {


    public RogoHttpBase() {
    }

    public RogoHttpBase(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected void onSuccess(final String result) {
        runOnUiThread(() -> onResult(result));
    }

    @Override
    protected void onResultError(int code, String message) {
        // Logs before posting, so the log line appears before onError runs.
        ILogR.D("onResultError: ",code,message);
        runOnUiThread(() -> onError(code, message));
    }

    protected abstract void onResult(String result);

    protected abstract void onError(int code, String message);

    /**
     * Handler.post queues the runnable even when the caller is already on the main thread, so the
     * callback runs later, never inline; a new Handler is created for each call.
     */
    protected void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
