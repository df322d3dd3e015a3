/*
 * Matches device state changes against old-style automation rules and sends the rules' commands
 * through a listener. syncAutomation indexes each rule twice: by uuid in mAutomations, and per
 * device uuid in an AutomationCheck keyed by {element, state type}. checkAutomation uses that
 * index to find the rule ids for an incoming event, filters them by each rule's event value type,
 * and then either calls executeCmds or hands the rule to onCheckConditionExternal. Timers
 * registered under the "smartcore" client id come back through the constructor's callback, which
 * either reruns a rule's commands or reverts a command. A rule must be synced before events from
 * its device can match it.
 */
package rogo.iot.module.rogocore.deprecated.oldsmart;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.RogoArrayUtilsRemove;
import rogo.iot.module.rogocore.deprecated.attribute.IValue;
import rogo.iot.module.rogocore.deprecated.attribute.other.ValNotification;
import rogo.iot.module.rogocore.deprecated.collections.MapObj;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomationEventExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public class AutomationOldCore {
    /**
     * Per device uuid, maps {element, state type} keys to the ids of the rules that listen to that
     * pair; syncAutomation fills it, and removeAutomation and removeDeviceAutomation prune it.
     */
    private final ArrayMap<String, AutomationCheck> automationChecks = new ArrayMap<>();
    /**
     * Rules by uuid. A uuid here also works as a timer id, so a timer that fires with it reruns
     * the rule's commands without event data.
     */
    private final ArrayMap<String, RogoAutomation> mAutomations = new ArrayMap<>();
    /**
     * Hub ids currently counted as online, seeded with the constructor's hub id and changed only
     * by the status and remove methods.
     */
    private final HashSet<String> hubIds;
    private final String TAG = "AutomationCheckCore";
    private final String ID = "smartcore";
    private final SmartCoreListener smartCoreListener;
    /**
     * Commands waiting for a timed revert, keyed by the command id that also served as the timer
     * id; an entry is removed once its timer fires.
     */
    private final ArrayMap<String, IoTCmdOldExt> onOffRevert = new ArrayMap<>();
    /**
     * Expected fire time in epoch millis for each pending timer id; set when a revert is scheduled
     * and dropped when the timer fires.
     */
    private final ArrayMap<String, Long> cmdControlTimeToFire = new ArrayMap<>();
    /**
     * Scratch key reused by every checkAutomation call as {element, attribute, value}; its
     * contents are overwritten each time and it is only used for lookups.
     */
    int[] elmAttrValue = new int[3];
    JsonUtils jsonUtils = new JsonUtils();

    public AutomationOldCore(String hubId, final SmartCoreListener smartCoreListener) {
        this.smartCoreListener = smartCoreListener;
        hubIds = new HashSet<>();
        hubIds.add(hubId);
        // Rule ids are checked first, so a timer id that is both a rule uuid and a revert command
        // id only reruns the rule.
        TimerTaskCore.getInstance().registerClient(ID, timerId -> {
            if (mAutomations.containsKey(timerId)) {
                RogoAutomation rogoAutomation = mAutomations.get(timerId);
                cmdControlTimeToFire.remove(timerId);
                // newData is null here, so the 311 and 330 branches in executeCmds, which need the
                // event value, send nothing on timer runs.
                executeCmds(rogoAutomation, null);
            } else if (onOffRevert.containsKey(timerId)) {
                IoTCmdOldExt ioTCmdExt = onOffRevert.get(timerId);
                onOffRevert.remove(timerId);
                cmdControlTimeToFire.remove(timerId);
                // The stored command goes to the revert callback as it is; nothing in its value is
                // changed here.
                smartCoreListener.onExecuteActionCmdControlRevertValue(ioTCmdExt);
            }
        });
    }

    /**
     * Only the rule index and the rule map are emptied; pending reverts, fire times and hub ids
     * stay, so timers that fire later can still reach onOffRevert.
     */
    public void clear() {
        automationChecks.clear();
        mAutomations.clear();
    }

    /**
     * Adds a hub that comes online and drops one that goes offline; the HashSet makes repeated
     * online reports harmless.
     */
    public void setOtherHubIdStatusChange(String hubIdChange, boolean online) {
        if (online) {
            hubIds.add(hubIdChange);
        } else {
            hubIds.remove(hubIdChange);
        }
    }

    public boolean isContainThisHubId(String hubId) {
        return hubIds.contains(hubId);
    }

    public void removeHubId(String ruuid) {
        hubIds.remove(ruuid);
    }

    /**
     * newData is read at indexes 1 and 2, so it needs at least three entries, and ed takes the
     * place of newData[0] in the lookup key. Example: a device reporting value 1 at element 2
     * builds the key {2, attr, 1}, and each rule id listed under the matching key is then checked
     * against its event value type.
     */
    public void checkAutomation(String pk, int ed, int[] newData) {
        AutomationCheck automationCheck = automationChecks.get(pk);
        if (automationCheck != null) {
            elmAttrValue[0] = ed;
            elmAttrValue[1] = newData[1];
            elmAttrValue[2] = newData[2];
            ILogR.D(TAG, "automationCheck", Arrays.toString(elmAttrValue), jsonUtils.toJson(automationCheck));
            // The match is decided by AutomationCheck.isSameKey, which walks only the entries of
            // its first argument.
            String[] autoIds = automationCheck.get(elmAttrValue);
            if (autoIds != null) {
                ILogR.D(TAG, "autoIds", Arrays.toString(autoIds));
                for (String autoId : autoIds) {
                    RogoAutomation rogoAutomation = mAutomations.get(autoId);
                    // An id listed in the index may have no rule in mAutomations; such ids are
                    // skipped.
                    if (rogoAutomation == null) {
                        ILogR.D(TAG, "rogoAutomation == null");
                        continue;
                    }
                    IoTAutoEventValueType eventValueType = rogoAutomation.getEventValueType();

                    // Off, NoMotion, DoorEventClose and SinglePress fire on value 0; On, Motion,
                    // DoorEventOpen and DoublePress fire on 1; LongPress fires on 2. The on/off,
                    // motion and door types pass a rule that has an event extension to
                    // onCheckConditionExternal instead of running it here.
                    switch (eventValueType) {
                        case Off:
                            if (newData[2] == 0) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        case On:
                            if (newData[2] == 1) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        // OnOff ignores both the value and any event extension, as FireAlarm does
                        // below.
                        case OnOff:
                            executeCmds(rogoAutomation, newData);
                            break;
                        case Motion:
                            if (newData[2] == 1) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        case NoMotion:
                            if (newData[2] == 0) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        case DoorEventOpen:
                            if (newData[2] == 1) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        case DoorEventClose:
                            if (newData[2] == 0) {
                                if (rogoAutomation.getEventExt() != null) {
                                    smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                                } else {
                                    executeCmds(rogoAutomation, newData);
                                }
                            }
                            break;
                        case DoorEventOpenClose:
                            if (rogoAutomation.getEventExt() != null) {
                                smartCoreListener.onCheckConditionExternal(eventValueType, rogoAutomation.getIoTEventAutoType(), rogoAutomation.getEventExt());
                            } else {
                                executeCmds(rogoAutomation, newData);
                            }
                            break;
                        case SinglePress:
                            if (newData[2] == 0) {
                                executeCmds(rogoAutomation, newData);
                            }
                            break;
                        case DoublePress:
                            if (newData[2] == 1) {
                                executeCmds(rogoAutomation, newData);
                            }
                            break;
                        case LongPress:
                            if (newData[2] == 2) {
                                executeCmds(rogoAutomation, newData);
                            }
                            break;
                        case FireAlarm:
                            executeCmds(rogoAutomation, newData);
                            break;
                        // Light thresholds compare the reported value with the rule's val1. With
                        // val1 = 50, a reading of 30 runs an LE rule, 70 runs a GE rule, and 50
                        // runs either.
                        case LightCondLE:
                            if (newData[2] <= rogoAutomation.getVal1()) {
                                executeCmds(rogoAutomation, newData);
                            }
                            break;
                        case LightCondGE:
                            if (newData[2] >= rogoAutomation.getVal1()) {
                                executeCmds(rogoAutomation, newData);
                            }
                    }
                }
            } else {
                ILogR.D(TAG, "autoIds == null");
            }
        } else {
            ILogR.D(TAG, "no automation for this event", pk, newData[0]);
        }
    }

    /**
     * Stamps the rule's last active time, then sends each command whose valid time window holds
     * the current minute of the day; commands with a null value are skipped without a log. newData
     * is the raw event, or null when a timer fired, and its index 2 holds the event value.
     */
    private void executeCmds(final RogoAutomation rogoAutomation, int... newData) {
        Calendar calendar = Calendar.getInstance();
        int minutesOfDay = TimeUtil.getMinuteOfDay(calendar);
        rogoAutomation.setLastActive(calendar.getTimeInMillis());
        for (IoTCmdOldExt ioTCmdExt : rogoAutomation.getCmds().values()) {
            if (ioTCmdExt.checkValidTime(minutesOfDay)) {
                IValue val = ioTCmdExt.getValue();
                if (val != null) {
                    switch (val.getType()) {
                        // After the flip the code falls through, so the command is sent just like
                        // 320 to 323. The flip writes into the stored value, so successive runs
                        // send 1, 0, 1 in turn.
                        case 310:
                            // toggle the current on/off value, then send it
                            val.setIntValue(0, val.getIntValue(0) == 1 ? 0 : 1);
                        case 320:
                        case 321:
                        case 322:
                        case 323:
                            smartCoreListener.onExecuteActionCmdControl(ioTCmdExt);
                            break;
                        // Copies the event value into the command and sends it 100 ms later on the
                        // main thread; without event data, as on timer runs, nothing is sent.
                        case 311:
                            if (newData != null) {
                                val.setIntValue(0, newData[2]);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    smartCoreListener.onExecuteActionCmdControl(ioTCmdExt);
                                }, 100);
                            }
                            break;
                        // Only value 1 events notify. The first time (notifyAt 0) always sends,
                        // and after that a send happens only when TimeUtil.getSecondsFromTime of
                        // the stored time exceeds the rule's val2; the stored time is refreshed
                        // only when a notification goes out.
                        case 330:
                            if (newData != null && newData[2] == 1) {
                                ValNotification valNotification = (ValNotification) val;
                                if (valNotification.getNotifyAt() == 0 || TimeUtil.getSecondsFromTime(valNotification.getNotifyAt()) > rogoAutomation.getVal2()) {
                                    valNotification.setNotifyAt(new Date().getTime());
                                    smartCoreListener.onSendNotificationToUser(rogoAutomation.getDeviceId(), newData);
                                }
                            }
                            break;
                        case 1:
                            // Commands with rTime above 10 get an id once, the hex form of the
                            // current epoch millis, so later runs reuse the same id. Their revert
                            // is timed rTime ms ahead under that id.
                            if (ioTCmdExt.getrTime() > 10 && ioTCmdExt.getId() == null) {
                                ioTCmdExt.setId(Long.toHexString(new Date().getTime()));
                            }
                            // The revert is recorded only when scheduleDelay returns non-null, and
                            // the command itself is sent either way. Example: rTime 5000 at time T
                            // stores T + 5000 in cmdControlTimeToFire, while rTime 10 or less
                            // schedules nothing.
                            if (ioTCmdExt.getrTime() > 10 && TimerTaskCore.getInstance().scheduleDelay(ID, ioTCmdExt.getId(), ioTCmdExt.getrTime()) != null) {
                                onOffRevert.put(ioTCmdExt.getId(), ioTCmdExt);
                                cmdControlTimeToFire.put(ioTCmdExt.getId(), new Date().getTime() + ioTCmdExt.getrTime());
                            }
                            smartCoreListener.onExecuteActionCmdControl(ioTCmdExt);
                            break;
                        default:
                            smartCoreListener.onExecuteActionCmdControl(ioTCmdExt);
                            break;
                    }
                }
            } else {
                ILogR.D(TAG, "is not validate time");
            }
        }
    }


    /**
     * Removes the rule from mAutomations and its id from the device's list under {element, state
     * type}; rogoDevice must be non-null. Returns true for any non-null rule, even when its id was
     * not indexed.
     */
    public boolean removeAutomation(RogoAutomation rogoAutomation, IoTDevice rogoDevice) {
        if (rogoAutomation != null) {
            String autoId = rogoAutomation.getUuid();
            mAutomations.remove(autoId);
            AutomationCheck automationCheck = automationChecks.get(rogoDevice.getUuid());
            if (automationCheck != null) {
                int[] elementKey = new int[]{rogoAutomation.getElement(), rogoAutomation.getStateTypeFromEvent()};
                String[] autoIds = automationCheck.get(elementKey);
                if (autoIds != null) {
                    // A single-entry list loses its key only if it holds this id; a key that holds
                    // another id is left alone.
                    if (autoIds.length == 1) {
                        if (autoId.equals(autoIds[0])) {
                            automationCheck.remove(elementKey);
                        }
                    } else if (RogoArrayUtilsRemove.isContain(autoIds, autoId)) {
                        // Rebuilds the list without the id, so [a, b, c] minus b gives [a, c].
                        String[] newAutoIds = new String[autoIds.length - 1];
                        try {
                            for (int i = 0, t = 0; i < autoIds.length; ) {
                                String test = autoIds[i];
                                if (!autoId.equals(test)) {
                                    newAutoIds[t] = test;
                                    t++;
                                }
                                i++;
                            }
                        } catch (Exception e) {
                            ILogR.E(TAG, "removeAutomation", e);
                        }
                        automationCheck.put(elementKey, newAutoIds);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Drops the device's whole index; its rules stay in mAutomations and can still run from
     * timers.
     */
    public void removeDeviceAutomation(IoTDevice rogoDevice) {
        automationChecks.remove(rogoDevice.getUuid());
    }

    /**
     * Indexes the rule under its device and {element, state type}, then stores it by uuid; null
     * input is logged and ignored.
     */
    public void syncAutomation(RogoAutomation rogoAutomation, IoTDevice rogoDevice) {
        if (rogoAutomation == null || rogoDevice == null) {
            ILogR.E(TAG, "automation null");
            return;
        }
        String pk = rogoDevice.getUuid();
        final String autoId = rogoAutomation.getUuid();
        int[] elementKey = new int[]{rogoAutomation.getElement(), rogoAutomation.getStateTypeFromEvent()};
        if (!automationChecks.containsKey(pk)) {
            automationChecks.put(pk, new AutomationCheck());
            automationChecks.get(pk).put(elementKey, new String[]{autoId});
            ILogR.D(TAG, "automationChecks:1", jsonUtils.toJson(automationChecks.get(pk)));
        } else {
            AutomationCheck automationCheck = automationChecks.get(pk);
            ILogR.D(TAG, "automationChecks:2", jsonUtils.toJson(automationCheck));
            String[] autoIds = automationCheck.get(elementKey);
            if (autoIds == null) {
                automationChecks.get(pk).put(elementKey, new String[]{autoId});
            } else {
                // Ids stay unique per key: [a] plus b gives [a, b], while syncing a again leaves
                // the list as it is.
                if (!RogoArrayUtilsRemove.isContain(autoIds, autoId)) {
                    int n = autoIds.length;
                    autoIds = java.util.Arrays.copyOf(autoIds, n + 1);
                    autoIds[n] = autoId;
                    automationCheck.put(elementKey, autoIds);
                } else {
                    ILogR.D(TAG, "automationChecks:RogoArrayUtilsRemove.isContain(listAutomations,autoId) == true");
                }
            }

        }
        // This runs on every non-null path, so resyncing a known uuid replaces the stored rule
        // object.
        mAutomations.put(rogoAutomation.getUuid(), rogoAutomation);
    }

    /**
     * Maps {element, state type} int arrays to rule id arrays, with keys compared by content
     * rather than by array identity.
     */
    public class AutomationCheck extends MapObj<int[], String[]> {

        /**
         * Compares entry by entry over key1's length only, so key2 must be at least as long as
         * key1.
         */
        @Override
        protected boolean isSameKey(int[] key1, int[] key2) {//so sanh k1 voi k2
            for (int i = 0, s = key1.length; i < s; i++) {
                if (key1[i] != key2[i]) {
                    return false;
                }
            }
            return true;
        }

        /**
         * A first entry of -1 marks an empty slot, so -1 cannot serve as an element number in a
         * real key.
         */
        @Override
        protected boolean isNullKey(int[] key) {
            return key[0] == -1;
        }

        /**
         * Marks the slot empty by writing into the key array in place, which also changes any
         * caller that holds that same array.
         */
        @Override
        protected void setKeyToNull(int[] key) {
            key[0] = -1;
        }

        @Override
        protected int[][] initKeyArray(int capacity) {
            return new int[capacity][];
        }

        @Override
        protected String[][] initValueArray(int capacity) {
            return new String[capacity][];
        }
    }

    /**
     * Callbacks through which matched rules act; executeCmds sends commands through
     * onExecuteActionCmdControl, and the timer callback uses the revert method.
     */
    public interface SmartCoreListener {
        void onExecuteActionCmdControl(IoTCmdOldExt cmd);

        void onExecuteActionCmdControlRevertValue(IoTCmdOldExt cmd);

        void onSendNotificationToUser(String uuid, int[] elementState);

        void onCheckConditionExternal(IoTAutoEventValueType eventValueType, IoTAutoEventType ioTEventAutoType, IoTAutomationEventExt eventExt);
    }
}
