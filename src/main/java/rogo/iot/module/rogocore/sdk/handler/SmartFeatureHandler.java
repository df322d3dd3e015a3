/*
 * Declares operations on smart features, the IoTSmart items built on the generic item handler.
 * Lookups by owner, type or id cover schedules, triggers, notifications, commands and specific
 * feature kinds, and return their values directly. Most create, bind, unbind and update calls
 * deliver the stored entity through a RequestCallback or report a status. Upgrade calls convert
 * older scenarios, schedules or automations into smarts and can delete the old items.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartAirConditioner;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerActionMap;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartWcLighting;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;

public interface SmartFeatureHandler extends BaseItemHandler<IoTSmart> {

    Collection<IoTSmart> getSmartByOwner(String id);

    Collection<IoTSmart> getSmartByType(int type);

    IoTSmartSchedule getSmartScheduleItem(String id);

    Collection<IoTSmartSchedule> getSmartSchedules();

    <E> Collection<E> getAllAutomationFeature(Class<E> instance);

    /**
     * upgradeToSmart takes an IoTUpgradeToSmart, the type returned by the three
     * getUpgrade...ToSmart lookups, which cover one source kind each. It reports only success or
     * failure through SuccessStatus.
     */
    void upgradeToSmart(IoTUpgradeToSmart upgrade, SuccessStatus successStatus);

    IoTUpgradeToSmart getUpgradeScenarioToSmart(String id);

    IoTUpgradeToSmart getUpgradeScheduleToSmart(String id);

    IoTUpgradeToSmart getUpgradeAutomationToSmart(String id);

    Collection<IoTSmartTrigger> getAllTriggers();

    IoTSmartTrigger getSmartTrigger(String id, String triggerId);

    Collection<IoTSmartTrigger> getSmartTriggerByDeviceId(String deviceId);

    Collection<IoTSmartTrigger> getSmartTriggers(String id);

    Collection<IoTSmartNotification> getSmartFeaturesNotifications(String id);

    Collection<IoTSmartSchedule> getSmartSchedule(String id);

    IoTSmartNotification getSmartFeatureNotification(String id);


    Collection<IoTSmartCmd> getSmartCmds(String id);

    /**
     * The trigger action map nests two Integer keys above a list of IoTSmartTriggerActionMap
     * entries and is read per smart id and device id. bindSmartTriggerMap takes the same nested
     * shape.
     */
    HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> getSmartTriggerActionMap(String id, String deviceId);

    /**
     * Takes the same IoTUpgradeToSmart value as upgradeToSmart and reports through a
     * SuccessStatus.
     */
    void deleteOldSmarts(IoTUpgradeToSmart upgrade, SuccessStatus status);

    IoTSmartDimmerScene getSmartDimmerScene(String id);

    void setSmartLabel(String id, String label, RequestCallback<IoTSmart> callback);

    /**
     * The sync check answers with an Integer through a SuccessCallback rather than as a return
     * value.
     */
    void requestCheckSync(String id, SuccessCallback<Integer> smartCallback);


    /**
     * For set schedule on device
     */
    void bindSmartSchedule(String deviceId, int type, int[] endpoints, RequestCallback<IoTSmartSchedule> callback);


    /**
     * do disabling for schedule/notification/scheduleDevice/scheduleGroup/scene
     */
    void disableSmart(String itemId, int type, SuccessStatusCallback successSuccessStatusCallback);


    /**
     * activeSmart takes no callback, so the caller gets neither a result nor an error from this
     * call.
     */
    void activeSmart(String id);

    /**
     * Schedule creation and scene creation both take a label and an extra string, and report the
     * created IoTSmart through the callback. Only scene creation also takes a type.
     */
    void createSmartSchedule(String scheduleLabel, String extra, RequestCallback<IoTSmart> smartCallback);
    void createSmartScene(String sceneLabel, int type, String extra, RequestCallback<IoTSmart> smartCallback);




    /**
     * This createSmartAutomation overload also takes a trigger and a map from String keys to maps
     * of Integer keys to int arrays. The shorter overload below omits both.
     */
    void createSmartAutomation(String smartLabel, int type, int[] endpoints, String instructor, IoTSmartTrigger trigger, HashMap<String, HashMap<Integer, int[]>> listEndpoints, RequestCallback<IoTSmart> smartCallback);

    void createSmartAutomation(String smartLabel, int type, int[] endpoints, String instructor, RequestCallback<IoTSmart> smartCallback);

    /**
     * days is passed as a single int, alongside an endpoint array and a map from Integer keys to
     * int arrays. The schedule arrives through the callback.
     */
    void createSmartDeviceSchedule(String instructor, String deviceId, int type, int days, int[] endpoints, HashMap<Integer, int[]> scheduleEndpoints, RequestCallback<IoTSmartSchedule> scheduleRequestCallback);

    void unboundSmartSchedule(String id, RequestCallback<IoTSmartSchedule> smartCallback);

    /**
     * Rebinding takes the schedule id with a new label, days and endpoints, and reports the
     * schedule through the callback.
     */
    void reboundSmartSchedule(String id, String label, int days, int[] endpoints, RequestCallback<IoTSmartSchedule> smartCallback);

    //for define trigger action condition
    void bindSmartTrigger(IoTSmartTrigger iotSmartTrigger, RequestCallback<IoTSmartTrigger> smartTriggerRequestCallback);

    /**
     * The stair switch and motion-not-detected features each pair a bind call, which reports
     * through a callback typed to that feature, with a getter by id.
     */
    void bindSmartFeatureStairSwitch(IoTSmartStairSwitch iotSmartStairSwitch, RequestCallback<IoTSmartStairSwitch> smartFeatureCallback);

    IoTSmartStairSwitch getSmartFeatureStairSwitch(String id);

    void bindSmartFeatureMotionNotDetected(IoTSmartMotionNotDetected iotSmartMotionNotDetected, RequestCallback<IoTSmartMotionNotDetected> requestCallback);

    IoTSmartMotionNotDetected getSmartFeatureMotionNotDetected(String id);

    void bindSmartFeatureNotification(IoTSmartNotification iotSmartNotification, RequestCallback<IoTSmartNotification> requestCallback);

    void bindSmartFeatureWcLighting(IoTSmartWcLighting iotSmartWcLighting, RequestCallback<IoTSmartAirConditioner> requestCallback);

    void bindSmartFeatureAirConditioner(IoTSmartAirConditioner iotSmartAirConditioner, RequestCallback<IoTSmartAirConditioner> requestCallback);

    void bindSmartTriggerMap(String triggerId, String productId, HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> list, RequestCallback<IoTSmartTrigger> requestCallback);

    IoTReverseOnOff getSmartReverseOnOff(String id);

    void bindSmartFeatureReverseOnOff(IoTReverseOnOff reverseOnOff, RequestCallback<IoTReverseOnOff> requestCallback);

    IoTSmartAirConditioner getSmartFeatureAc(String id);

    void bindSmartDimmerScene(IoTSmartDimmerScene iotSmartDimmerScene, RequestCallback<IoTSmartDimmerScene> requestCallback);

    /**
     * Updating and unbinding a trigger both report an IoTSmartTrigger through the callback.
     * Unbinding needs only the trigger id.
     */
    void updateSmartTrigger(IoTSmartTrigger trigger, RequestCallback<IoTSmartTrigger> requestCallback);

    void unboundSmartTrigger(String triggerId, RequestCallback<IoTSmartTrigger> callback);

    /**
     * Binds commands for one device under the command id. The map gives each Integer key one
     * IoTTargetCmd.
     */
    void bindDeviceSmartCmd(String commandId, String deviceId, HashMap<Integer, IoTTargetCmd> commands, RequestCallback<IoTSmartCmd> callback);

    void unboundSmartCmd(String cmd, RequestCallback<IoTSmartCmd> requestCallback);

    /**
     * Like unboundSmartSchedule, this takes only an id and reports the schedule through the
     * callback.
     */
    void unboundSmartDeviceSchedule(String id, RequestCallback<IoTSmartSchedule> requestCallback);

}
