/*
 * Keeps a self-renewing chain of one-shot WorkManager requests, each delayed 30 seconds and tagged
 * with TAG, and clears application data when the day of year differs from the one last recorded.
 * init builds the singleton, stores the context and calls start, which cancels all work, records
 * today's day of year and enqueues the first request. fireIntervalSchedule cancels the given old
 * request and every tagged one, checks the date and enqueues the next request. The context must be
 * set before start, because every WorkManager call reads it.
 */
package rogo.iot.module.rogocore.impl.implschedule;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rogo.iot.module.rogocore.app.utils.FileCache;
import rogo.iot.module.rogocore.basesdk.ILogR;

public class ScheduleServiceKeepAlive {
    protected static final String TAG = "ScheduleServiceKeepAlive";
    /**
     * Set only by the first init call; getInstance returns null until then, and later init calls
     * keep the first context.
     */
    private static ScheduleServiceKeepAlive instance;
    private Context context;
    public static final int INTERVAL_TIME = 30;
    /**
     * Day of year last seen; start records it, and each later run compares against it.
     */
    private int mDayOfYear;


    public static void init(Context context) {
        ILogR.E(TAG, "init", instance == null);
        if (instance == null) {
            instance = new ScheduleServiceKeepAlive();
            instance.setContext(context).start();
        }
    }

    public static synchronized ScheduleServiceKeepAlive getInstance() {
        return ScheduleServiceKeepAlive.instance;
    }

    public ScheduleServiceKeepAlive setContext(Context context) {
        ILogR.D(TAG, "setContext");
        this.context = context;

        return this;
    }

    public void start() {
        ILogR.D(TAG, "start schedule");
        WorkManager.getInstance(context).cancelAllWork();

        Calendar c = Calendar.getInstance();
        mDayOfYear = c.get(Calendar.DAY_OF_YEAR);
        // stopAll is true here, so all work is cancelled a second time inside runIntervalSchedule
        // before the first request is queued.
        this.runIntervalSchedule(c, true, null);
    }

    protected synchronized void fireIntervalSchedule(UUID oldWorkId) {
        ILogR.D(TAG,"fireIntervalSchedule", oldWorkId);
        this.runIntervalSchedule(Calendar.getInstance(), false, oldWorkId);
    }

    private void runIntervalSchedule(Calendar c, boolean stopAll, UUID oldWorkId) {
        if (stopAll) {
            try {
                WorkManager.getInstance(context).cancelAllWork();
            } catch (Exception e) {
                ILogR.E(TAG,"runIntervalSchedule",e);
            }
        }
        // Cancelling by id and then by tag leaves no older request pending, so only the one
        // enqueued below stays in the chain.
        if (oldWorkId != null) {
            ILogR.D(TAG,"runIntervalSchedule: remove old work");
            WorkManager.getInstance(context).cancelWorkById(oldWorkId);
            // Cancels every pending request of this keep-alive chain, by its tag,
            // before the next request is enqueued.
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
        }

        // The date check runs before enqueuing, so a failure while clearing data stops the next
        // request from being queued.
        checkTimeToClearAppData(c);
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ScheduleTaskWorker.class)
                .setInitialDelay(INTERVAL_TIME, TimeUnit.SECONDS)
                .addTag(TAG)
                .build();
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    private void checkTimeToClearAppData(Calendar c) {
        int today = c.get(Calendar.DAY_OF_YEAR);
        // Only the day of year is compared, so a rollover from day 365 or 366 to day 1 also counts
        // as a change and clears data.
        if (today != mDayOfYear) {
            mDayOfYear = today;
            FileCache.clearApplicationData(context);
        }
    }
}
