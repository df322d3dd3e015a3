/*
 * A BroadcastReceiver and IScheduleTaskMgmt singleton that drives a chain of one-shot WorkManager
 * requests aligned just past 10-second boundaries, and clears application data once a day during
 * the midnight hour. init builds the instance and starts it; start cancels all work and queues the
 * first request; onReceive and fireIntervalSchedule read the current time and queue the next
 * request through runIntervalSchedule. The task interface methods return fixed answers:
 * isValidTime is false except for a null array, delayIn is true, and callback registration only
 * logs.
 */
package rogo.iot.module.rogocore.impl.implschedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rogo.iot.module.rogocore.app.utils.FileCache;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.schedule.IScheduleTaskMgmt;
import rogo.iot.module.rogocore.basesdk.schedule.ScheduleTaskCallback;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public class ScheduleTaskMgmt extends BroadcastReceiver implements IScheduleTaskMgmt {
    public static final int INTERVAL_TIME = 10;
    protected static final String TAG = "ScheduleTaskMgmt";
    private static ScheduleTaskMgmt instance;
    private Context context;
    /**
     * Time of the last accepted broadcast in milliseconds; -1 until the first onReceive.
     */
    private long timeFire = -1;
    /**
     * Nothing shown assigns this, so getCurrentMinuteOfDay returns -1.
     */
    private int minuteOfDay = -1;
    /**
     * Fields are written without padding, so Wednesday 09:05:30 becomes "39530".
     */
    private String timeFormatId = "%d%d%d%d";
    /**
     * Key of the last day data was cleared, year * 1000 + day of year; -1 means never.
     */
    private int lastClearDay = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        ILogR.D(TAG,"onReceive");

        Calendar c = Calendar.getInstance();

        // The first broadcast is always accepted and only records its time.
        if (timeFire == -1) {
            timeFire = c.getTimeInMillis();
        } else {
            long duration = TimeUtil.getMillisecondsFromTime(timeFire);
            // A broadcast under 1000 ms after the last accepted one is dropped without updating
            // timeFire, so a burst of broadcasts queues one request.
            if (duration < 1 * 1000) {
                ILogR.E(TAG, "fireIntervalSchedule return");
                return;
            }

            timeFire = c.getTimeInMillis();
        }

        // The context passed to onReceive is not stored; runIntervalSchedule uses the field set by
        // setContext.
        this.runIntervalSchedule(c, false, null);
    }

    protected synchronized void fireIntervalSchedule(UUID oldWorkId) {
        ILogR.D(TAG,"fireIntervalSchedule old work", oldWorkId);
        this.runIntervalSchedule(Calendar.getInstance(), false, oldWorkId);
    }

    public static void init(Context context) {
        ILogR.E(TAG, "init", instance == null);
        if (instance == null) {
            instance = new ScheduleTaskMgmt();
            instance.setContext(context).start();
        }
    }

    public static synchronized ScheduleTaskMgmt getInstance() {
        return ScheduleTaskMgmt.instance;
    }

    public ScheduleTaskMgmt setContext(Context context) {
        ILogR.D(TAG, "setContext");
        this.context = context;

        return this;
    }

    @Override
    public void start() {
        ILogR.D(TAG, "start schedule");
        WorkManager.getInstance(context).cancelAllWork();

        this.runIntervalSchedule(Calendar.getInstance(), true, null);
    }

    @Override
    public int getCurrentMinuteOfDay() {
        return minuteOfDay;
    }

    @Override
    public boolean isValidTime(int fromTime, int toTime) {
        return false;
    }

    @Override
    public boolean isValidTime(int[] times) {
        // A null array counts as valid; any array, even empty, is not.
        if (times == null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean delayIn(String clientId, String taskId, int seconds) {
        // Multiplies as long, so 5 seconds becomes 5000L; the long overload returns true without
        // scheduling anything.
        return delayIn(clientId, taskId, seconds * 1000L);
    }

    @Override
    public boolean delayIn(String clientId, String taskId, long milliseconds) {
        return true;
    }

    public void removeTaskId(String taskId) {
    }

    @Override
    public void registerTimerCallback(String id, ScheduleTaskCallback scheduleTaskCallback) {
        ILogR.D(TAG,"registerClient:"+id);
    }

    @Override
    public void unregisterTimerCallback(String id) {
        ILogR.D(TAG,"unregisterTimerCallback:"+id);
    }

    private void runIntervalSchedule(Calendar c, boolean stopAll, UUID oldWorkId) {
        if (stopAll) {
            try {
                WorkManager.getInstance(context).cancelAllWork();
            } catch (Exception e) {
                ILogR.E(TAG,"runIntervalSchedule",e);
            }
        }
        if (oldWorkId != null) {
            ILogR.D(TAG,"runIntervalSchedule: remove old work");
            WorkManager.getInstance(context).cancelWorkById(oldWorkId);
            // Cancels only pending requests tagged with TAG.
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
        }

        // Clearing is checked before the delay is computed, so each run checks the midnight hour
        // once.
        checkTimeToClearAppData(c);
        int seconds = getNextTock(c);
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ScheduleTaskWorker.class)
                .setInitialDelay(seconds, TimeUnit.SECONDS)
                .addTag(TAG)
                .build();
        WorkManager.getInstance(context).enqueue(workRequest);
    }

    // Seconds until just past the next 10-second boundary
    private int getNextTock(Calendar c) {
        int seconds = c.get(Calendar.SECOND);
        // Second 37 gives 37 % 10 = 7 and a delay of 11 - 7 = 4, firing at second 41; second 40
        // gives 11, firing at second 51, so delays range from 2 to 11 seconds.
        return (10 + 1) - (seconds % 10);
    }

    /**
     * Rounds the second down to its 10-second slot, so Wednesday 09:05:37 gives second 30 and the
     * id "39530".
     */
    private String getTock(Calendar c) {
        int weekDay = getDayOfWeek(c);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        int order = 0;
        if (second != 50) {
            order = second % 10;
        }

        second -= order;
        return String.format(timeFormatId, weekDay, hour, minute, second);
    }

    private int getDaySeconds(Calendar c){
        // Each field is shifted by one, so 00:00:00 gives (1*60 + 1)*60 + 1 = 3661.
        int hour = c.get(Calendar.HOUR_OF_DAY) + 1;
        int minute = c.get(Calendar.MINUTE) + 1;
        int second = c.get(Calendar.SECOND) + 1;

        return (hour*60 + minute)*60 + second;
    }

    /**
     * Maps Calendar constants to 0 for Sunday through 6 for Saturday.
     */
    private int getDayOfWeek(Calendar c) {
        int dayOfWeek = 0;
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                dayOfWeek = 1;
                break;
            case Calendar.TUESDAY:
                dayOfWeek = 2;
                break;
            case Calendar.WEDNESDAY:
                dayOfWeek = 3;
                break;
            case Calendar.THURSDAY:
                dayOfWeek = 4;
                break;
            case Calendar.FRIDAY:
                dayOfWeek = 5;
                break;
            case Calendar.SATURDAY:
                dayOfWeek = 6;
                break;
            case Calendar.SUNDAY:
                dayOfWeek = 0;
                break;
        }

        return dayOfWeek;
    }

    private void checkTimeToClearAppData(Calendar c) {
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // Data is cleared once per day, on the first scheduled run from 00:00 to 00:59.
        int day = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
        // Because the key includes the year and day of year is at most 366, each calendar day has
        // its own key, and a -1 start lets the first midnight run clear.
        if (hour == 0 && day != lastClearDay) {
            lastClearDay = day;
            FileCache.clearApplicationData(context);
        }
    }
}
