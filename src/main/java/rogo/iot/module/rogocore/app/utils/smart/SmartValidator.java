/*
 * Checks smart-home command and trigger bindings before they are accepted, and rebuilds feature
 * objects from a smart's stored triggers. A command or trigger is tested for empty fields, for
 * missing device or smart records, and for clashes inside its own smart. It is then tested for
 * loops in a shared graph of all stored triggers and commands, where one smart's command could
 * fire another's trigger and so on back around. initGraph builds that static graph from the
 * database only while it is empty, and every later check reuses it. Each validation path ends in
 * one onSuccess or onFailure call on the callback. The getSmartFeature helpers read triggers by
 * smart id and slot type and copy their fields into feature objects.
 */
package rogo.iot.module.rogocore.app.utils.smart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerAction;

public class SmartValidator extends ISmartValidator {

    /**
     * Shared by every call in this class; initGraph fills it only while it is empty.
     */
    public static final SmartValidatorGraph smartValidatorGraph = new SmartValidatorGraph();
    public static final String TAG = "SmartValidator";

    /**
     * Dispatches on exact class equality, so a subclass of a feature type, or any other class,
     * matches nothing and returns null. Example: IoTSmartStairSwitch.class always yields an
     * object, because getSmartFeatureStairSwitch never returns null. The other types yield null
     * when the smart has no trigger of type 0.
     */
    public static <T> T getSmartFeature(Class<T> featureClass, String smartId) {
        Object smartFeature = null;

        if (featureClass == IoTSmartNotification.class) {
            smartFeature = SmartValidator.getSmartFeatureNotification(smartId);
        }

        if (featureClass == IoTSmartStairSwitch.class) {
            smartFeature = SmartValidator.getSmartFeatureStairSwitch(smartId);
        }

        if (featureClass == IoTSmartMotionNotDetected.class) {
            smartFeature = SmartValidator.getSmartFeatureMotionDetected(smartId);
        }

        if (featureClass == IoTReverseOnOff.class) {
            smartFeature = SmartValidator.getSmartFeatureReverseOnOff(smartId);
        }

        if (featureClass == IoTSmartDimmerScene.class) {
            smartFeature = SmartValidator.getSmartFeatureDimmerScene(smartId);
        }
        if (smartFeature == null){
            return null;
        }
        return featureClass.cast(smartFeature);
    }

    /**
     * Same dispatch as the one-argument form, but uses the given trigger instead of loading the
     * type-0 trigger. The stair switch still reads both of its triggers from the database and
     * ignores the argument.
     */
    public static <T> T getSmartFeature(Class<T> featureClass, String smartId, RogoSmartTrigger trigger) {
        Object smartFeature = null;

        if (featureClass == IoTSmartNotification.class) {
            smartFeature = SmartValidator.getSmartFeatureNotification(smartId, trigger);
        }

        if (featureClass == IoTSmartStairSwitch.class) {
            smartFeature = SmartValidator.getSmartFeatureStairSwitch(smartId);
        }

        if (featureClass == IoTSmartMotionNotDetected.class) {
            smartFeature = SmartValidator.getSmartFeatureMotionDetected(smartId, trigger);
        }

        if (featureClass == IoTReverseOnOff.class) {
            smartFeature = SmartValidator.getSmartFeatureReverseOnOff(smartId, trigger);
        }

        if (featureClass == IoTSmartDimmerScene.class) {
            smartFeature = SmartValidator.getSmartFeatureDimmerScene(smartId, trigger);
        }
        if (smartFeature == null){
            return null;
        }
        return featureClass.cast(smartFeature);
    }

