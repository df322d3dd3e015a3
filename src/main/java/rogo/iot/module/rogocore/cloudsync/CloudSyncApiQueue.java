/*
 * Keeps both base constructors and adds an inner record that pairs an API callback with a
 * creation-time id and a start time.
 */
package rogo.iot.module.rogocore.cloudsync;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.cloudsync.entities.CloudSyncBase;

public abstract class CloudSyncApiQueue extends CloudSyncBase{
    public CloudSyncApiQueue(Context context) {
        super(context);
    }

    public CloudSyncApiQueue(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }


    /**
     * Non-static, so each record belongs to an enclosing sync object. The id is the wall-clock
     * millisecond at construction, so records made in the same millisecond share it, and startTime
     * stays 0 until it is set.
     */
    class CloudApiRequest {
        private ApiRequestCallback callback;
        private long id;
        private long startTime = 0;

        public CloudApiRequest(ApiRequestCallback callback) {
            this.callback = callback;
            this.id = System.currentTimeMillis();
        }

        public ApiRequestCallback getCallback() {
            return callback;
        }

        public long getId() {
            return id;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
