package rogo.iot.module.rogocore.app.utils;

import java.util.List;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerAction;

/**
 * Validation checks that keep smarts on the same device element from clashing, plus builders that
 * turn stored trigger rows back into smart feature objects.
 */
public class SmartUtils {
    private static final String TAG = "SmartUtils";

    /**
     * Check if this input trigger is valid to install this smart stair switch or not
     *
     * @return 0: valid, other: invalid
     */
    public static int codeValidSmartStairSwitch(IoTSmartStairSwitch ioTSmartStairSwitch) {
        // Only triggers on the owner's element that belong to a stair switch smart (type 2,
        // subtype 64) count. A match that belongs to this same smart is skipped, so re-saving an
        // existing stair switch still passes.
        List<RogoSmartTrigger> ownerExistTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartStairSwitch.getDevIdOwner());
        for (RogoSmartTrigger trigger : ownerExistTriggers) {
            if (trigger.getElm() != ioTSmartStairSwitch.getElmOwner()) {
                continue;
            }
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            if (smart != null && smart.getType() == 2 && smart.getSubType() == 64)
                if (!ioTSmartStairSwitch.getSmartId().equals(trigger.getSmartId())) {
                    // A return of 1 means the owner side is already used by another smart.
                    return 1;
                }
        }
        // The same check runs on the ext device and element, and 2 means the ext side is taken.
        // The owner is checked first, so when both sides clash the result is 1.
        List<RogoSmartTrigger> extExistTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartStairSwitch.getDevIdExt());
        for (RogoSmartTrigger trigger : extExistTriggers) {
            if (trigger.getElm() != ioTSmartStairSwitch.getElmExt()) {
                continue;
            }
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            if (smart != null && smart.getType() == 2 && smart.getSubType() == 64)
                if (!ioTSmartStairSwitch.getSmartId().equals(trigger.getSmartId())) {
                    return 2;
                }
        }
        return 0;
    }

    /**
     * Check if this input scheduler is valid or not
     *
     * @param smartId rogo assigned smartId, from where this scheduler come from
     * @param time    minutes from midnight, 00:00 to 23:59
     * @return valid or not
     */
    public static boolean isValidSmartSchedule(String smartId, int time) {
        // The input is in local minutes, and the UTC offset of TimeUtil.UTC hours is removed
        // before comparing with stored times. With an offset of 7, 06:00 (360) becomes -60 and
        // wraps to 1380. Only negative results are wrapped.
        time -= TimeUtil.UTC * 60;
        if (time < 0) time += 24 * 60;
        // Schedules are matched on ownerId equal to smartId. Any one at the same converted minute
        // makes the new schedule invalid.
        List<RogoSmartSchedule> existScheduler = RogoApp.dao().getItems(RogoSmartSchedule.class,
                "ownerId", smartId); //check on Owner Id
        for (RogoSmartSchedule schedule : existScheduler) {
            if (schedule.getTime() == time)
                return false;
        }
        return true;
    }

    /**
     * Check if this input notification is valid or not
     *
     * @param ioTSmartNotification the notification need to be check
     * @return valid or not
     */
    public static boolean isValidSmartNotification(IoTSmartNotification ioTSmartNotification) {
        List<RogoSmartTrigger> existTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartNotification.getDevId());
        for (RogoSmartTrigger trigger : existTriggers) {
            // Each trigger's smart is loaded so only type 2, subtype 65 smarts are compared.
            // Triggers whose smart row is missing are ignored.
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            if (smart == null || smart.getType() != 2 || smart.getSubType() != 65) {
                continue;
            }
            //found same device and same element, check condition and value
            if (trigger.getElm() == ioTSmartNotification.getElm()) {
                //same smart uuid, ignore in cases of update
                if (ioTSmartNotification.getSmartId().equals(trigger.getSmartId()))
                    continue;

                // Another notification on the same element conflicts only when the first values
                // are equal, so an empty stored value never conflicts. The input must hold at
                // least one value entry.
                ILogR.D(TAG, "found smart notification on this device");
                if (trigger.getValue().length > 0 && trigger.getValue()[0] == ioTSmartNotification.getValue()[0])
                    return false;
            }
        }
        return true;
    }

    /**
     * Check if this input notification is valid or not
     *
     * @param ioTSmartMND the smart motion not detected need to be check
     * @return valid or not
     */
    public static boolean isValidSmartMotionNotDetected(IoTSmartMotionNotDetected ioTSmartMND) {
        List<RogoSmartTrigger> existTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartMND.getDevId());
        for (RogoSmartTrigger trigger : existTriggers) {
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            // Unlike notifications, any other type 2, subtype 67 smart on the same element
            // conflicts, whatever its value.
            if (smart == null || smart.getType() != 2 || smart.getSubType() != 67) {
                continue;
            }
            //found same device and same element, check condition and value
            if (trigger.getElm() == ioTSmartMND.getElm()) {
                //same smart uuid, ignore in cases of update
                if (ioTSmartMND.getSmartId().equals(trigger.getSmartId()))
                    continue;

                ILogR.D(TAG, "found smart notification on this device");
                return false;
            }
        }
        return true;
    }

    // Check that no other self reverse on the same element conflicts with this one
    public static boolean isValidSmartReverse(IoTReverseOnOff ioTSmartReverse) {
        List<RogoSmartTrigger> existTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartReverse.getDevId());
        for (RogoSmartTrigger trigger : existTriggers) {
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            // Another type 2, subtype 70 smart on the same element conflicts when its value[1]
            // matches, when it has no time job, or when either end of this time job lies in its
            // window.
            if (smart == null || smart.getType() != 2 || smart.getSubType() != 70) {
                continue;
            }
            //found same device and same element, check condition and value
            if (trigger.getElm() == ioTSmartReverse.getElm()) {
                //same smart uuid, ignore in cases of update
                if (ioTSmartReverse.getSmartId().equals(trigger.getSmartId()))
                    continue;
                // The other reverse is rebuilt from its trigger row, so no extra lookup is made.
                // Once a candidate is found, both values need at least two entries and this
                // reverse needs a two-entry time job.
                IoTReverseOnOff foundSelfReverse = SmartUtils.getSmartFeatureReverseOnOff(trigger.getSmartId(), trigger);
                if (foundSelfReverse != null && (foundSelfReverse.getValue()[1] == ioTSmartReverse.getValue()[1])) {
                    ILogR.D(TAG, "Detect other IoTSmartSelfReverse has same event");
                    return false;
                }
                if (foundSelfReverse != null && (foundSelfReverse.getTimeJob() == null || foundSelfReverse.getTimeJob().length == 0)) {
                    ILogR.D(TAG, "Detect other IoTSmartSelfReverse has no time job");
                    return false;
                }
                // Only the two ends of this time job are tested against the other window.
                if (foundSelfReverse != null && (isInTimeJob(ioTSmartReverse.getTimeJob()[0], foundSelfReverse.getTimeJob()[0], foundSelfReverse.getTimeJob()[1])
                        || isInTimeJob(ioTSmartReverse.getTimeJob()[1], foundSelfReverse.getTimeJob()[0], foundSelfReverse.getTimeJob()[1]))) {
                    ILogR.D(TAG, "Detect other IoTSmartSelfReverse has time job conflict with current");
                    return false;
                }
            }
        }
        return true;
    }


    public static boolean isValidDimmerScene(IoTSmartDimmerScene ioTSmartDimmerScene) {
        List<RogoSmartTrigger> existTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class,
                "devId", ioTSmartDimmerScene.getDevId());
        for (RogoSmartTrigger trigger : existTriggers) {
            RogoSmart smart = RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            // The element is not compared here, so any other type 2, subtype 104 smart on the same
            // device is a candidate.
            if (smart != null && smart.getType() == 2 && smart.getSubType() == 104) {
                if (!ioTSmartDimmerScene.getSmartId().equals(trigger.getSmartId())) {
                    IoTSmartDimmerScene foundDimmerScene = getSmartFeatureDimmerScene(trigger.getSmartId(), trigger);
                    if (foundDimmerScene != null && foundDimmerScene.getTimeJob().length == 0) {
                        ILogR.D(TAG, "Detect other IoTSmartDimmerScene has no time job");
                        return false;
                    }
                    // a current scene without a full time job is treated as conflicting
                    int[] currentTimeJob = ioTSmartDimmerScene.getTimeJob();
                    // A current time job that is missing or shorter than two entries counts as a
                    // conflict. Otherwise its start or end falling inside the other window is a
                    // conflict.
                    if (foundDimmerScene != null && (currentTimeJob == null || currentTimeJob.length < 2
                            || isInTimeJob(currentTimeJob[0], foundDimmerScene.getTimeJob()[0], foundDimmerScene.getTimeJob()[1])
                            || isInTimeJob(currentTimeJob[1], foundDimmerScene.getTimeJob()[0], foundDimmerScene.getTimeJob()[1]))) {
                        ILogR.D(TAG, "Detect other IoTSmartDimmerScene has time job conflict with current");
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * A trigger needs a non-empty value and a non-zero condition. When both elements are non-zero
     * and equal and the first ext value equals the first value, the trigger is rejected.
     */
    public static boolean isValidTrigger(IoTSmartTrigger triggerMain, boolean checkNull) {
        boolean isValid = true;
        if (triggerMain == null)
            return checkNull;
        if (triggerMain.getValue() == null || triggerMain.getValue().length == 0)
            return false;

        if (triggerMain.getCondition() == 0)
            return false;

        if (triggerMain == null)
            return checkNull;
        else {
            int[] valueExt = triggerMain.getValueExt();
            if (valueExt != null && triggerMain.getElm() != 0 && triggerMain.getElmExt() != 0) {
                if (valueExt[0] == triggerMain.getValue()[0] && triggerMain.getElmExt() == triggerMain.getElm()) {
                    return false;
                }
            }
        }
        return isValid;
    }

    /**
     * Get IoTSmartNotification  smart feature (of this 'smartId') from local db storage
     *
     * @param smartId rogo assigned smartId
     * @return if found, return data. null if not found.
     */
    public static IoTSmartNotification getSmartFeatureNotification(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);
        // The type 0 row stored under a smart id is its main trigger.
        RogoSmartTrigger ds = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 0});
        if (ds != null) return getSmartFeatureNotification(smartId, ds);

        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Get IoTSmartNotification feature (of this 'smartId') from a scene data of db
     *
     * @param smartId rogo assigned smartId
     * @return if found, return data. null if not found.
     */
    public static IoTSmartNotification getSmartFeatureNotification(String smartId, RogoSmartTrigger ds) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);
        if (ds != null) {
            IoTSmartNotification smartNotification = new IoTSmartNotification();
            smartNotification.setCondition(ds.getCondition());
            smartNotification.setValue(ds.getValue());
            smartNotification.setSmartId(smartId);
            smartNotification.setElm(ds.getElm());
            smartNotification.setDevId(ds.getDevId());
            int[] timeCfg = ds.getTimeCfg();
            // The minimum time is taken from the second entry only when timeCfg has exactly two
            // entries. Otherwise it is left unset.
            if (timeCfg != null && timeCfg.length == 2)
                smartNotification.setMinTime(timeCfg[1]);
            smartNotification.setTimeJob(ds.getTimeJob());
            return smartNotification;
        }

        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }


    /**
     * Get IoTSmartStairSwitch  smart feature (of this 'smartId') from local db storage
     *
     * @param smartId rogo assigned smartId
     * @return the stair switch data, filled with the owner and ext triggers that were found
     */
    public static IoTSmartStairSwitch getSmartFeatureStairSwitch(String smartId) {
        // The type 0 row supplies the owner and the type 1 row the ext side.
        RogoSmartTrigger dsOwner = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 0});
        RogoSmartTrigger dsExt = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 1});

        // An object is always returned. Sides whose row is missing stay unset, so callers cannot
        // detect "not found" by null.
        IoTSmartStairSwitch pirValue = new IoTSmartStairSwitch();
        if (dsOwner != null) {
            pirValue.setDevIdOwner(dsOwner.getDevId());
            pirValue.setElmOwner(dsOwner.getElm());
        }
        if (dsExt != null) {
            pirValue.setDevIdExt(dsExt.getDevId());
            pirValue.setElmExt(dsExt.getElm());
        }
        pirValue.setSmartId(smartId);
        return pirValue;
    }

    /**
     * Get IoTSmartMotionNotDetected  smart feature (of this 'smartId') from local db storage
     *
     * @param smartId rogo assigned smartId
     * @return if found, return data. null if not found.
     */
    public static IoTSmartMotionNotDetected getSmartFeatureMotionDetected(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);
        RogoSmartTrigger ds = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 0});
        if (ds != null) return getSmartFeatureMotionDetected(smartId, ds);

        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Get SmartMotionDetected feature (of this 'smartId') from a scene data of db
     *
     * @param smartId rogo assigned smartId
     * @return if found, return data. null if not found.
     */
    public static IoTSmartMotionNotDetected getSmartFeatureMotionDetected(String smartId, RogoSmartTrigger ds) {
        ILogR.D(TAG, "getSmartFeatureMotionDetected", smartId);
        if (ds != null) {
            IoTSmartMotionNotDetected smartNotification = new IoTSmartMotionNotDetected();
            smartNotification.setCondition(ds.getCondition());
            smartNotification.setValue(ds.getValue());
            smartNotification.setSmartId(smartId);
            smartNotification.setElm(ds.getElm());
            smartNotification.setDevId(ds.getDevId());
            int[] timeCfg = ds.getTimeCfg();
            // The minimum time is set only when timeCfg has exactly two entries.
            if (timeCfg != null && timeCfg.length == 2)
                smartNotification.setMinTime(timeCfg[1]);
            smartNotification.setTimeJob(ds.getTimeJob());
            return smartNotification;
        }

        ILogR.D(TAG, "getSmartFeatureMotionDetected not found");
        return null;
    }


    /**
     * Get IoTSmartSelfReverse smart feature (of this 'smartId') from local db storage
     *
     * @param smartId rogo assigned smartId
     * @return if found, return ioTSmartSelfReverse data. null if not found.
     */
    public static IoTReverseOnOff getSmartFeatureReverseOnOff(String smartId) {
        ILogR.D(TAG, "getSmartFeatureSelfReverse", smartId);
        RogoSmartTrigger ds = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 0});
        if (ds != null) {
            return getSmartFeatureReverseOnOff(smartId, ds);
        }
        ILogR.D(TAG, "getSmartFeatureSelfReverse not found");
        return null;
    }


    /**
     * Get IoTSmartSelfReverse scene(of this 'smartId') from a parsed 'trigger'
     *
     * @param smartId rogo assigned smartId
     * @param ds      original trigger of this smartId
     * @return if found, return ioTSmartSelfReverse data. null if not found
     */
    public static IoTReverseOnOff getSmartFeatureReverseOnOff(String smartId, RogoSmartTrigger ds) {
        ILogR.D(TAG, "getSmartFeatureSelfReverse", smartId);
        if (ds != null) {
            IoTReverseOnOff ioTSmartSelfReverse = new IoTReverseOnOff();
            ioTSmartSelfReverse.setCondition(ds.getCondition());
            ioTSmartSelfReverse.setValue(ds.getValue());
            ioTSmartSelfReverse.setSmartId(smartId);
            ioTSmartSelfReverse.setElm(ds.getElm());
            ioTSmartSelfReverse.setDevId(ds.getDevId());

            int[] timeCfg = ds.getTimeCfg();
            // The waiting time is the second timeCfg entry, read only when there are exactly two
            // entries.
            if (timeCfg != null && timeCfg.length == 2)
                ioTSmartSelfReverse.setWaitingTime(timeCfg[1]);
            ioTSmartSelfReverse.setTimeJob(ds.getTimeJob());
            return ioTSmartSelfReverse;
        }
        ILogR.D(TAG, "getSmartFeatureSelfReverse not found");
        return null;
    }

    /**
     * Get IoTSmartDimmerScene feature (of this 'smartId') from local db storage
     *
     * @param smartId rogo assigned smartId
     * @return if found, return dimmer scene data. null if not found.
     */
    public static IoTSmartDimmerScene getSmartFeatureDimmerScene(String smartId) {
        ILogR.D(TAG, "getSmartFeatureNotification", smartId);
        RogoSmartTrigger ds = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE,
                new Object[]{smartId, 0});
        if (ds != null) return getSmartFeatureDimmerScene(smartId, ds);

        ILogR.D(TAG, "getSmartFeatureNotification not found");
        return null;
    }

    /**
     * Get IoTSmartDimmerScene feature (of this 'smartId') from a parsed 'trigger'
     *
     * @param smartId rogo assigned smartId
     * @param ds      original trigger of this smartId
     * @return if found, return dimmer scene data. null if not found
     */
    public static IoTSmartDimmerScene getSmartFeatureDimmerScene(String smartId, RogoSmartTrigger ds) {
        ILogR.D(TAG, "getSmartFeatureDimmerScene", smartId);
        if (ds != null) {
            // The smart id comes from the stored row, not from the argument, and the stored value
            // is converted into trigger actions.
            return new IoTSmartDimmerScene(ds.getSmartId(),ds.getDevId(), IoTSmartTriggerAction.toTriggerActions(ds.getValue()),ds.getTimeJob());
        }
        ILogR.D(TAG, "getSmartFeatureDimmerScene not found");
        return null;
    }

    /**
     * Bounds are inclusive and order-independent, so 5 lies in both (3, 8) and (8, 3). Ranges do
     * not wrap past midnight: isInTimeJob(600, 1380, 60) is true because the range is read as
     * 60..1380.
     */
    private static boolean isInTimeJob(int time, int timeJobStart, int timeJobEnd) {
        return (time >= timeJobStart && time <= timeJobEnd) || (time >= timeJobEnd && time <= timeJobStart);
    }
}
