/*
 * Static helpers that test a new smart rule against rules already stored for the same device, and
 * build trigger objects from stored SmartTriggerEntity rows. Each check loads every trigger row
 * with the same devId and looks up its SmartEntity by smartId. It keeps those with type 2 and one
 * subType, and skips the rule's own smartId. It returns false at the first conflict and true when
 * none is found. The self-reverse and dimmer-scene checks also compare time jobs through
 * timeWindowsOverlap, while isTimeFreeForOwner compares stored schedule times.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerAction;

public final class SmartUtils {

    /**
     * Another subtype-65 rule on the same device element is a conflict regardless of its
     * condition, value or time job.
     */
    public static boolean checkNotificationConflict(IoTSmartNotification smartNotification) {
        // Reads the shared database reference under the DatabaseHolder class lock, so this thread
        // sees the value set under that same lock.
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        ArrayList<SmartTriggerEntity> entities = database.getItems(SmartTriggerEntity.class,
                "devId", smartNotification.getDevId());
        for (SmartTriggerEntity entity : entities) {
            SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class,
                    "uuid", entity.getSmartId());
            // Rows whose SmartEntity is missing are skipped rather than treated as conflicts.
            if (smartEntity != null && smartEntity.getType() == 2) {
                if (smartEntity.getSubType() == 65) {
                    if (entity.getElm() == smartNotification.getElm() &&
                            !smartNotification.getSmartId().equals(entity.getSmartId()))  {
                        ILogR.D("SmartUtils", "found smart notification on this device");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same test as checkNotificationConflict but for subtype 67: any other rule of that subtype on
     * the same element conflicts.
     */
    public static boolean checkMotionNotDetectedConflict(IoTSmartMotionNotDetected notDetected) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        ArrayList<SmartTriggerEntity> entities = database.getItems(SmartTriggerEntity.class,
                "devId", notDetected.getDevId());
        for (SmartTriggerEntity entity : entities) {
            SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class,
                    "uuid", entity.getSmartId());
            if (smartEntity != null && smartEntity.getType() == 2) {
                if (smartEntity.getSubType() == 67) {
                    if (entity.getElm() == notDetected.getElm() &&
                            !notDetected.getSmartId().equals(entity.getSmartId()))  {
                        ILogR.D("SmartUtils", "found smart notification on this device");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Copies condition, value, element, device and time job from the trigger row; waitingTime is
     * set from timeCfg[1] only when timeCfg has exactly two entries, otherwise it is not set.
     */
    public static IoTReverseOnOff buildSelfReverse(String smartId, SmartTriggerEntity triggerEntity) {
        ILogR.D("SmartUtils", "getSmartFeatureSelfReverse", smartId);
        IoTReverseOnOff item = new IoTReverseOnOff();
        item.setCondition(triggerEntity.getCondition());
        item.setValue(triggerEntity.getValue());
        item.setSmartId(smartId);
        item.setElm(triggerEntity.getElm());
        item.setDevId(triggerEntity.getDevId());
        int[] timeCfg = triggerEntity.getTimeCfg();
        if (timeCfg != null && timeCfg.length == 2) {
            item.setWaitingTime(timeCfg[1]);
        }
        item.setTimeJob(triggerEntity.getTimeJob());
        return item;
    }

    /**
     * Builds the notification the same way as buildSelfReverse, except that timeCfg[1] becomes
     * minTime.
     */
    public static IoTSmartNotification buildNotification(String smartId, SmartTriggerEntity triggerEntity) {
        ILogR.D("SmartUtils", "getSmartFeatureNotification", smartId);
        IoTSmartNotification item = new IoTSmartNotification();
        item.setCondition(triggerEntity.getCondition());
        item.setValue(triggerEntity.getValue());
        item.setSmartId(smartId);
        item.setElm(triggerEntity.getElm());
        item.setDevId(triggerEntity.getDevId());
        int[] timeCfg = triggerEntity.getTimeCfg();
        if (timeCfg != null && timeCfg.length == 2) {
            item.setMinTime(timeCfg[1]);
        }
        item.setTimeJob(triggerEntity.getTimeJob());
        return item;
    }

    /**
     * For another subtype-70 rule on the same element, three tests run in order, and the first
     * that holds reports a conflict. Equal second value entries conflict, then a stored rule
     * without a time job conflicts, then overlapping time windows conflict. Only when all three
     * fail does the loop move on. Time jobs [600, 900] and [1000, 1100] with different values do
     * not conflict.
     */
    public static boolean checkSelfReverseConflict(IoTReverseOnOff smartSelfReverse) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        ArrayList<SmartTriggerEntity> entities = database.getItems(SmartTriggerEntity.class,
                "devId", smartSelfReverse.getDevId());
        for (SmartTriggerEntity entity : entities) {
            SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class,
                    "uuid", entity.getSmartId());
            if (smartEntity != null && smartEntity.getType() == 2) {
                if (smartEntity.getSubType() == 70) {
                    if (entity.getElm() == smartSelfReverse.getElm() &&
                            !smartSelfReverse.getSmartId().equals(entity.getSmartId())) {
                        IoTReverseOnOff otherSelfReverse =
                                SmartUtils.buildSelfReverse(entity.getSmartId(), entity);
                        // Index 1 is read from both values, so each must have at least two
                        // entries.
                        if (otherSelfReverse.getValue()[1] == smartSelfReverse.getValue()[1]) {
                            ILogR.D("SmartUtils", "Detect other IoTSmartSelfReverse has same event");
                            return false;
                        }
                        // A stored rule with a null or empty time job is treated as clashing with
                        // every window.
                        if (otherSelfReverse.getTimeJob() == null ||
                                otherSelfReverse.getTimeJob().length == 0) {
                            ILogR.D("SmartUtils", "Detect other IoTSmartSelfReverse has no time job");
                            return false;
                        }
                        boolean condition = timeWindowsOverlap(smartSelfReverse.getTimeJob(), otherSelfReverse.getTimeJob());
                        if (condition) {
                            ILogR.D("SmartUtils", "Detect other IoTSmartSelfReverse has time job conflict with current");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A conflict is flagged when either endpoint of the new window lies between the other
     * window's endpoints, or the other window's start lies between the new window's endpoints,
     * taken in either order. Example: other [600, 900], new [800, 1000]; 800 lies inside
     * 600..900, so they conflict.
     */
    private static boolean timeWindowsOverlap(int[] current, int[] other) {
        // Only indexes 0 and 1 are read, so each time job needs at least two entries and extra
        // entries are ignored. With other [600, 900] and new [1000, 1100], every clause is false.
        return current[0] >= other[0] && current[0] <= other[1] ||
                current[0] >= other[1] && current[0] <= other[0] ||
                current[1] >= other[0] && current[1] <= other[1] ||
                current[1] >= other[1] && current[1] <= other[0] ||
                other[0] >= current[0] && other[0] <= current[1] ||
                other[0] >= current[1] && other[0] <= current[0];
    }

    /**
     * Unlike the other checks, the element is not compared, so every other subtype-104 rule on the
     * device is examined. Its scene is rebuilt from the stored value through
     * IoTSmartTriggerAction.toTriggerActions before the time jobs are compared.
     */
    public static boolean checkDimmerSceneConflict(IoTSmartDimmerScene smartDimmerScene) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        ArrayList<SmartTriggerEntity> entities = database.getItems(SmartTriggerEntity.class,
                "devId", smartDimmerScene.getDevId());
        for (SmartTriggerEntity entity : entities) {
            SmartEntity smartEntity = DatabaseHolder.getDatabase().getItem(SmartEntity.class,
                    "uuid", entity.getSmartId());
            if (smartEntity != null && smartEntity.getType() == 2) {
                if (smartEntity.getSubType() == 104) {
                    if (!smartDimmerScene.getSmartId().equals(entity.getSmartId())) {
                        ILogR.D("SmartUtils", "getSmartFeatureDimmerScene", entity.getSmartId());
                        IoTSmartDimmerScene otherDimmerScene =
                                new IoTSmartDimmerScene(entity.getSmartId(), entity.getDevId(),
                                        IoTSmartTriggerAction.toTriggerActions(entity.getValue()),
                                        entity.getTimeJob());
                        // A stored scene with an empty time job counts as clashing with every
                        // window, as in the self-reverse check.
                        if (otherDimmerScene.getTimeJob().length == 0) {
                            ILogR.D("SmartUtils", "Detect other IoTSmartDimmerScene has no time job");
                            return false;
                        }

                        boolean condition = timeWindowsOverlap(smartDimmerScene.getTimeJob(), otherDimmerScene.getTimeJob());
                        if (condition) {
                            ILogR.D("SmartUtils", "Detect other IoTSmartDimmerScene has time job conflict with current");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shifts the minute of day back by TimeUtil.UTC hours and adds one day if the result is
     * negative. It then reports false when any schedule of ownerId has exactly that time. For
     * example, with UTC 7, 420 gives 0, and 60 gives -360, which wraps to 1080. Only negative
     * results are wrapped, so 1440 or more is compared as is.
     */
    public static boolean isTimeFreeForOwner(int timeInMinutes, String ownerId) {
        int target = timeInMinutes -  TimeUtil.UTC * 60;
        if (target < 0) {
            target = target + 24 * 60;
        }
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        ArrayList<SmartScheduleEntity> items = database.getItems(SmartScheduleEntity.class,
                "ownerId", ownerId);
        for (SmartScheduleEntity entity : items) {
            // Only an exact minute match blocks the time; schedules a minute apart do not count.
            if (entity.getTime() == target) {
                return false;
            }
        }
        return true;
    }
}
