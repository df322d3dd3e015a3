/*
 * Drives two kinds of timing. For interval ticks, scheduleWork enqueues a tagged one-time
 * WorkManager request about ten seconds ahead. Each fire, through fireIntervalSchedule or a local
 * broadcast, enqueues the next request and notifies every registered callback on the executor,
 * with seconds rounded down to ten. One-shot delays sit in scheduleMap, keyed by a per-second tick
 * number of the day. The timer steps through those ticks, fires the callback registered for each
 * due id, and re-arms only while delays remain. The timer listener and delayIn both lock on the
 * lock field.
 */
package jalvelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.ArrayMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.schedule.IScheduleTaskMgmt;
import rogo.iot.module.rogocore.basesdk.schedule.ScheduleTaskCallback;
import rogo.iot.module.rogocore.basesdk.timer.ITimerDelay;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.impl.implschedule.ScheduleTaskWorker;

public final class ScheduleTaskMgr extends BroadcastReceiver implements
        IScheduleTaskMgmt {
    /**
     * Maps a tick number to the set of delayed ids due at that tick. The whole entry is removed
     * once its tick fires.
     */
    public final HashMap<Integer, HashSet<String>> scheduleMap;
    public final ITimerDelay timer;
    /**
     * Holds registered callbacks by client key. Interval ticks go to all of them, and a delayed
     * fire goes only to the one named in taskIdMap.
     */
    public final ArrayMap<String, ScheduleTaskCallback> callbacks;
    /**
     * Maps a delayed id to the client key whose callback fires for it. An entry is removed after
     * it fires.
     */
    public final ArrayMap<String, String> taskIdMap;
    public ScheduleTaskMgr(HandlerTimerDelay timer) {
        this.timer = timer;
        scheduleMap = new HashMap<>();
        callbacks = new ArrayMap<>();
        taskIdMap = new ArrayMap<>();
        // Runs on each timer tick with the tick number. A due id fires only if taskIdMap still
        // maps it. Callback exceptions are swallowed so the remaining ids still fire.
        timer.setTimerDelayListener(millisTime -> {
            synchronized (lock) {
                // check if Second is exist in map
                if (this.scheduleMap.containsKey(millisTime)) {
                    HashSet<String> set = this.scheduleMap.get(millisTime);
                    for (String CallbackTimerId : set) {
                        if (this.taskIdMap.containsKey(CallbackTimerId)) {
                            String clientKey = this.taskIdMap.get(CallbackTimerId);
                            ScheduleTaskCallback callback = this.callbacks.containsKey(clientKey) ? this.callbacks.get(clientKey) : null;
                            try {
                                if (callback != null) {
                                    callback.onScheduleTaskId(millisTime, CallbackTimerId);

                                }
                            } catch (Exception ignored) {

                            }
                            this.taskIdMap.remove(CallbackTimerId);
                        }
                    }
                    //  Xóa bỏ tất cả những delay cho current second
                    this.scheduleMap.remove(millisTime);
                }

                // While delays remain, the timer is re-armed for the next tick. Otherwise it is
                // left idle until delayIn starts it again.
                if (this.scheduleMap.size() > 0) {
                    int nextTime = millisTime + 1;
                    // Tick numbering restarts at 3661 (00:00:00) after 90060 (23:59:59).
                    if (nextTime > 90060) nextTime = 3661;
                    timer.activeNewIdAndTime(nextTime, 1000);
                }
            }
        });
        executor = Executors.newFixedThreadPool(10);
    }

    /**
     * Field initializers run before the constructor body, so lock already exists when the listener
     * first runs.
     */
    public final Object lock = new Object();
    /**
     * Joins four integers without padding, so Tuesday 9:05:30 gives "29530".
     */
    public final String timeFormat = "%d%d%d%d";
    /**
     * Holds -1 until the first fire, so the repeat check never skips the first fire.
     */
    public long lastFireTime = -1;
    /**
     * Set by each interval notification and returned by getCurrentMinuteOfDay. It stays -1 until
     * the first notification.
     */
    public int minuteOfDay = -1;
    /**
     * Holds the day key of the last cache clear, so the clear happens at most once a day.
     */
    public int lastClearDay = -1;

    public static ScheduleTaskMgr instance;
    /**
     * The constructor does not set this. start and scheduleWork hand it to WorkManager, so it has
     * to be assigned first.
     */
    public Context context;
    /**
     * Interval notifications run on these ten threads rather than on the thread that fired the
     * tick.
     */
    public final ExecutorService executor;

    public static synchronized ScheduleTaskMgr getInstance() {
        return instance;
    }

    /**
     * Synchronized, unlike onReceive, which repeats the same steps with a null uuid. A non-null
     * uuid makes scheduleWork cancel the tagged requests first.
     */
    public synchronized void fireIntervalSchedule(UUID uuid) {
        ILogR.D("ScheduleTaskMgmt", "fireIntervalSchedule old work", uuid);

        Calendar today = Calendar.getInstance();
        if (lastFireTime != -1 && TimeUtil.getMillisecondsFromTime(lastFireTime) < 1000) {
            ILogR.E("ScheduleTaskMgmt", "fireIntervalSchedule return");
            return;
        }
        lastFireTime = today.getTimeInMillis();

        scheduleWork(today, false, uuid);
        notifyCallbacksAsync(today);
    }

    public void notifyCallbacksAsync(Calendar today) {
        executor.submit(() -> {
            notifyIntervalCallbacks(today);
        });
    }

    public void scheduleWork(Calendar today, boolean cancelAll, UUID uuid) {
        // A start cancels every WorkManager job; a fire cancels only requests tagged
        // ScheduleTaskMgmt.
        if (cancelAll) {
            try {
                WorkManager.getInstance(context).cancelAllWork();
            } catch (Exception e) {
                ILogR.E("ScheduleTaskMgmt", "runIntervalSchedule", e);
            }
        }
        if (uuid != null) {
            ILogR.D("ScheduleTaskMgmt", "runIntervalSchedule: remove old work");
            WorkManager.getInstance(context).cancelAllWorkByTag("ScheduleTaskMgmt");
        }

        // Runs once per day, on the first fire while the hour is 0.
        int day = today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
        // Year times 1000 plus day of year is unique per day, because day of year stays below
        // 1000.
        if (today.get(Calendar.HOUR_OF_DAY) == 0 && day != lastClearDay) {
            lastClearDay = day;
            FileCacheUtil.clearAppCache(context);
        }
        // Delay to next 10s interval
        int delay = 11 - today.get(Calendar.SECOND) % 10;

        // The delay lands one second past the next multiple of ten. Second 37 gives 4 s (due at
        // 41), second 9 gives 2 s, and second 0 gives 11 s.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduleTaskWorker.class)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .addTag("ScheduleTaskMgmt")
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }

    /**
     * Monday to Saturday become 1 to 6 and Sunday becomes 0. minuteOfWeek is dayOfWeek*1440 +
     * minuteOfDay, so Monday 01:00 gives 1500. The month is Calendar's zero-based value.
     */
    private void notifyIntervalCallbacks(Calendar today) {
        long currentTime = today.getTimeInMillis();
        int dayOfWeek;
        switch (today.get(Calendar.DAY_OF_WEEK)) {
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
            default:
                dayOfWeek = 0;
                break;
        }
        int hour = today.get(Calendar.HOUR_OF_DAY);
        int minute = today.get(Calendar.MINUTE);
        int second = today.get(Calendar.SECOND);
        int dayOfYear = today.get(Calendar.DAY_OF_YEAR);
        int monthOfYear = today.get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR);

        int mod = second % 10;
        minuteOfDay = (hour * 60 + minute);
        // The second is rounded down to a multiple of ten, so 37 becomes 30, while currentTime
        // keeps the unrounded value.
        second = second - mod;

        String timeStr = String.format(timeFormat, dayOfWeek, hour, minute, second);
        for (ScheduleTaskCallback maps : callbacks.values()) {
            // A throwing callback is skipped so later callbacks still run.
            try {
                maps.onIntervalSchedule(timeStr, currentTime, dayOfWeek, hour, minute, second, minuteOfDay, dayOfWeek * 24 * 60 + minuteOfDay, dayOfYear, monthOfYear, year);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void start() {
        // Broadcasts with the gatewaycore.smart.timetofirecore action arrive through onReceive.
        // All existing work is then cancelled before the first interval request is enqueued.
        ILogR.D("ScheduleTaskMgmt", "start schedule");
        try {
            IntentFilter intentFilter = new IntentFilter(
                    "gatewaycore.smart.timetofirecore");
            LocalBroadcastManager.getInstance(context).registerReceiver(this,
                    intentFilter);
        } catch (Exception e) {
            ILogR.E("ScheduleTaskMgmt", "registerReceiver",e);
        }
        WorkManager.getInstance(context).cancelAllWork();
        Calendar instance = Calendar.getInstance();
        scheduleWork(instance, true, null);
    }

    @Override
    public boolean delayIn(String CallbackTimerId, String callbackId,
           int mils) {
        // This overload takes seconds, so 5 becomes 5000 ms.
        return delayIn(CallbackTimerId, callbackId, mils * 1000L);
    }

    @Override
    public boolean delayIn(String CallbackTimerId, String callbackId,
           long delay) {
        // Add timer, if delay time for small, just ignore
        ILogR.D("ScheduleTaskMgmt","delayIn", callbackId, delay);
        // Delays under 2000 ms return false and schedule nothing.
        if (delay < 2000) {
            return false;
        }
        synchronized (lock) {
            Calendar current = Calendar.getInstance();
            // Hours, minutes and seconds are each offset by one, so 00:00:00 maps to 3661 and
            // 23:59:59 to 90060. The extra +1 points at the following second. At 12:00:00.400 this
            // gives 46862.
            int currentSec = current.get(Calendar.HOUR_OF_DAY) + 1;
            currentSec *= 60;
            currentSec += current.get(Calendar.MINUTE) + 1;
            currentSec *= 60;
            currentSec += current.get(Calendar.SECOND) + 1;
            currentSec += 1;

            // parse time add seconds get set timer
            long millis = current.getTimeInMillis();
            long delayTime = millis + delay;
            // adjust milisecond to round
            int mod = (int) (delayTime % 1000);
            // The target is floored to a whole second. For example, 12:00:00.400 plus 5000 ms
            // becomes 12:00:05, tick 46866, which an idle timer started at 46862 reaches after
            // four more fires.
            delayTime -= mod;
            Calendar alarm = current;
            alarm.setTimeInMillis(delayTime);
            int timerTime = alarm.get(Calendar.HOUR_OF_DAY) + 1;
            timerTime *= 60;
            timerTime += alarm.get(Calendar.MINUTE) + 1;
            timerTime *= 60;
            timerTime += alarm.get(Calendar.SECOND) + 1;

            // Several ids may share one tick, and a repeated id at the same tick is stored once.
            if (scheduleMap.containsKey(timerTime)) {
                scheduleMap.get(timerTime).add(callbackId);
            } else {
                HashSet<String> set = new HashSet<>();
                set.add(callbackId);
                scheduleMap.put(timerTime, set);
            }

            if (!timer.isRunning()) {
                int activeTimer = 0;
                if (currentSec > 90060) {
                    activeTimer = 3661;
                } else {
                    activeTimer = currentSec;
                }
                timer.activeNewIdAndTime(activeTimer, 1000);
            }
            // A later delayIn for the same id overwrites its client key, but an earlier tick entry
            // for it stays in scheduleMap.
            taskIdMap.put(callbackId, CallbackTimerId);
        }
        return true;
    }

    @Override
    public boolean isValidTime(int[] begin_end_day) {
        return begin_end_day == null;
    }

    @Override
    public boolean isValidTime(int begin, int end) {
        return false;
    }

    @Override
    public int getCurrentMinuteOfDay() {
        return minuteOfDay;
    }

    @Override
    public void registerTimerCallback(String CallbackTimerId,
            ScheduleTaskCallback callback) {
        ILogR.D("ScheduleTaskMgmt", "registerClient:" + CallbackTimerId);

        // Registering an existing key replaces its callback.
        callbacks.put(CallbackTimerId, callback);
    }

    @Override
    public void unregisterTimerCallback(String CallbackTimerId) {
        ILogR.D("ScheduleTaskMgmt", "unregisterTimerCallback:" + CallbackTimerId);
        callbacks.remove(CallbackTimerId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ILogR.D("ScheduleTaskMgmt", "onReceive");
        Calendar today = Calendar.getInstance();
        if (lastFireTime != -1 && TimeUtil.getMillisecondsFromTime(lastFireTime) < 1000) {
            ILogR.E("ScheduleTaskMgmt", "fireIntervalSchedule return");
            return;
        }
        lastFireTime = today.getTimeInMillis();

        scheduleWork(today, false, null);
        notifyCallbacksAsync(today);
    }
}
