/*
 * Holds pending timed device commands keyed by the minute of the day that TimeUtil.getMinuteOfDay
 * gives for the timerId timestamp. Each key holds a singly linked chain of TimerControl nodes,
 * with at most one node for each deviceId and element pair, because addTimerControl updates a
 * matching node in place and only appends when none matches. cancelTimerControl works out the same
 * key from the timerId and unlinks the matching node, promoting the next node when the head is the
 * one removed. Every map access runs under one lock.
 */
package rogo.iot.module.rogocore.deprecated.oldsmart;

import android.util.ArrayMap;

import java.util.Calendar;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public class TimerControlCore {
    Object object = new Object();
    /**
     * Minute of day to the head of that minute's chain.
     */
    ArrayMap<Integer, TimerControl> timerControls = new ArrayMap<>();

    public TimerControlCore() {

    }

    public void check(int minutes) {
        synchronized (object) {
            if (timerControls.containsKey(minutes)) {
                TimerControl timerControl = timerControls.get(minutes);
            }
        }
    }

    /**
     * The timerId must fall in the same minute of day as when it was added, or no chain is found
     * and nothing is removed.
     */
    public void cancelTimerControl(String deviceId, int element, long timerId) {
        synchronized (object) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timerId);
            int minutes = TimeUtil.getMinuteOfDay(instance);
            if (timerControls.containsKey(minutes)) {
                TimerControl timerControl = timerControls.get(minutes);
                // The head cannot unlink itself, so the map entry is pointed at the second node,
                // or removed when the head was alone.
                if (timerControl.deviceId.equals(deviceId) && timerControl.element == element) {
                    TimerControl next = timerControl.next;
                    if (next != null) {
                        timerControls.put(minutes, next);
                    } else {
                        timerControls.remove(minutes);
                    }
                } else {
                    // Only nodes after the head are searched here, which is why the head case is
                    // handled above.
                    timerControl.remove(deviceId, element);
                }
                timerControls.get(minutes);
            }
        }
    }


    /**
     * The map key comes from timerId; the minutes argument is only stored in the node.
     */
    public void addTimerControl(String deviceId, int protocol, int nwkAddr, int element, int[] values, long timerId, int minutes) {
        synchronized (object) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timerId);
            int minutes2 = TimeUtil.getMinuteOfDay(instance);
            if (timerControls.containsKey(minutes2)) {
                TimerControl timerControl = timerControls.get(minutes2);
                // The same device and element at that minute overwrites timing and values instead
                // of adding a second node.
                if (timerControl.deviceId.equals(deviceId) && element == timerControl.element) {
                    timerControl.minutes = minutes;
                    timerControl.timerId = timerId;
                    timerControl.values = values;
                } else {
                    timerControl.addNext(deviceId, protocol, nwkAddr, element, timerId, minutes, values);
                }
            } else {
                timerControls.put(minutes2, new TimerControl(deviceId, protocol, nwkAddr, element, timerId, minutes, values));
            }
        }
    }

    private class TimerControl {
        private final String deviceId;
        private final int element;
        private final int protocol;
        private final int nwkAddr;

        private TimerControl next;
        private long timerId;
        private int minutes;
        private int[] values;

        public TimerControl(String deviceId, int protocol, int nwkAddr, int element, long timerId, int minutes, int[] values) {
            this.deviceId = deviceId;
            this.protocol = protocol;
            this.nwkAddr = nwkAddr;
            this.element = element;
            this.timerId = timerId;
            this.minutes = minutes;
            this.values = values;
        }

        /**
         * Walks the chain recursively, updating a match or appending a new node at the tail.
         */
        public void addNext(String deviceId, int protocol, int nwkAddr, int element, long timerId, int minutes, int[] values) {
            if (next == null) {
                next = new TimerControl(deviceId, protocol, nwkAddr, element, timerId, minutes, values);
            } else {
                if (next.deviceId.equals(deviceId) && next.element == element) {
                    next.minutes = minutes;
                    next.timerId = timerId;
                    next.values = values;
                } else {
                    next.addNext(deviceId, protocol, nwkAddr, element, timerId, minutes, values);
                }
            }
        }

        /**
         * Starts its checks at the next node and splices a match out by linking past it; a missing
         * pair leaves the chain as it was.
         */
        public void remove(String deviceId, int element) {
            if (next != null) {
                if (next.deviceId.equals(deviceId) && next.element == element) {
                    next = next.next;
                } else {
                    next.remove(deviceId, element);
                }
            }
        }
    }
}