    /**
     * Failure code 21 marks an empty or conflicting command, and 31 marks a missing smart or
     * device. Commands whose target is not 1 pass without any lookup. For device targets, the path
     * is: device lookup, then a same-smart element clash check for device type 3, then the graph
     * loop search.
     */
    public static void isValidCmd(IoTSmartCmd ioTSmartCmd, SuccessStatusCallback callback) {
        if (ioTSmartCmd == null || ioTSmartCmd.getCmds() == null || ioTSmartCmd.getCmds().isEmpty() ||
                ioTSmartCmd.getTargetId() == null || ioTSmartCmd.getTargetId().length() == 0) {
            callback.onFailure(21, "Cmd or target is empty");
            return;
        }

        if (ioTSmartCmd.getSmartId() == null || ioTSmartCmd.getSmartId().length() == 0) {
            callback.onFailure(31, "Smart not found");
            return;
        }

        // Only commands targeting a device can close a trigger/cmd loop
        if (ioTSmartCmd.getTarget() == 1) {
            // Fails with code 31 when no device has the target uuid.
            IoTDevice target = RogoApp.dao().getItem(RogoDevice.class, IoTDevice.class, "uuid", ioTSmartCmd.getTargetId());
            if (target == null){
                callback.onFailure(31, "Device not found");
                return;
            }
            // For device type 3, a trigger of this same smart fails the check when it sits on the
            // target device and cmds holds an entry for that trigger's element.
            if (target.getDevType() == 3) {
                Collection<RogoSmartTrigger> trigger = RogoApp.dao().getItems(RogoSmartTrigger.class, "smartId", ioTSmartCmd.getSmartId());
                if (!trigger.isEmpty()){
                    for (RogoSmartTrigger t : trigger){
                        if (t.getDevId().equals(ioTSmartCmd.getTargetId()) && ioTSmartCmd.getCmds().get(t.getElm()) != null){
                            callback.onFailure(21, String.format("Found element of device %s in trigger of this smart", target.getLabel()));
                            return;
                        }
                    }
                }
            }
            // Must run before the traversal, which works on the graph rather than on the database.
            initGraph();

            // Every stored trigger on the target device is a place where this command could start
            // a chain.
            Collection<RogoSmartTrigger> triggers = RogoApp.dao().getItems(RogoSmartTrigger.class, "devId", target.getUuid());
            Queue<SmartValidatorGraph.ValidatorMark> result = new LinkedList<>();
            smartValidatorGraph.printGraph();
            for (RogoSmartTrigger trigger : triggers) {
                // Only triggers whose value, or extended value, matches what the command sends are
                // followed.
                if (SmartValidatorGraph.isCmdHasSameValueAsTrigger(ioTSmartCmd, trigger) || SmartValidatorGraph.isCmdHasSameValueExAsTrigger(ioTSmartCmd, trigger)) {
                    result = smartValidatorGraph.traversalToFindLoop(trigger.getUuid());
                    // The threshold of 4 marks must match the one in
                    // checkAndGenerateLoopWarningIfNeeded. Without this break, a later traversal
                    // from another matching trigger would overwrite a loop already found.
                    if (result != null && result.size() >= 4) {
                        break;
                    }
                }
            }
            checkAndGenerateLoopWarningIfNeeded(result, SmartValidatorNode.NodeType.CMD, callback);
            return;
        }
        callback.onSuccess();
    }

    /**
     * Null query results are replaced by empty lists so that makeGraph always gets collections. If
     * the stored data still leaves the graph empty, each later call queries the database again.
     */
    public static void initGraph() {
        if (smartValidatorGraph.isEmpty()) {
            Collection<IoTSmartTrigger> triggersFromDB = RogoApp.dao().getAll(RogoSmartTrigger.class, IoTSmartTrigger.class);
            if (triggersFromDB == null){
                triggersFromDB = new ArrayList<>();
            }

            Collection<IoTSmartCmd> cmdsFromDB = RogoApp.dao().getAll(RogoSmartCmd.class, IoTSmartCmd.class);
            if (cmdsFromDB == null){
                cmdsFromDB = new ArrayList<>();
            }

            smartValidatorGraph.makeGraph(triggersFromDB, cmdsFromDB);
        }
    }

    /**
     * Runs the mirror of isValidCmd for a trigger. A negative condition or conditionExt fails with
     * -1, a missing device or smart fails with 31, and a rule breach fails with 21. Only smarts of
     * type 2 with a subtype of at most 2 reach the clash and loop checks.
     */
    public static void isValidTrigger(IoTSmartTrigger smartTrigger, SuccessStatusCallback callback) {
        if (smartTrigger == null || smartTrigger.getCondition() < 0 || smartTrigger.getConditionExt() < 0) {
            callback.onFailure(-1, "condition is not valid or trigger is null");
            return;
        }

        RogoDevice triggerDev = RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger.getDevId());
        if (triggerDev == null){
            callback.onFailure(31, "Device not found");
            return;
        }

        RogoSmart smartParent = RogoApp.dao().getItem(RogoSmart.class, "uuid", smartTrigger.getSmartId());
        if (smartParent == null) {
            callback.onFailure(31, "Smart not found!");
            return;
        }

