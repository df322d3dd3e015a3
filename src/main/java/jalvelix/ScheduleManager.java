/*
 * Keeps an in-memory index of schedules keyed by a computed slot number and tells a listener when
 * a timer tick reaches a slot. loadSchedule adds one slot per weekday of a schedule to
 * minuteToUuids and records the reverse list in uuidToMinutes; removeSchedule undoes both. The
 * constructor registers a timer callback under the key ScheduleCore. Each matching tick updates
 * per-schedule fire counts and calls onScheduleFired once for each uuid in that slot.
 */
package jalvelix;

import android.util.ArrayMap;

import java.util.HashSet;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.schedule.ScheduleTaskCallback;

public final class ScheduleManager {

     public interface ScheduleListener {
         void onScheduleFired(String uuid);
     }

     public final ScheduleListener listener;
    public ScheduleManager(ScheduleListener listener) {
        this.listener = listener;
        ScheduleTaskCallback callback = new ScheduleTaskCallback() {
            @Override
            public final void onIntervalSchedule(String moduleKey, long serverTime, int year,
                                           int month, int dayOfMonth, int startTime,
                                           int value1, int value2, int dayOfWeek,
                                           int value4, int value5) {
                // Only ticks with startTime 0 are handled, and value2 must equal a slot computed
                // by loadSchedule.
                if(startTime == 0 && minuteToUuids.containsKey(value2)) {
                    HashSet<String> uuids = minuteToUuids.get(value2);
                    for(String uuid : uuids) {
                        int[] fireCounts = fireCountMap.get(uuid);
                        // Counts hold the current total, then the previous total: the first fire
                        // stores {1,0}, and later fires give {2,1}, then {3,2}.
                        if(fireCounts == null) {
                            fireCountMap.put(uuid, new int[]{1,0});
                        } else {
                            fireCounts[1] = fireCounts[0];
                            fireCounts[0] = fireCounts[0]+1;
                        }
                        ILogR.D("ScheduleCore", "Fire Schedule", uuid );
                        listener.onScheduleFired(uuid);
                    }
                }
            }

            @Override
            public final void onScheduleTaskId(int id, String key) {
        
            }
        };
        ScheduleTaskMgr.getInstance().registerTimerCallback("ScheduleCore",
                callback);
    }
    /**
     * Java runs these field initializers before the constructor body, so the maps exist before the
     * callback is registered.
     */
    public final Object lock = new Object();
     public final ArrayMap<Integer, HashSet<String>> minuteToUuids = new ArrayMap<>();
     public final ArrayMap<String, int[]> fireCountMap = new ArrayMap<>();
     public final ArrayMap<String, int[]> uuidToMinutes = new ArrayMap<>();


     public final void removeSchedule(String uuid) {
        ILogR.D("ScheduleCore", "removeSchedule:" + uuid );
        synchronized (lock) {
            // Null or unknown uuids are ignored; removal also drops the fire counts, so a reloaded
            // schedule counts from one again.
            if(uuid == null || !uuidToMinutes.containsKey(uuid)) return;
            int[]arr = uuidToMinutes.get(uuid);
            for(int i: arr) {
                // only drop this schedule, others may fire at the same minute
                HashSet<String> uuids = minuteToUuids.get(i);
                if (uuids != null) {
                    uuids.remove(uuid);
                    if (uuids.isEmpty()) {
                        minuteToUuids.remove(i);
                    }
                }
            }
            uuidToMinutes.remove(uuid);
            fireCountMap.remove(uuid);
        }
    }


     /**
      * Reloading an existing uuid first removes its old slots, so new slots replace the old ones
      * rather than adding to them.
      */
     public final void loadSchedule(ScheduleEndpointInfo info) {
        if(info.getUuid() == null || info.getCmd() == null || info.getCmd().getValue() == null ||
                info.getCmd().getTargets() == null ) {
            ILogR.D("ScheduleCore", "loadSchedule:notload by something null");
            return;
        }
        String uuid = info.getUuid();
        removeSchedule(uuid);
        synchronized (lock) {
            ILogR.D("ScheduleCore", "loadSchedule", uuid );
            int startTimeOfDay = info.getAppTime();
            int[] appWeekdays = info.getAppWeekdays();
            int[] arr = new int[appWeekdays.length];
            for (int i =0; i < appWeekdays.length; i++) {
                int w = appWeekdays[i];
                // Each weekday shifts the slot by 1440: appTime 480 with weekday 2 gives 480 +
                // 2880 = 3360.
                int endTime = startTimeOfDay + 1440 * w;
                arr[i] = endTime;
                if(!minuteToUuids.containsKey(endTime)) {
                    minuteToUuids.put(endTime, new HashSet<>());
                }
                HashSet<String> uuids = minuteToUuids.get(endTime);
                // A repeated weekday adds the uuid to its set once but appears twice in arr;
                // removal copes because the second pass finds the set gone or the uuid already
                // removed.
                uuids.add(uuid);
            }
            uuidToMinutes.put(uuid, arr);
        }
    }
}
