/*
 * Matches device state events against registered automations and runs their commands.
 * addAutomation indexes each automation under its parent device uuid and a key of [element, state
 * type]. onEvent looks up that index for the incoming key, filters each automation by its event
 * value type and hands it to runCommands. runCommands sends each command that is valid at the
 * current minute through the listener. Delays go to ScheduleTaskMgr under the smartcore tag, with
 * end times kept in delayedUntil. When TimeDelayScheduler later reports an id, the constructor's
 * listener either runs that automation's commands with no state or asks the listener to revert a
 * pending command.
 */
package jalvelix;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.attribute.IValue;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public final class AutomationChecker {
    public interface AutomationListener {
        void onControl(IoTCmdOldExt cmd);

        void onControlRevertValue(IoTCmdOldExt cmd);
    }

    /**
     * Per parent device uuid, a list from [element, state type] keys to the ids of the automations
     * triggered by that pair.
     */
    public final ArrayMap<String, AutomationCheckList> automationChecks;
    public final ArrayMap<String, AutomationEntity> automations;
    /**
     * Reused by every onEvent call to hold [element, state type, value]; it is overwritten on each
     * event.
     */
    public final int[] eventBuffer;
    public final JsonParser jsonHelper;
    /**
     * Commands whose delay was scheduled, keyed by command id; a timer for such an id triggers
     * onControlRevertValue instead of a run.
     */
    public final ArrayMap<String, IoTCmdOldExt> pendingExts;
    /**
     * Epoch-millisecond end of each running delay, keyed by automation or command id; the entry is
     * removed when the matching timer fires.
     */
    public final ArrayMap<String, Long> delayedUntil;
    public final AutomationListener listener;

    /**
     * Sends each command whose time window holds the current minute of the day, with special
     * handling for some value types. stateValue is null when called from a delay timer; otherwise
     * it is the event array, whose third entry is the new value.
     */
    public final void runCommands(AutomationEntity rogoAutomation, int... stateValue) {
        Calendar calendar = Calendar.getInstance();
        int minuteOfDay = TimeUtil.getMinuteOfDay(calendar);
        calendar.getTimeInMillis();
        for (IoTCmdOldExt command : rogoAutomation.getCmds().values()) {
            // Commands outside their valid time are only logged.
            if (command.checkValidTime(minuteOfDay)) {
                IValue value = command.getValue();
                if (value == null) {
                    continue;
                }
                switch (value.getType()) {
                    case 1:
                        // Type 1 commands with an rTime above 10 are sent now and also given a
                        // delay. Because rTime is added to epoch milliseconds, it is in
                        // milliseconds. For example, rTime 5000 at time T records T+5000, and when
                        // the timer reports the command id, onControlRevertValue is called.
                        if (command.getrTime() > 10L) {
                            if (command.getId() == null) {
                                // A command without an id gets one from the current time in hex,
                                // so the delay, pendingExts and delayedUntil can all key on it.
                                command.setId(Long.toHexString(new Date().getTime()));
                            }
                            ScheduleTaskMgr scheduleTaskMgr;
                            synchronized (ScheduleTaskMgr.class) {
                                scheduleTaskMgr = ScheduleTaskMgr.instance;
                            }
                            if (scheduleTaskMgr.delayIn("smartcore", command.getId(), command.getrTime())) {
                                pendingExts.put(command.getId(), command);
                                TimeDelayScheduler.getInstance().removeTask(rogoAutomation.getUuid());
                                this.delayedUntil.put(command.getId(), command.getrTime() + new Date().getTime());
                            }
                        }
                        break;
                    case 330:
                        // notification command, limited to one per val2 seconds
                        if (stateValue != null && stateValue[2] == 1) {
                            PlaceholderValue notifyValue = (PlaceholderValue) value;
                            long lastTime = notifyValue.timestamp;
                            // Throttle: with val2 = 30, a notification sent 20 seconds ago blocks
                            // this one, while one sent 40 seconds ago, or never (timestamp 0),
                            // lets it through.
                            if (lastTime != 0L && TimeUtil.getSecondsFromTime(lastTime) <= rogoAutomation.getVal2()) {
                                continue;
                            }
                            // The timestamp is set before the push, so the throttle window starts
                            // even if the device lookup below finds nothing.
                            notifyValue.timestamp = new Date().getTime();
                            String deviceId = rogoAutomation.getDeviceId();
                            rogo.iot.module.define.RogoModuleDevIoT cb = rogo.iot.module.define.RogoModuleDevIoT.getDevIoT();
                            ILogR.D("RogoDevIoTCallback", "onSendNotificationToUser", deviceId, Arrays.toString(stateValue));
                            if (stateValue.length < 2) {
                                continue;
                            }
                            // The third entry of the device's id array becomes the notification's
                            // info type; with no record for the device, no push is sent.
                            int[] deviceInfo = DatabaseHolder.getIdsByUuid(deviceId);
                            if (deviceInfo != null) {
                                int infoType = deviceInfo[2];
                                cb.pushNotification(deviceId, stateValue[0], infoType, stateValue[1], stateValue[2]);
                            }
                        }
                        // Notification commands never reach the listener's onControl.
                        continue;
                    case 310:
                        // Toggles the stored value: 1 becomes 0 and any other value becomes 1, and
                        // then the command is sent with the new value.
                        value.setIntValue(0, value.getIntValue(0) == 1 ? 0 : 1);
                        break;
                    case 311:
                        // Copies the event value into the command and sends it on the main thread
                        // 100 ms later; with no event state, as on a timer run, nothing is sent.
                        if (stateValue != null) {
                            value.setIntValue(0, stateValue[2]);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> this.listener.onControl(command), 100L);
                        }
                        continue;
                    default:
                        break;
                }
                // Type 1, type 310 and all unlisted types reach here and are sent at once.
                this.listener.onControl(command);
                continue;
            }
            ILogR.D("AutomationCheckCore", "is not validate time");
        }
    }

    /**
     * Runs the automations registered for key whose [element, state type] matches the event.
     * stateValue needs at least three entries: the second is the state type and the third the
     * value.
     */
    public final void onEvent(String key, int element, int[] stateValue) {
        AutomationCheckList checkList = this.automationChecks.get(key);
        if (checkList != null) {
            int[] buffer = this.eventBuffer;
            buffer[0] = element;
            buffer[1] = stateValue[1];
            buffer[2] = stateValue[2];
            ILogR.D("AutomationCheckCore", "automationCheck", Arrays.toString(buffer), this.jsonHelper.gson.toJson(checkList));
            int[] stateType = this.eventBuffer;
            // Takes the first matching key. isMatch compares only the key's entries, so the value
            // in the buffer's third slot never affects the lookup.
            int limit = checkList.keys.length;
            int j = 0;
            Object obj;
            while (true) {
                if (j >= limit) {
                    obj = null;
                    break;
                } else if (checkList.isMatch(checkList.keys[j], stateType)) {
                    obj = checkList.values[j];
                    break;
                } else {
                    j++;
                }
            }
            String[] autoIds = (String[]) obj;
            if (autoIds == null) {
                ILogR.D("AutomationCheckCore", "autoIds == null");
                return;
            }
            ILogR.D("AutomationCheckCore", "autoIds", Arrays.toString(autoIds));
            int length = autoIds.length;
            for (int i = 0; i < length; i++) {
                String id = autoIds[i];
                AutomationEntity rogoAutomation = this.automations.get(id);
                if (rogoAutomation == null) {
                    ILogR.D("AutomationCheckCore", "rogoAutomation == null");
                    continue;
                }
                switch (rogoAutomation.getEventValueType()) {
                    // On, open and motion pass only when the value is 1, and the off group only
                    // when it is 0; passing automations fall through to the event-extension check
                    // below.
                    case On:
                    case DoorEventOpen:
                    case Motion:
                        if (stateValue[2] != 1) {
                            continue;
                        }
                        break;
                    case Off:
                    case DoorEventClose:
                    case NoMotion:
                        if (stateValue[2] != 0) {
                            continue;
                        }
                        break;
                    case NoMotionFromMotion: {
                        // val2 is in seconds: val2 = 60 schedules a 60000 ms delay under the
                        // automation id. The commands run only when TimeDelayScheduler reports
                        // that id, through the constructor's listener, with null state.
                        long time = rogoAutomation.getVal2() * 1000;
                        ScheduleTaskMgr scheduleTaskMgr;
                        synchronized (ScheduleTaskMgr.class) {
                            scheduleTaskMgr = ScheduleTaskMgr.instance;
                        }
                        if (scheduleTaskMgr.delayIn("smartcore", id, time)) {
                            TimeDelayScheduler.getInstance().removeTask(id);
                            this.delayedUntil.put(id, new Date().getTime() + time);
                        }
                        continue;
                    }
                    // Door open-or-close passes for any value.
                    case DoorEventOpenClose:
                        break;
                    case OnOff:
                    // On-off and fire-alarm automations run for any value and skip the
                    // event-extension check.
                    case FireAlarm:
                        runCommands(rogoAutomation, stateValue);
                        continue;
                    case SinglePress:
                        // Button presses map to values: 0 is single, 1 is double and 2 is long.
                        if (stateValue[2] == 0) {
                            runCommands(rogoAutomation, stateValue);
                        }
                        continue;
                    case DoublePress:
                        if (stateValue[2] == 1) {
                            runCommands(rogoAutomation, stateValue);
                        }
                        continue;
                    case LongPress:
                        if (stateValue[2] == 2) {
                            runCommands(rogoAutomation, stateValue);
                        }
                        continue;
                    case LightCondLE:
                        // Thresholds against val1: with val1 = 100, a value of 80 runs LightCondLE
                        // but not LightCondGE, and a value of exactly 100 runs both.
                        if (stateValue[2] <= rogoAutomation.getVal1()) {
                            runCommands(rogoAutomation, stateValue);
                        }
                        continue;
                    case LightCondGE:
                        if (stateValue[2] >= rogoAutomation.getVal1()) {
                            runCommands(rogoAutomation, stateValue);
                        }
                        continue;
                    default:
                        continue;
                }
                if (rogoAutomation.getEventExt() == null) {
                    runCommands(rogoAutomation, stateValue);
                } else {
                    // automations with an event extension are only read here, not run
                    rogoAutomation.getIoTEventAutoType();
                    rogoAutomation.getEventExt();
                }
            }
            return;
        }
        // Reached only when no list exists for key.
        ILogR.D("AutomationCheckCore", "no automation for this event", key, stateValue[0]);
    }

    /**
     * Indexes the automation under its parent's uuid and the key [element, state type from the
     * event], then registers it by uuid. parentItem must not be null, and a null automation is
     * only logged. Adding the same automation twice leaves one id in the list.
     */
    public final void addAutomation(AutomationEntity rogoAutomation, RogoDevice parentItem) {
        if (rogoAutomation != null) {
            String parentId = parentItem.getUuid();
            String id = rogoAutomation.getUuid();
            int[] stateType = new int[]{rogoAutomation.getElement(), rogoAutomation.getStateTypeFromEvent()};
            if (this.automationChecks.containsKey(parentId)) {
                AutomationCheckList checkList = this.automationChecks.get(parentId);
                ILogR.D("AutomationCheckCore", "automationChecks:2", this.jsonHelper.gson.toJson(checkList));
                int length = checkList.keys.length;
                int i = 0;
                Object obj = null;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (checkList.isMatch(checkList.keys[i], stateType)) {
                        obj = checkList.values[i];
                        break;
                    } else {
                        i++;
                    }
                }
                String[] listAutomations = (String[]) obj;
                // No key matches yet, so a new one-element id list is stored.
                if (listAutomations == null) {
                    this.automationChecks.get(parentId).put(stateType, new String[]{id});
                } else {
                    boolean itemIsContained = false;
                    for (String itemId : listAutomations) {
                        if (itemId != null && itemId.equals(id)) {
                            itemIsContained = true;
                            break;
                        }
                    }
                    if (!itemIsContained) {
                        // Lists are replaced, not grown in place: the copy is one longer and the
                        // new id goes in its last slot, so [a, b] plus c gives [a, b, c].
                        String[] newAutoList = Arrays.copyOf(listAutomations, listAutomations.length + 1);
                        newAutoList[newAutoList.length - 1] = id;
                        checkList.put(stateType, newAutoList);
                    } else {
                        ILogR.D("AutomationCheckCore", "automationChecks:RogoArrayUtilsRemove.isContain(listAutomations,autoId) == true");
                    }
                }
            } else {
                // For the first automation of this parent, a fresh list is created before the id
                // is stored in it.
                this.automationChecks.put(parentId, new AutomationCheckList());
                this.automationChecks.get(parentId).put(stateType, new String[]{id});
                Object[] objArr = new Object[3];
                objArr[0] = "AutomationCheckCore";
                objArr[1] = "automationChecks:1";
                objArr[2] = this.jsonHelper.gson.toJson(this.automationChecks.get(parentId));
                ILogR.D((String) objArr[0], objArr[1], objArr[2]);
            }
            // Stored on every non-null path, including when the id was already indexed.
            this.automations.put(rogoAutomation.getUuid(), rogoAutomation);
            return;
        }
        ILogR.E("AutomationCheckCore", "automation null");
    }

    /**
     * Unregisters the automation and takes its id out of the index entry for its key. The index is
     * unchanged when the parent has no list or the key has no entry.
     */
    public final void removeAutomation(AutomationEntity rogoAutomation, RogoDevice parentItem) {
        if (rogoAutomation != null) {
            String id = rogoAutomation.getUuid();
            this.automations.remove(id);
            AutomationCheckList map = this.automationChecks.get(parentItem.getUuid());
            if (map != null) {
                int[] stateType = new int[]{rogoAutomation.getElement(), rogoAutomation.getStateTypeFromEvent()};
                String[] listAutomations = null;
                int length = map.keys.length;
                int i = 0;
                Object obj = null;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (map.isMatch(map.keys[i], stateType)) {
                        obj = map.values[i];
                        break;
                    } else {
                        i++;
                    }
                }
                String[] oldList = (String[]) obj;
                if (oldList != null) {
                    // A list holding only this id is not emptied. Instead its key's first entry is
                    // set to -1, which isFree reports as free and which stops the key matching. A
                    // single-entry list holding a different id is left alone.
                    if (oldList.length == 1) {
                        if (id.equals(oldList[0])) {
                            int length2 = map.keys.length;
                            for (int i2 = 0; i2 < length2; i2++) {
                                int[] keyAry = map.keys[i2];
                                if (map.isMatch(keyAry, stateType)) {
                                    keyAry[0] = -1;
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    // Otherwise a list one shorter is filled with the other ids, so removing b
                    // from [a, b, c] gives [a, c]. If id is not in the list, the copy runs past
                    // the shorter array, the exception is logged and the list stays as it was.
                    listAutomations = new String[(oldList.length - 1)];
                    try {
                        int j = 0;
                        for (String oldId : oldList) {
                            if (!id.equals(oldId)) {
                                listAutomations[j] = oldId;
                                j++;
                            }
                        }
                    } catch (Exception e) {
                        ILogR.E("AutomationCheckCore", "removeAutomation", e);
                        return;
                    }
                    map.put(stateType, listAutomations);
                }
            }
        }
    }

    /**
     * Creates empty state and subscribes to two timer sources: a TimeDelayScheduler listener, and
     * a ScheduleTaskMgr callback under smartcore, the same tag used for delayIn.
     */
    public AutomationChecker(AutomationListener automationCallback, String timeDelayTimer) {
        this.automationChecks = new ArrayMap<>();
        this.automations = new ArrayMap<>();
        this.eventBuffer = new int[3];
        this.jsonHelper = new JsonParser();
        this.pendingExts = new ArrayMap<>();
        this.delayedUntil = new ArrayMap<>();
        this.listener = automationCallback;
        Set<String> timers = new HashSet<>();
        timers.add(timeDelayTimer);
        TimeDelayScheduler.getInstance().addListener(timerId -> {
            // Automation ids are checked first; a timer for an automation runs its commands with
            // null state, so types 330 and 311 do nothing then. A timer for a pending command id
            // removes it and asks the listener to revert it.
            if (AutomationChecker.this.automations.containsKey(timerId)) {
                AutomationEntity automation = AutomationChecker.this.automations.get(timerId);
                AutomationChecker.this.delayedUntil.remove(timerId);
                AutomationChecker.this.runCommands(automation, (int[]) null);
            } else if (AutomationChecker.this.pendingExts.containsKey(timerId)) {
                IoTCmdOldExt command = AutomationChecker.this.pendingExts.get(timerId);
                AutomationChecker.this.pendingExts.remove(timerId);
                AutomationChecker.this.delayedUntil.remove(timerId);
                automationCallback.onControlRevertValue(command);
            }
        });
        ScheduleTaskMgr.getInstance().registerTimerCallback("smartcore", new AutomationCheckCallback(this, automationCallback));
    }

    /**
     * Index from [element, state type] keys to arrays of automation ids, in which -1 in a key's
     * first entry marks a free slot.
     */
    public final class AutomationCheckList extends KeyValueArrayMap<int[], String[]> {

        @Override
        public final boolean isFree(int[] key) {
            return key[0] == -1;
        }

        // compares only as many entries as the key holds
        @Override
        public final boolean isMatch(int[] key, int[] obj) {
            int[] key1 = key;
            int[] obj1 = obj;
            int length = key1.length;
            // obj must be at least as long as key, which holds for the three-entry event buffer
            // against two-entry keys.
            for (int i = 0; i < length; i++) {
                if (key1[i] != obj1[i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final Object[] createKeyArray() {
            return new int[0][];
        }

        @Override
        public final Object[] createValueArray() {
            return new String[0][];
        }
    }
}