        if (smartParent.getType() != 2) {
            callback.onFailure(21, "This smart type does not allow bind trigger");
            return;
        }

        // Type is already known to be 2 here, so in practice this gate is the subtype. Subtypes
        // above 2 get the same message as a wrong type.
        if (smartParent.getType() == 2 && smartParent.getSubType() <= 2) {
            // Loads the smart's other trigger slot, picked by getOtherType. Binding both slots of
            // one smart to the same device is refused.
            RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class,
                    DaoConst.DAO_SMARTID_TYPE,
                    new Object[]{smartTrigger.getSmartId(), smartTrigger.getOtherType()});
            if (trigger != null && trigger.getDevId().equals(smartTrigger.getDevId())) {
                callback.onFailure(21, "Does not allow bind 2 triggers on same device");
                return;
            }

            // For device type 3, fails when this smart's own command on the same device has an
            // entry for the trigger's element.
            if (triggerDev.getDevType() == 3) {
                RogoSmartCmd cmd = RogoApp.dao().getItem(RogoSmartCmd.class, new String[]{"smartId", "targetId"},
                        new Object[]{smartTrigger.getSmartId(), triggerDev.getUuid()});
                if (cmd != null && cmd.getCmds().get(smartTrigger.getElm()) != null){
                    callback.onFailure(21, String.format("Found element of device %s in cmd of smart %s", triggerDev.getLabel(), smartParent.getLabel()));
                    return;
                }
            }

            initGraph();

