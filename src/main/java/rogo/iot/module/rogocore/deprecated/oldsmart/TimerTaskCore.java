/*
 * Runs one-shot delayed callbacks for registered clients on the main thread. Tasks are grouped
 * into holders, one per fire time, forming an unordered linked list, and each holder maps task ids
 * to the client that asked for them. A single Handler callback is armed for currentTimeToFire.
 * When it runs, it reports every task in that holder to its client's listener and then rescans the
 * list to report tasks already due and arm the earliest remaining time. Requests less than 300 ms
 * from the armed time join the armed holder instead of needing a new callback. The holder list and
 * the armed time are changed under one lock.
 */
package rogo.iot.module.rogocore.deprecated.oldsmart;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class TimerTaskCore {

    private static TimerTaskCore instance;

    /**
     * Lazily creates the one shared instance; the method lock stops two threads creating two.
     */
    public static synchronized TimerTaskCore getInstance() {
        if (instance == null) {
            instance = new TimerTaskCore();
        }
        return instance;
    }

    private final String TAG = "TimeDelayScheduleCore";
    private final Object object = new Object();
    /**
     * In milliseconds: the shortest accepted delay and also the window for merging fire times.
     */
    private final long MIN_DELAY = 300;
    private final ArrayMap<String, TimeDelayClientListener> timeDelayClientListeners = new ArrayMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Head of the holder list, which is not sorted by time; null when empty.
     */
    TimeDelayScheduleHolder holder;
    /**
     * -1 means no callback is armed.
     */
    private long currentTimeToFire = -1;

    /**
     * The lock is released before the rescan, which takes it again itself.
     */
    private final Runnable runnable = () -> {
        synchronized (object) {
            ILogR.D(TAG, "returnEvent From Handler");
            returnEvent(currentTimeToFire);
            currentTimeToFire = -1;
        }
        runNextScheduleDelay(new Date().getTime());
    };

    public interface TimeDelayClientListener {
        void onTimeDelayFinish(String taskId);
    }

    /**
     * getHolder unlinks the holder with this time and returns it, so its tasks are reported once.
     * A failing or missing listener is caught per task, so the remaining tasks are still
     * delivered.
     */
    private void returnEvent(long time) {
        if (holder != null) {
            ILogR.D(TAG, "returnEvent", time);
            // The head of the list has no parent
            TimeDelayScheduleHolder timeDelayScheduleHolder = holder.getHolder(null, time);
            if (timeDelayScheduleHolder != null) {
                Set<Map.Entry<String, String>> entrySet = timeDelayScheduleHolder.taskIds.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    try {
                        ILogR.D(TAG, "returnEvent:TaskId", entry.getKey());
                        timeDelayClientListeners.get(entry.getValue()).onTimeDelayFinish(entry.getKey());
                    } catch (Exception e) {

                    }
                }
            } else {
                ILogR.D(TAG, "returnEvent:TaskId: timeDelayScheduleHolder = null");
            }
        }
    }

    /**
     * Only when removing the task empties the holder for the armed time is the callback cancelled
     * and the next time armed; otherwise the armed callback stays.
     */
    public void removeTaskId(String taskId) {
        ILogR.D(TAG, "removeTaskId", taskId);
        synchronized (object) {
            if (taskId != null && holder != null) {
                long time = holder.removeTaskId(null, taskId);
                if (time != -1 && currentTimeToFire == time) {
                    currentTimeToFire = -1;
                    handler.removeCallbacks(runnable);
                    runNextScheduleDelay(new Date().getTime());
                }
            }
        }
    }

    public void registerClient(String clientId, TimeDelayClientListener timeDelayClientListener) {
        timeDelayClientListeners.put(clientId, timeDelayClientListener);
    }

    public String scheduleDelay(String clientId, long time) {
        ILogR.D(TAG, "scheduleDelay", time);
        return scheduleDelay(clientId, null, time);
    }

    /**
     * Returns the task id used, or null when the client is not registered or the delay is under
     * 300 ms. Scheduling an existing taskId again first drops its earlier entry.
     */
    public String scheduleDelay(String clientId, String taskId, long delay) {
        ILogR.D(TAG, "scheduleDelay", clientId, taskId, delay);
        synchronized (object) {
            if (!timeDelayClientListeners.containsKey(clientId)) {
                ILogR.D(TAG, "scheduleDelay but not found clientId in listener");
                return null;
            }
            if (delay < MIN_DELAY) {
                return null;
            }
            removeTaskId(taskId);
            long timeToFire = Calendar.getInstance().getTimeInMillis() + delay;
            String realTaskId;
            if (currentTimeToFire == -1) {
                ILogR.D(TAG, "scheduleDelay : currentTimeToFire == -1", delay);
                realTaskId = addToQueue(clientId, taskId, timeToFire);
                currentTimeToFire = timeToFire;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, delay);
            } else if (Math.abs(timeToFire - currentTimeToFire) < MIN_DELAY) {
                realTaskId = addToQueue(clientId, taskId, currentTimeToFire);
                ILogR.D(TAG, taskId, "scheduleDelay : space < MIN_DELAY", realTaskId);
            } else {
                ILogR.D(TAG, "scheduleDelay : space > MIN_DELAY");
                realTaskId = addToQueue(clientId, taskId, timeToFire);
                // A later time just waits in the list; runNextScheduleDelay arms it after the
                // current one fires.
                if (timeToFire < currentTimeToFire) {
                    ILogR.D(TAG, "scheduleDelay : timeToFire < currentTimeToFire");
                    currentTimeToFire = timeToFire;
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                } else {
                    ILogR.D(TAG, "scheduleDelay : timeToFire > currentTimeToFire");
                }
            }
            return realTaskId;
        }
    }

    private class TimeDelayScheduleHolder {
        long time;
        private final ArrayMap<String, String> taskIds;
        TimeDelayScheduleHolder nextHolder;

        public TimeDelayScheduleHolder(long time, String taskId, String clientId) {
            this.time = time;
            this.taskIds = new ArrayMap<>();
            this.taskIds.put(taskId, clientId);
        }

        /**
         * Recursion passes the parent so the found holder can be unlinked; the head case moves the
         * list head instead.
         */
        public TimeDelayScheduleHolder getHolder(TimeDelayScheduleHolder parent, long time) {
            if (this.time == time) {
                ILogR.D(TAG, "getHolder here");
                if (parent != null) {
                    if (parent.time != this.time) {
                        parent.nextHolder = nextHolder;
                    } else {
                        holder = null;
                    }
                } else {
                    holder = this.nextHolder;
                }
                return this;
            } else if (nextHolder != null) {
                return nextHolder.getHolder(this, time);
            }
            ILogR.D(TAG, "getHolder null");
            return null;
        }

        /**
         * Adds to an existing holder with an equal time, otherwise appends a new holder at the
         * tail.
         */
        public void addNexHolder(long time, String taskId, String clientId) {
            if (this.time == time) {
                ILogR.D(TAG, "addNexHolder taskId", taskId, clientId);
                taskIds.put(taskId, clientId);
            } else {
                if (nextHolder == null) {
                    nextHolder = new TimeDelayScheduleHolder(time, taskId, clientId);
                } else {
                    nextHolder.addNexHolder(time, taskId, clientId);
                }
            }
        }

        //Return time want to check
        public long removeTaskId(TimeDelayScheduleHolder parent, String taskId) {
            ILogR.D(TAG, "removeTaskId", taskId);
            if (taskIds.containsKey(taskId)) {
                taskIds.remove(taskId);
                ILogR.D(TAG, "removeTaskSuccess", taskId);
                // A holder left empty is unlinked and its time returned so the caller can tell
                // whether the armed callback lost its last task.
                if (taskIds.size() == 0) {
                    if (parent != null) {
                        parent.nextHolder = nextHolder;
                    } else {
                        holder = nextHolder;
                    }
                    return time;
                }
                return -1;
            }
            if (nextHolder != null) {
                return nextHolder.removeTaskId(this, taskId);
            }
            return -1;
        }
    }

    private TimerTaskCore() {
    }

    private String addToQueue(String clientId, String taskId, long timeToFire) {
        ILogR.D(TAG, "addToQueue", clientId, taskId, timeToFire);
        // A missing id is generated as the current time in milliseconds in hex, for example 255 ms
        // gives "ff".
        if (taskId == null) {
            taskId = Long.toHexString(new Date().getTime());
        }
        if (holder == null) {
            holder = new TimeDelayScheduleHolder(timeToFire, taskId, clientId);
        } else {
            holder.addNexHolder(timeToFire, taskId, clientId);
        }
        return taskId;
    }

    /**
     * Every holder is scanned because the list is unordered. Holders due within 300 ms of
     * timeStart are reported at once; the earliest of the rest is armed. Example: timeStart 1,000
     * with holders at 1,100 and 5,000 reports 1,100 and arms 5,000 after 4,000 ms.
     */
    private void runNextScheduleDelay(long timeStart) {
        ILogR.D(TAG, "runNextScheduleDelay", timeStart);
        synchronized (object) {
            try {
                if (currentTimeToFire != -1 && holder == null) {
                    ILogR.D(TAG, "currentTimeToFire == -1 or holder null");
                } else {
                    ILogR.D(TAG, "runNextScheduleDelay check holder");
                    TimeDelayScheduleHolder tmpHolder = holder;
                    long bestTime = -1;
                    while (tmpHolder != null) {
                        long timeToExecute = tmpHolder.time;
                        if (timeToExecute - timeStart < MIN_DELAY) {
                            // The next link is read before returnEvent unlinks this holder from
                            // the list.
                            tmpHolder = tmpHolder.nextHolder;
                            returnEvent(timeToExecute);
                        } else {
                            if (bestTime == -1 || bestTime > timeToExecute) {
                                bestTime = timeToExecute;
                            }
                            tmpHolder = tmpHolder.nextHolder;
                        }
                    }
                    ILogR.D(TAG, "runNextScheduleDelay bestTime", bestTime);
                    if (bestTime != -1) {
                        currentTimeToFire = bestTime;
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, bestTime - timeStart);
                    }
                }
            } catch (Exception e) {
                ILogR.D(TAG, "runNextScheduleDelay", e);
            }
        }
    }
}
