/*
 * Runs delayed task callbacks on the main thread. Task ids are grouped by absolute fire time in a
 * linked list of ScheduleHolder nodes, and one Runnable posted to a main-looper Handler stands for
 * the time held in fireTime. scheduleDelay adds or replaces a task and reposts when it becomes the
 * earliest, removeTask drops a task and rescans if its time was pending, and runNextSchedule
 * dispatches overdue holders and posts for the next one. scheduleDelay, removeTask,
 * runNextSchedule and the Runnable take lock before changing the list or fireTime.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class TimeDelayScheduler {
    public static TimeDelayScheduler instance;

    //Time to fire current task - to compare with new to set
    public long fireTime = -1L;

    /**
     * In milliseconds: shorter delays are ignored, fire times closer than this are merged, and
     * holders due within this span are dispatched at once.
     */
    private long MIN_DELAY = 300;

    public synchronized static TimeDelayScheduler getInstance() {
        if (instance == null)
            instance = new TimeDelayScheduler();
        return instance;
    }

    public interface TaskListener {
        void onTaskFired(String taskId);
    }

    public final Object lock = new Object();
    public final ArrayMap<String, TaskListener> listeners = new ArrayMap<>();

    public final void addListener(TaskListener listener) {
        // Every listener is stored under the same key, so a later call replaces the earlier
        // listener.
        this.listeners.put("smartcore", listener);
    }

    // Linked list node grouping the task ids that fire at the same time
    public final class ScheduleHolder {
        public final long time;
        public ScheduleHolder next;
        /**
         * Keys are task ids; each value is the listener key used to find whom to notify when the
         * holder fires.
         */
        public final ArrayMap<String, String> taskIds;

        public ScheduleHolder(long time, String taskId) {
            this.time = time;
            this.taskIds = new ArrayMap<>();
            this.taskIds.put(taskId, "smartcore");
        }

        /**
         * Walks the list recursively: a matching time adds the id to that node, and otherwise a
         * new node is appended after the tail, so nodes keep insertion order rather than time
         * order. Example: with holders at 1000 then 2000, adding 1500 gives 1000, 2000, 1500.
         */
        public final void addTaskId(String taskId, long timeToFire) {
            if (time == timeToFire) {
                ILogR.D("TimeDelayScheduleCore",
                        "addNexHolder taskId", taskId, "smartcore");
                taskIds.put(taskId, "smartcore");
            } else {
                if (next == null)
                    next = new ScheduleHolder(timeToFire, taskId);
                else
                    next.addTaskId(taskId, timeToFire);
            }
        }

        /**
         * Returns this node's time when removing the id left the node empty and it was unlinked,
         * or -1 when the id was missing or other ids remain. With a non-null previous, the node is
         * bypassed through previous.next; with a null previous, scheduleHolder moves on.
         */
        public final long removeTask(ScheduleHolder previous, String taskId) {

            ILogR.D("TimeDelayScheduleCore", "removeTaskId", taskId);

            if (taskIds.containsKey(taskId)) {
                taskIds.remove(taskId);

                    ILogR.D("TimeDelayScheduleCore", "removeTaskSuccess", taskId);

                if (taskIds.size() == 0) {
                    if (previous != null) {
                        previous.next = next;
                    } else {
                        scheduleHolder = next;
                    }
                    return time;
                } else {
                    return -1L;
                }
            } else if (next != null) {
                return next.removeTask(this, taskId);
            }
            return -1L;
        }

        /**
         * addTaskId merges equal times, so previous.time equals time only when previous is this
         * node, as when dispatchEvents passes the head as its own previous; the head pointer then
         * advances. The found node is unlinked before it is returned.
         */
        public final ScheduleHolder findHolder(ScheduleHolder previous, long fireTime) {
            if (time == fireTime) {
                ILogR.D("TimeDelayScheduleCore", "getHolder here");

                if (previous != null) {
                    if (previous.time != time) {
                        previous.next = next;
                    } else {
                        scheduleHolder = next;
                    }
                } else {
                    scheduleHolder = next;
                }
                return this;
            } else {
                if (next != null) {
                    return next.findHolder(this, fireTime);
                }
            }
            ILogR.D("TimeDelayScheduleCore", "getHolder null");
            return null;
        }
    }

    public ScheduleHolder scheduleHolder;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Dispatches the due holder and clears fireTime under lock, then calls runNextSchedule, which
     * takes the lock itself, to post for the next holder.
     */
    public final Runnable fireRunnable = () -> {
        synchronized (lock) {
            ILogR.D("TimeDelayScheduleCore","returnEvent From Handler");
            dispatchEvents(fireTime);
            fireTime = -1L;
        }
        long now = new Date().getTime();
        //Check next schedule
        runNextSchedule(now);
    };

    public final void dispatchEvents(long fireTime) {
        if (scheduleHolder != null) {
            ILogR.D("TimeDelayScheduleCore","returnEvent", fireTime);
            ScheduleHolder tEvent = scheduleHolder.findHolder(scheduleHolder, fireTime);
            if (tEvent != null) {
                // Exceptions from a listener, or from a missing one, are swallowed so the
                // remaining ids in the holder still fire.
                for (Map.Entry<String, String> taskEvent : tEvent.taskIds.entrySet()) {
                    try {
                        ILogR.D("TimeDelayScheduleCore","returnEvent:TaskId", taskEvent.getKey());
                        listeners.get(taskEvent.getValue()).onTaskFired(taskEvent.getKey());
                    } catch (Exception ignored) {
                    }
                }
            } else {
                ILogR.D("TimeDelayScheduleCore","returnEvent:TaskId: timeDelayScheduleHolder = null");
            }
        }
    }

    public final void scheduleDelay(String taskId, long delayMillis) {
        ILogR.D("TimeDelayScheduleCore","scheduleDelay", "smartcore", taskId, delayMillis);
        synchronized (lock) {
            // Nothing is queued until a listener is registered, so addListener must run before any
            // scheduling.
            if (!listeners.containsKey("smartcore")) {
                ILogR.D("TimeDelayScheduleCore","scheduleDelay but not found clientId in listener");
                return;
            }

            if (delayMillis < MIN_DELAY) {
                return;
            }

            // Clears any earlier entry for this id first, so rescheduling replaces the entry
            // rather than duplicating it. The lock is reentrant, and this call may itself change
            // fireTime through runNextSchedule.
            removeTask(taskId);

            long now = Calendar.getInstance().getTimeInMillis();
            long timeToFire = now + delayMillis;

            if (fireTime == -1L) {
                ILogR.D("TimeDelayScheduleCore","scheduleDelay : currentTimeToFire == -1", delayMillis);
                addToQueue(taskId, timeToFire);
                fireTime = timeToFire;

                handler.removeCallbacks(fireRunnable);
            } else {
                // Example: with fireTime at now+5000 and a 5200 ms delay, the gap is 200 ms, so
                // the task joins the pending holder and no new post is made.
                if (Math.abs(timeToFire - fireTime) < MIN_DELAY) {
                    ILogR.D("TimeDelayScheduleCore", taskId,"scheduleDelay : space < MIN_DELAY", addToQueue(taskId, fireTime));
                    return;
                } else {
                    ILogR.D("TimeDelayScheduleCore","scheduleDelay : space > MIN_DELAY");
                    addToQueue(taskId, timeToFire);
                    if (timeToFire >= fireTime) {
                        ILogR.D("TimeDelayScheduleCore","scheduleDelay : timeToFire > currentTimeToFire");
                        return;
                    } else {
                        ILogR.D("TimeDelayScheduleCore","scheduleDelay : timeToFire < currentTimeToFire");
                        fireTime = timeToFire;
                        handler.removeCallbacks(fireRunnable);
                    }
                }
            }

            // Reached only when this task's time is now the earliest; delayMillis equals
            // timeToFire minus now.
            handler.postDelayed(fireRunnable, delayMillis);
        }
    }

    public final String addToQueue(String task, long timeToFire) {
        ILogR.D("TimeDelayScheduleCore","addToQueue", "smartcore", task, timeToFire);
        // A null id is replaced by the current time in hex, and the id actually used is returned.
        // No lock is taken here; the calls in scheduleDelay run under lock.
        if (task == null) {
            task = Long.toHexString(new Date().getTime());
        }

        if (scheduleHolder == null)
            scheduleHolder = new ScheduleHolder(timeToFire, task);
        else
            scheduleHolder.addTaskId(task, timeToFire);

        return task;
    }

    public final void removeTask(String taskId) {
        ILogR.D("TimeDelayScheduleCore","removeTaskId", taskId);
        synchronized (lock) {
            if (taskId != null && scheduleHolder != null) {
                long fired = scheduleHolder.removeTask(scheduleHolder, taskId);
                // The pending Runnable is cancelled only when the emptied holder was the one it
                // would fire.
                if (fired != -1 && fireTime == fired) {
                    fireTime = -1;
                    handler.removeCallbacks(fireRunnable);
                    long now = new Date().getTime();
                    //Check next schedule
                    runNextSchedule(now);
                }
            }
        }
    }

    public final void runNextSchedule(long now) {
        ILogR.D("TimeDelayScheduleCore","runNextScheduleDelay", now);
        synchronized (lock) {
            try {
                // The scan runs whenever the list is non-empty, and also when nothing is pending.
                if (fireTime == -1 || scheduleHolder != null) {
                    ScheduleHolder sh = scheduleHolder;
                    long timeToFire = -1;
                    ILogR.D("TimeDelayScheduleCore","runNextScheduleDelay check holder");
                    while (sh != null) {
                        // Example: with now at 10000 and holders at 10100, 15000 and 12000, the
                        // 10100 holder is 100 ms away and is dispatched at once, and 12000, the
                        // earliest left, is posted 2000 ms ahead. sh moves on before dispatch
                        // because dispatch unlinks the node.
                        if (sh.time - now < MIN_DELAY) {
                            long fired = sh.time;
                            sh = sh.next;
                            dispatchEvents(fired);
                            continue;
                        }
                        // The list is not ordered by time, so the minimum is found by checking
                        // every node.
                        if (timeToFire == -1 || timeToFire > sh.time) {
                            timeToFire = sh.time;
                        }

                        sh = sh.next;
                    }
                    ILogR.D("TimeDelayScheduleCore","runNextScheduleDelay bestTime", timeToFire);
                    if (timeToFire != -1) {
                        fireTime = timeToFire;
                        handler.removeCallbacks(fireRunnable);
                        handler.postDelayed(fireRunnable, timeToFire - now);
                    }
                } else {
                    ILogR.D("TimeDelayScheduleCore","currentTimeToFire == -1 or holder null");
                }
            } catch (Exception e) {
                ILogR.D("TimeDelayScheduleCore","runNextScheduleDelay", e);
            }
        }
    }
}