            // Loads every stored command targeting the trigger's device. These are the commands
            // that could fire the new trigger, and each matching one is the start point for the
            // loop search.
            Collection<RogoSmartCmd> triggers = RogoApp.dao().getItems(RogoSmartCmd.class, "targetId", triggerDev.getUuid());
            Queue<SmartValidatorGraph.ValidatorMark> result = new LinkedList<>();
            smartValidatorGraph.printGraph();
            for (RogoSmartCmd cmd : triggers) {
                if (SmartValidatorGraph.isCmdHasSameValueAsTrigger(cmd, smartTrigger) || SmartValidatorGraph.isCmdHasSameValueExAsTrigger(cmd, smartTrigger)) {
                    result = smartValidatorGraph.traversalToFindLoop(cmd.getUuid());
                    if (result != null && result.size() >= 4) {
                        break;
                    }
                }
            }
            // Receives the last traversal result, or the first one that reached 4 marks, or an
            // empty queue if nothing matched.
            checkAndGenerateLoopWarningIfNeeded(result, SmartValidatorNode.NodeType.TRIGGER, callback);

        } else {
            callback.onFailure(21, "This smart type does not allow bind trigger");
        }

    }


    /**
     * Treats a null queue or fewer than 4 marks as no loop and reports success. Otherwise it polls
     * the queue empty in path order, skipping null marks. For each mark it appends the device
     * label, element, value and smart label, read from the node's trigger or command. The full
     * text is sent as a code-21 failure.
     */
    private static void checkAndGenerateLoopWarningIfNeeded(Queue<SmartValidatorGraph.ValidatorMark> lstMark, SmartValidatorNode.NodeType rootType, SuccessStatusCallback callback) {
        if (lstMark != null && lstMark.size() >= 4) {
            StringBuilder errorString = new StringBuilder(rootType == SmartValidatorNode.NodeType.CMD ? "This cmd will active " : "This trigger will active ");
            while (!lstMark.isEmpty()) {
                SmartValidatorGraph.ValidatorMark mark = lstMark.poll();
                if (mark == null) {
                    continue;
                }

                // Each mark's uuid is resolved back to its graph node to tell commands from
                // triggers.
                SmartValidatorNode node = smartValidatorGraph.getNode(mark.getUuid());

                if (node.getType() == SmartValidatorNode.NodeType.CMD) {
                    RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ((SmartValidatorNode.CmdNode) node).getIoTSmartCmd().getSmartId());
                    RogoDevice dev = RogoApp.dao().getItem(RogoDevice.class, "uuid", ((SmartValidatorNode.CmdNode) node).getIoTSmartCmd().getTargetId());
                    errorString.append(" device ").append(dev.getLabel()).append(" elm id ").append(mark.getElm())
                            .append(" with value ").append(Arrays.toString(mark.getValue())).append(" cmd of smart (").append(smart.getLabel()).append(") =>");
                    // A command node is fully described at this point, so the trigger branch is
                    // skipped.
                    continue;
                }

                if (node.getType() == SmartValidatorNode.NodeType.TRIGGER) {
                    RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", ((SmartValidatorNode.TriggerNode) node).getIoTSmartTrigger().getSmartId());
                    RogoDevice dev = RogoApp.dao().getItem(RogoDevice.class, "uuid", ((SmartValidatorNode.TriggerNode) node).getIoTSmartTrigger().getDevId());
                    errorString.append(" device ").append(dev.getLabel()).append(" elm id ").append(mark.getElm())
                            .append(" with value ").append(Arrays.toString(mark.getValue())).append(" trigger of smart (").append(smart.getLabel()).append(") =>");
                }
            }
            errorString.append("  may create a infinity loop!!!. Not allow please select other device or other cmd value");
            ILogR.D(TAG, "isValidTrigger ", errorString.toString());
            callback.onFailure(21, errorString.toString());
            return;
        }
        callback.onSuccess();
    }

    /**
     * Returns false when any schedule owned by this smart already has the same converted time, and
     * true otherwise, including when the smart has no schedules. The arithmetic wraps by 24 * 60,
     * so the value is handled as minutes of the day.
     */
    public static boolean isValidSmartSchedule(String smartId, int second) {
        // Convert local time of day to UTC, wrapping around the day
        second = second - TimeUtil.UTC * 60;
        // Only underflow is wrapped. Example with TimeUtil.UTC = 7: 300 - 420 = -120 becomes 1440
        // - 120 = 1320. A value at or above 1440 is left unchanged.
        if (second < 0) {
            second = 24 * 60 + second;
        }
        Collection<RogoSmartSchedule> lst = RogoApp.dao().getItems(RogoSmartSchedule.class, "ownerId", smartId);

        for (RogoSmartSchedule schedule : lst) {
            if (schedule.getTime() == second) {
                return false;
            }
        }

        return true;
    }

    public static IoTSmartNotification getSmartFeatureNotification(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);

        // The notification reads its trigger from slot type 0 of the smart.
        RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 0});
        if (trigger != null) {
            return SmartValidator.getSmartFeatureNotification(smartId, trigger);
        }
        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Copies condition, value, element, device and time job from the trigger. minTime is set only
     * when timeCfg has exactly two slots, from its second slot, and is otherwise left at the
     * object's default.
     */
    public static IoTSmartNotification getSmartFeatureNotification(String smartId, RogoSmartTrigger trigger) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);

        if (trigger != null) {
            IoTSmartNotification notiSmart = new IoTSmartNotification();
            notiSmart.setCondition(trigger.getCondition());
            notiSmart.setValue(trigger.getValue());
            notiSmart.setSmartId(smartId);
            notiSmart.setElm(trigger.getElm());
            notiSmart.setDevId(trigger.getDevId());
            int[] value = trigger.getTimeCfg();
            if (value != null && value.length == 2) {
                notiSmart.setMinTime(value[1]);
            }
            notiSmart.setTimeJob(trigger.getTimeJob());
            return notiSmart;
        }

        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    public static IoTSmartStairSwitch getSmartFeatureStairSwitch(String smartId) {
        // Slot type 0 feeds the owner side and slot type 1 feeds the extension side.
        RogoSmartTrigger leftTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 0});
        RogoSmartTrigger rightTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 1});

        // Always returned, even when both triggers are missing; in that case only smartId is set.
        IoTSmartStairSwitch smartStairSwitch = new IoTSmartStairSwitch();
        if (leftTrigger != null) {
            smartStairSwitch.setDevIdOwner(leftTrigger.getDevId());
            smartStairSwitch.setElmOwner(leftTrigger.getElm());
        }

        if (rightTrigger != null) {
            smartStairSwitch.setDevIdExt(rightTrigger.getDevId());
            smartStairSwitch.setElmExt(rightTrigger.getElm());
        }

        smartStairSwitch.setSmartId(smartId);

        return smartStairSwitch;
    }

    /**
     * Loads the smart's type-0 trigger and delegates to the two-argument form; returns null when
     * that trigger is absent.
     */
    public static IoTSmartMotionNotDetected getSmartFeatureMotionDetected(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);

        RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 0});
        if (trigger != null) {
            return SmartValidator.getSmartFeatureMotionDetected(smartId, trigger);
        }
        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Same copy as the notification form, with minTime taken from the second slot of a two-slot
     * timeCfg.
     */
    public static IoTSmartMotionNotDetected getSmartFeatureMotionDetected(String smartId, RogoSmartTrigger trigger) {
        ILogR.D(TAG, "getSmartFeatureMotionDetected", smartId);

        if (trigger != null) {
            IoTSmartMotionNotDetected reverseOnOff = new IoTSmartMotionNotDetected();
            reverseOnOff.setCondition(trigger.getCondition());
            reverseOnOff.setValue(trigger.getValue());
            reverseOnOff.setSmartId(smartId);
            reverseOnOff.setElm(trigger.getElm());
            reverseOnOff.setDevId(trigger.getDevId());
            int[] value = trigger.getTimeCfg();
            if (value != null && value.length == 2) {
                reverseOnOff.setMinTime(value[1]);
            }
            reverseOnOff.setTimeJob(trigger.getTimeJob());
            return reverseOnOff;
        }

        ILogR.D(TAG, "getSmartFeatureMotionDetected not found");
        return null;
    }

    /**
     * Loads the smart's type-0 trigger and delegates to the two-argument form; returns null when
     * that trigger is absent.
     */
    public static IoTReverseOnOff getSmartFeatureReverseOnOff(String smartId) {
        ILogR.D(TAG, "getSmartFeatureSelfReverse", smartId);

        RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 0});
        if (trigger != null) {
            return SmartValidator.getSmartFeatureReverseOnOff(smartId, trigger);
        }
        ILogR.D(TAG, "getSmartFeatureSelfReverse not found");
        return null;
    }

    /**
     * Same copy as the other trigger-based features, but the second timeCfg slot becomes the
     * waiting time instead of a minimum time.
     */
    public static IoTReverseOnOff getSmartFeatureReverseOnOff(String smartId, RogoSmartTrigger trigger) {
        ILogR.D(TAG, "getSmartFeatureSelfReverse", smartId);

        if (trigger != null) {
            IoTReverseOnOff reverseOnOff = new IoTReverseOnOff();
            reverseOnOff.setCondition(trigger.getCondition());
            reverseOnOff.setValue(trigger.getValue());
            reverseOnOff.setSmartId(smartId);
            reverseOnOff.setElm(trigger.getElm());
            reverseOnOff.setDevId(trigger.getDevId());
            int[] value = trigger.getTimeCfg();
            if (value != null && value.length == 2) {
                reverseOnOff.setWaitingTime(value[1]);
            }
            reverseOnOff.setTimeJob(trigger.getTimeJob());
            return reverseOnOff;
        }

        ILogR.D(TAG, "getSmartFeatureSelfReverse not found");
        return null;
    }

    public static IoTSmartDimmerScene getSmartFeatureDimmerScene(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);

        RogoSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, new Object[]{smartId, 0});
        if (trigger != null) {
            return SmartValidator.getSmartFeatureDimmerScene(smartId, trigger);
        }
        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Unlike the other builders, this one takes the smart id from the trigger rather than from the
     * parameter. It converts the trigger's value into a list of trigger actions.
     */
    public static IoTSmartDimmerScene getSmartFeatureDimmerScene(String smartId, RogoSmartTrigger trigger) {
        ILogR.D(TAG, "getSmartFeatureDimmerScene", smartId);

        if (trigger != null) {
            return new IoTSmartDimmerScene(trigger.getSmartId(), trigger.getDevId(), IoTSmartTriggerAction.toTriggerActions(trigger.getValue()),
                    trigger.getTimeJob());
        }

        ILogR.D(TAG, "getSmartFeatureDimmerScene not found");
        return null;
    }

    private static boolean isInTimeJob(int currentTime, int startTime, int endTime) {
        // The range is inclusive and the bounds may come in either order. Example: 5 with bounds
        // 10 and 3 gives true, because 3 <= 5 <= 10.
        return ((currentTime >= startTime && currentTime <= endTime) || (currentTime >= endTime && currentTime <= startTime));
    }

    public static boolean isTriggerAttrControllable(int attr) {
        // Only attribute codes 1, 2 and 3 count as controllable.
        return attr == 1 || attr == 2 || attr == 3;
    }

}
