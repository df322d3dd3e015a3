/*
 * Keeps weekly schedules indexed by minute of the week: each schedule's weekdays and time of day
 * become slot numbers, and each slot maps to the set of schedule uuids due then. A second map from
 * uuid to its slots lets removeSchedule clear exactly the sets a schedule joined, and loadSchedule
 * removes any earlier entry before indexing again. A per-uuid history pair, read by alreadyFire,
 * is dropped together with the schedule. Updates to the slot maps run under one lock, and the
 * listener is stored for callers to use.
 */
package rogo.iot.module.rogocore.deprecated.oldsmart;

import android.util.ArrayMap;

import java.util.Collection;
import java.util.HashSet;

import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.impl.impllog.LogR;

public class ScheduleOldCore {
    private final String TAG = "ScheduleCore";
    private final Object object = new Object();
    /**
     * Minute-of-week slot to the uuids due in it; a slot stays only while its set is non-empty.
     */
    private final ArrayMap<Integer, HashSet<String>> scheduleTimeWeek = new ArrayMap<>();
    /**
     * Per-uuid pair for alreadyFire: index 0 is a total and index 1 a running count.
     */
    private final ArrayMap<String, int[]> scheduleHistory = new ArrayMap<>();
    /**
     * Reverse index from uuid to the slots it was added to.
     */
    private final ArrayMap<String, int[]> scheduleTime = new ArrayMap<>();
    private final ScheduleCoreListener mScheduleCoreListener;

    public interface ScheduleCoreListener {
        void onExcecuteSchedule(String key);
    }

    public ScheduleOldCore(ScheduleCoreListener scheduleCoreListener) {
        mScheduleCoreListener = scheduleCoreListener;
    }

    /**
     * Returns true while the total is above the count; otherwise it raises the count and returns
     * false. For example {2,2} gives false and becomes {2,3}. A uuid with no history gives false.
     */
    public boolean alreadyFire(String uuid) {
        int[] histories = scheduleHistory.get(uuid);
        if (histories != null) {
            int total = histories[0];
            int current = histories[1];
            if (total > current) {
                return true;
            } else {
                histories[1] = ++current;
            }
        }
        return false;
    }

    public void loadSchedules(Collection<RogoScheduleOld> schedules) {
        synchronized (object) {
            for (RogoScheduleOld schedule : schedules) {
                loadSchedule(schedule);
            }
        }
    }

    public void loadSchedule(RogoScheduleOld schedule) {
        if (schedule.getUuid() != null && schedule.getCmd() != null && schedule.getCmd().getValue() != null && schedule.getCmd().getTargets() != null) {
            String uuid = schedule.getUuid();
            // Clearing the old entry first makes a reload replace the schedule's slots rather than
            // add to them, and it also resets its history.
            removeSchedule(uuid);
            synchronized (object) {
                LogR.D(TAG, "loadSchedule", uuid);
                int appTime = schedule.getAppTime();
                int[] appWeekdays = schedule.getAppWeekdays();
                int[] timesSlot = new int[appWeekdays.length];
                for (int i = 0; i < appWeekdays.length; i++) {
                    // A day is 1440 minutes, so weekday 2 at appTime 480 gives slot 2*1440+480 =
                    // 3360.
                    int timeMin = (appWeekdays[i] * 1440) + appTime;
                    timesSlot[i] = timeMin;
                    if (!scheduleTimeWeek.containsKey(timeMin)) {
                        scheduleTimeWeek.put(timeMin, new HashSet<String>());
                    }
                    scheduleTimeWeek.get(timeMin).add(uuid);
                }
                scheduleTime.put(uuid, timesSlot);
            }
        } else {
            LogR.D(TAG, "loadSchedule:notload by something null");
        }
    }

    public void removeSchedule(String uuid) {
        LogR.D(TAG, "removeSchedule:" + uuid);
        synchronized (object) {
            if (uuid != null && scheduleTime.containsKey(uuid)) {
                for (int time : scheduleTime.get(uuid)) {
                    HashSet<String> uuids = scheduleTimeWeek.get(time);
                    if (uuids != null) {
                        uuids.remove(uuid);
                        // Dropping empty sets means a key exists only for slots that still have a
                        // schedule.
                        if (uuids.isEmpty()) {
                            scheduleTimeWeek.remove(time);
                        }
                    }
                }
                scheduleTime.remove(uuid);
                scheduleHistory.remove(uuid);
            }
        }
    }
}
