package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.SmartUtils;
import rogo.iot.module.rogocore.app.utils.smart.SmartValidator;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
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
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;

/**
 * Holds no state of its own beyond the injected service and a log tag. Getters return their
 * results synchronously, while most create, bind and unbind operations report their outcome
 * through the callback they are given, often from inside nested validator and service callbacks.
 */
public class SmartFeatureHandlerDevImpl implements SmartFeatureHandler {
    private final String TAG = "SmartFeatureHandler";

    /**
     * Set once by the constructor. It supplies getAppLocationIdInternal for scoping reads and
     * stamping new smarts and triggers, getCloudSyncApi for label updates and smart creation, and
     * the bind, unbind, sync and remove operations that this class wraps.
     */
    private RogoSmartService service;

    public SmartFeatureHandlerDevImpl(RogoSmartService service){
        this.service = service;
    }

    /**
     * Looks up a single smart by uuid and maps the stored entity to IoTSmart. setSmartLabel and
     * createSmart call it after a cloud write, so their callers receive the locally stored copy
     * rather than the raw cloud reply.
     */
    @Override
    public IoTSmart get(String smartId) {
        return RogoApp.dao().getItem(RogoSmart.class, IoTSmart.class, "uuid", smartId);
    }

    /**
     * Only smarts whose locId equals the service's current app location are returned.
     * getAllAutomationFeature builds on this list, so its results are location-scoped as well.
     */
    @Override
    public Collection<IoTSmart> getAll() {
        return RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "locId", service.getAppLocationIdInternal());
    }

    /**
     * Filters on type alone, so unlike getAll it is not limited to the current location;
     * getSmartByOwner below does the same with ownerId.
     */
    @Override
    public Collection<IoTSmart> getSmartByType(int smartType) {
        return (Collection<IoTSmart>) RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "type", smartType);
    }

    @Override
    public Collection<IoTSmart> getSmartByOwner(String ownerId) {
        return (Collection<IoTSmart>) RogoApp.dao().getItems(RogoSmart.class, IoTSmart.class, "ownerId", ownerId);
    }

    /**
     * Resolves the smart by uuid and hands it, together with timeInDay, to the service; an id with
     * no stored smart leads to no service call.
     */
    @Override
    public void disableSmart(String smartId, int timeInDay, SuccessStatusCallback successStatusCallback) {
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        if (rogoSmart != null) {
            service.disableSmart(rogoSmart, timeInDay, new AckStatusCallback(5000L, 0) {
                @Override
                public void onStatus(int ackId, IoTAckStatus ioTAckStatus, int statusCode) {

                }
            });
        }
    }

    /**
     * An unknown smart id is ignored without any feedback, since this method has no callback;
     * otherwise the service activates the stored smart.
     */
    @Override
    public void activeSmart(String smartId) {
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        if (rogoSmart != null) {
            service.activeSmart(rogoSmart);
        }
    }

    /**
     * The ack callback is created whether or not the smart exists, but the service only receives
     * it when the uuid resolves to a stored smart.
     */
    @Override
    public void requestCheckSync(String smartId, SuccessCallback<Integer> successCallback) {
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        AckStatusCallback ackStatusCallback = new AckStatusCallback(2000L, 0) {
            @Override
            public void onStatus(int ackId, IoTAckStatus ioTAckStatus, int statusCode) {

            }
        };
        if (rogoSmart != null) {
            service.requestCheckSync(rogoSmart, ackStatusCallback);
        }
    }

    /**
     * The label is changed through the cloud sync API, not through the local DAO. On success the
     * reply entity is discarded and get(smartId) supplies the value passed on, so the caller sees
     * whatever the local store holds at that moment; failure code and message pass through
     * unchanged.
     */
    @Override
    public void setSmartLabel(String smartId, String smartLabel, RequestCallback<IoTSmart> successCallback) {
        service.getCloudSyncApi().updateSmartLabel(smartId, smartLabel, new RequestHttpCallback<RogoSmart>() {
            @Override
            public void onSuccess(RogoSmart rogoSmart) {
                successCallback.onSuccess(get(smartId));
            }

            @Override
            public void onFailure(int code, String msg) {
                successCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Creates a smart in the current location through the cloud api.
     * @param type 0: scene, 1: schedule, 2: automation
     * @param subType subtype within the given type
     */
    private void createSmart(String label, int type, int subType, String ownerId, RequestCallback<IoTSmart> successCallback) {
        // Only label, type, subtype, owner and location are filled in. The uuid is not set here
        // and is read from the cloud reply in onSuccess. ownerId may be null, since upgradeToSmart
        // passes none.
        RogoSmart rogoSmart = new RogoSmart();
        rogoSmart.setLabel(label);
        rogoSmart.setType(type);
        rogoSmart.setSubType(subType);
        rogoSmart.setOwnerId(ownerId);
        rogoSmart.setLocId(service.getAppLocationIdInternal());
        service.getCloudSyncApi().addSmart(rogoSmart, new RequestHttpCallback<RogoSmart>() {
            @Override
            public void onSuccess(RogoSmart rogoSmart) {
                // Reads the new smart back from the DAO by the uuid the cloud assigned, so the
                // callback receives the stored IoTSmart form.
                successCallback.onSuccess(get(rogoSmart.getUuid()));
            }

            @Override
            public void onFailure(int code, String msg) {
                successCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Scenes are created as type 0 with the caller's subtype; bindDeviceSmartCmd later refuses
     * device cmds for a scene whose subtype is 255.
     */
    @Override
    public void createSmartScene(String label, int subType, String ownerId, RequestCallback<IoTSmart> successCallback) {
        createSmart(label, 0, subType, ownerId, successCallback);
    }

    /**
     * Creates a type 2 smart with the given subtype. The subtype later decides which binds are
     * accepted, e.g. bindSmartTrigger needs a subtype below 2 and bindSmartFeatureStairSwitch
     * needs 64.
     */
    @Override
    public void createSmartAutomation(String label, int subType, int[] timeCfg, String ownerId, RequestCallback<IoTSmart> successCallback) {
        createSmart(label, 2, subType, ownerId, successCallback);
    }

    /**
     * Schedules are always created as type 1 with subtype 0, the only type that bindSmartSchedule
     * and reboundSmartSchedule accept.
     */
    @Override
    public void createSmartSchedule(String label, String ownerId, RequestCallback<IoTSmart> successCallback) {
        createSmart(label, 1, 0, ownerId, successCallback);
    }

    /**
     * Bind smart schedule for smart.
     * @param appTime time in day by app in minute
     */
    @Override
    public void bindSmartSchedule(String smartId, int appTime, int[] weekdays, RequestCallback<IoTSmartSchedule> successCallback) {
        // Rejects bad input before any lookup. appTime is a minute of the day, so the accepted
        // range is 0 to 1439: e.g. 1439 is 23:59 and 1440 fails. weekdays must be a non-empty
        // array.
        if (weekdays == null || weekdays.length == 0 || appTime < 0 || appTime > 1439){
            successCallback.onFailure(-1, "time or weekday is not valid");
            return;
        }
        // Checks run in order: the smart must exist, it must be type 1, and
        // SmartUtils.isValidSmartSchedule must accept this smart id and time. The first failing
        // check reports code -1 with its message, and no service call is made.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        if (rogoSmart == null){
            successCallback.onFailure(-1, "not found smart");
        }else if (rogoSmart.getType() != 1){
            successCallback.onFailure(-1, "this smart does not allow bind schedule");
        }else if (!SmartUtils.isValidSmartSchedule(smartId, appTime)){
            successCallback.onFailure(-1, "time already on another schedule");
        }else {
            service.bindSmartSchedule(rogoSmart, appTime, weekdays, new RequestHttpCallback<RogoSmartSchedule>() {
                @Override
                public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                    // The service reply only supplies the uuid; the schedule handed to the caller
                    // is reread from the DAO and mapped to IoTSmartSchedule.
                    successCallback.onSuccess((IoTSmartSchedule) RogoApp.dao().getItem(RogoSmartSchedule.class, IoTSmartSchedule.class, "uuid", rogoSmartSchedule.getUuid()));
                }

                @Override
                public void onFailure(int code, String msg) {
                    successCallback.onFailure(code, msg);
                }
            });
        }
    }

    /**
     * Unlike bindSmartSchedule, this updates an existing schedule row. The scheduleId argument is
     * looked up as a smart uuid, while smartScheduleId names the schedule row itself.
     */
    @Override
    public void reboundSmartSchedule(String scheduleId, String smartScheduleId, int appTime, int[] weekdays, RequestCallback<IoTSmartSchedule> successCallback) {
        // Applies the same minute-of-day and weekday rule as bindSmartSchedule, before any lookup.
        if (weekdays == null || weekdays.length == 0 || appTime < 0 || appTime > 1439){
            successCallback.onFailure(-1, "time or weekday is not valid");
            return;
        }

        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", scheduleId);
        if (rogoSmart == null){
            successCallback.onFailure(-1, "not found smart");
        }else if (rogoSmart.getType() != 1){
            successCallback.onFailure(-1, "this smart does not allow bind schedule");
        }else {
            // Resolved only after the owning smart passes its type check, so an unknown schedule
            // id is reported only for a valid type 1 smart.
            RogoSmartSchedule smartSchedule = (RogoSmartSchedule) RogoApp.dao().getItem(RogoSmartSchedule.class, "uuid", smartScheduleId);
            if (smartSchedule == null){
                successCallback.onFailure(-1, "not found smart schedule");
            }else if (smartSchedule.getAppTime() == appTime || SmartUtils.isValidSmartSchedule(scheduleId, appTime)){
                // Keeping the stored appTime skips the clash check, so a change of weekdays alone
                // is accepted. For example, stored 480 and new 480 go straight through, while new
                // 540 must first pass SmartUtils.isValidSmartSchedule. The new time and weekdays
                // are then written onto the fetched schedule through its UTC0 setters, both of
                // which take the app-local minute value.
                smartSchedule.setTimeToUtc0(appTime);
                smartSchedule.setWeekdaysToUtc0(appTime, weekdays);

                // The service receives the smart and the already modified schedule; on success the
                // row is reread by uuid from the DAO for the caller.
                service.reboundSmartSchedule(rogoSmart, smartSchedule, new RequestHttpCallback<RogoSmartSchedule>() {
                    @Override
                    public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                        successCallback.onSuccess((IoTSmartSchedule) RogoApp.dao().getItem(RogoSmartSchedule.class, IoTSmartSchedule.class, "uuid", rogoSmartSchedule.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        successCallback.onFailure(code, msg);
                    }
                });
            }else {
                successCallback.onFailure(-1, "time already on another schedule");
            }
        }
    }

    @Override
    public void unboundSmartSchedule(String smartScheduleId, RequestCallback<IoTSmartSchedule> successCallback) {
        // Forwards straight to the service. The reply is passed on without a DAO reread, which
        // compiles only because the stored schedule type is assignable to IoTSmartSchedule.
        service.unboundSmartSchedule(smartScheduleId, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule rogoSmartSchedule) {
                successCallback.onSuccess(rogoSmartSchedule);
            }

            @Override
            public void onFailure(int code, String msg) {
                successCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Internal add smart cmd: creates or updates the cmd of a target and binds it after validation.
     * @param targetId id of the target
     * @param targetFilter target kind, devices use 1
     * @param deviceType device type used as cmd filter
     * @param cmds commands need to send to device
     */
    private void bindSmartCmd(RogoSmart rogoSmart, String targetId, int targetFilter, int deviceType, HashMap<Integer, IoTTargetCmd> cmds, RequestCallback<IoTSmartCmd> successCallback){
        ILogR.D(TAG, "bindSmartCmd");
        // An empty cmd map is refused before any DAO access. The map must also be non-null, since
        // size() is called on it.
        if (cmds.size() == 0){
            successCallback.onFailure(-1, "cmd does not have elements");
            return;
        }
        // The existing cmd is found by smart uuid plus target id, so binding the same target to a
        // smart again overwrites that one cmd instead of adding a second. A new cmd gets only the
        // smart id here and no uuid.
        RogoSmartCmd rogoSmartCmd = (RogoSmartCmd) RogoApp.dao()
                .getItem(RogoSmartCmd.class, DaoConst.DAO_SMARTID_TARGETID, rogoSmart.getUuid(), targetId);
        if (rogoSmartCmd == null){
            ILogR.D(TAG, "rogoSmartCmd null");
            rogoSmartCmd = new RogoSmartCmd();
            rogoSmartCmd.setSmartId(rogoSmart.getUuid());
        }
        // These fields are overwritten on both new and reused cmds: the target id and kind, the
        // type fixed at 0, the full cmd map replacing any older one, and the device type as
        // filter.
        rogoSmartCmd.setTargetId(targetId);
        rogoSmartCmd.setTarget(targetFilter);
        rogoSmartCmd.setType(0);
        rogoSmartCmd.setCmds(cmds);
        rogoSmartCmd.setFilter(deviceType);
        ILogR.D(TAG, "bindSmartCmd", new JsonUtils().toJson(rogoSmartCmd));
        // A separate final reference is needed because rogoSmartCmd is reassigned above, and the
        // anonymous callback may only capture effectively final locals.
        RogoSmartCmd finalRogoSmartCmd = rogoSmartCmd;
        // SmartValidator.isValidCmd decides asynchronously. Only its success leads to the service
        // bind, and its failure code and message reach the caller unchanged.
        SmartValidator.isValidCmd(rogoSmartCmd, new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                service.bindSmartCmd(rogoSmart, finalRogoSmartCmd, new RequestCallback<RogoSmartCmd>() {
                    @Override
                    public void onSuccess(RogoSmartCmd rogoSmartCmd) {
                        // The bound cmd is reread by uuid and mapped to IoTSmartCmd before
                        // reaching the caller.
                        successCallback.onSuccess((IoTSmartCmd) RogoApp.dao().getItem(RogoSmartCmd.class, IoTSmartCmd.class, "uuid", rogoSmartCmd.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        successCallback.onFailure(code, msg);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                successCallback.onFailure(code, msg);
            }
        });

    }

    @Override
    public void bindDeviceSmartCmd(String smartId, String deviceId, HashMap<Integer, IoTTargetCmd> cmds, RequestCallback<IoTSmartCmd> successCallback) {
        ILogR.D(TAG, "bindDeviceSmartCmd");
        // Both the smart and the device must be stored locally; the device is needed for its
        // device type, which becomes the cmd filter. Rejections based on the smart's kind use code
        // 1 rather than -1.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartId);
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (rogoSmart == null || rogoDevice == null){
            successCallback.onFailure(-1, "not found in database");
        }else if (rogoSmart.getType() == 0){
            // Scenes accept device cmds unless their subtype is 255.
            if (rogoSmart.getSubType() == 255){
                successCallback.onFailure(1, "this smart type does not allow bind device cmd");
                return;
            }
            bindSmartCmd(rogoSmart, deviceId, 1, rogoDevice.getDevType(), cmds, successCallback);
        } else if (rogoSmart.getType() == 2){
            // Automations accept device cmds only for subtypes up to 1 and for 67, 68, 70 and 104.
            // For example, a notification (65) or stair switch (64) automation is refused.
            if (rogoSmart.getSubType() <= 1
                    || rogoSmart.getSubType() == 68
                    || rogoSmart.getSubType() == 67
                    || rogoSmart.getSubType() == 70
                    || rogoSmart.getSubType() == 104){
                bindSmartCmd(rogoSmart, deviceId, 1, rogoDevice.getDevType(), cmds, successCallback);
            }else{
                successCallback.onFailure(1, "this smart type does not allow bind device cmd");
            }
        } else if (rogoSmart.getType() == 1){
            // Schedules accept device cmds for any subtype; any type other than 0, 1 and 2 is
            // refused below.
            bindSmartCmd(rogoSmart, deviceId, 1, rogoDevice.getDevType(), cmds, successCallback);
        }else{
            successCallback.onFailure(1, "this smart type does not allow bind device cmd abc");
        }
    }

    @Override
    public void unboundSmartCmd(String smartCmdId, RequestCallback<IoTSmartCmd> successCallback) {
        // The cmd is found by uuid and its owning smart by the cmd's smartId; both go to the
        // service together.
        RogoSmartCmd rogoSmartCmd = (RogoSmartCmd) RogoApp.dao().getItem(RogoSmartCmd.class, "uuid", smartCmdId);
        if (rogoSmartCmd != null){
            RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartCmd.getSmartId());
            service.unboundSmartCmd(rogoSmart, rogoSmartCmd, new RequestCallback<RogoSmartCmd>() {
                @Override
                public void onSuccess(RogoSmartCmd rogoSmartCmd) {
                    // After the service confirms, the cmd's uuid is removed from the validator's
                    // shared graph so SmartValidator stays in step with the deleted cmd. On
                    // failure the graph is left as it is.
                    SmartValidator.smartValidatorGraph.removeVertex(rogoSmartCmd.getUuid());
                    successCallback.onSuccess(rogoSmartCmd);
                }

                @Override
                public void onFailure(int code, String msg) {
                    successCallback.onFailure(code, msg);
                }
            });
        }else{
            successCallback.onFailure(-1, "not found smart cmd in database");
        }
    }

    @Override
    public Collection<IoTSmartCmd> getSmartCmds(String smartId) {
        // Returns every stored cmd whose smartId matches, mapped to IoTSmartCmd.
        return (Collection<IoTSmartCmd>) RogoApp.dao().getItems(RogoSmartCmd.class, IoTSmartCmd.class, "smartId", smartId);
    }

    @Override
    public void bindSmartTrigger(IoTSmartTrigger smartTrigger, RequestCallback<IoTSmartTrigger> successCallback) {
        // Negative condition or conditionExt values are refused before the smart is looked up.
        if (smartTrigger.getCondition() < 0 || smartTrigger.getConditionExt() < 0) {
            successCallback.onFailure(-1, "condition -1 is not valid");
            return;
        }
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartTrigger.getSmartId());
        if (rogoSmart == null){
            successCallback.onFailure(-1, "do not found smart");
        }else if (rogoSmart.getType() == 2 && rogoSmart.getSubType() < 2){
            // Only type 2 smarts with a subtype below 2 take generic triggers. Feature automations
            // such as stair switch, notification and motion-not-detected are bound through their
            // own methods, and every other smart gets the failure below.
            SmartValidator.isValidTrigger(smartTrigger, new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    // Two rows are read. The trigger of the requested type is reused if present,
                    // so a rebind updates it. The trigger of getOtherType is passed to the service
                    // as the companion and may be null.
                    RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartTrigger.getSmartId(), smartTrigger.getType());
                    RogoSmartTrigger triggerExt = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartTrigger.getSmartId(), smartTrigger.getOtherType());
                    RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger.getDevId());
                    // The device must exist because its eid feeds invalidateMix below.
                    if (rogoDevice == null){
                        successCallback.onFailure(-1, "not found device");
                        return;
                    }


                    if (trigger == null){
                        trigger = new RogoSmartTrigger();
                        trigger.setSmartId(rogoSmart.getUuid());

                    }
                    // Every field of the reused or new trigger is taken from the request, so
                    // values from an earlier bind do not linger.
                    trigger.setType(smartTrigger.getType());
                    trigger.setDevId(smartTrigger.getDevId());
                    trigger.setElm(smartTrigger.getElm());
                    trigger.setCondition(smartTrigger.getCondition());
                    trigger.setValue(smartTrigger.getValue());
                    trigger.setElmExt(smartTrigger.getElmExt());
                    // The first time config entry is always forced to type 2
                    if (smartTrigger.getTimeCfg() != null && smartTrigger.getTimeCfg()[0] != 2){
                        smartTrigger.getTimeCfg()[0] = 2;
                    }
                    // A missing timeCfg becomes {2, 0}, matching the forced first entry above.
                    if (smartTrigger.getTimeCfg() == null){
                        smartTrigger.setTimeCfg(new int[]{2, 0});
                    }
                    trigger.setTimeCfg(smartTrigger.getTimeCfg());
                    trigger.setTimeJob(smartTrigger.getTimeJob());
                    trigger.setConditionExt(smartTrigger.getConditionExt());
                    trigger.setValueExt(smartTrigger.getValueExt());
                    trigger.invalidateMix(rogoDevice.getEid());
                    // Stamping the current app location makes the trigger visible to
                    // getAllTriggers, which filters on locId.
                    trigger.setLocId(service.getAppLocationIdInternal());
                    JsonUtils jsonUtils = new JsonUtils();
                    // The service receives the updated trigger together with the companion found
                    // earlier; its reply is passed to the caller without a DAO reread.
                    service.bindSmartTrigger(rogoSmart, trigger, triggerExt, new RequestHttpCallback<RogoSmartTrigger>() {
                        @Override
                        public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                            successCallback.onSuccess(rogoSmartTrigger);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            successCallback.onFailure(code, msg);
                        }
                    });
                }

                @Override
                public void onFailure(int code, String msg) {
                    successCallback.onFailure(code, msg);
                }
            });

        } else{
            successCallback.onFailure(-1, "This smart does not allow bind trigger");
        }
    }

    @Override
    public void updateSmartTrigger(IoTSmartTrigger ioTSmartTrigger, RequestCallback<IoTSmartTrigger> callback) {

    }

    @Override
    public void unboundSmartTrigger(String smartTriggerId, RequestCallback<IoTSmartTrigger> successCallback) {
        // The trigger is found by uuid and its smart by the trigger's smartId. An unknown trigger
        // id fails with -1 before the service is called.
        RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, "uuid", smartTriggerId);

        if (trigger != null){
            RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", trigger.getSmartId());
            service.unboundSmartTrigger(rogoSmart, trigger, new RequestCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger rogoTrigger) {
                    successCallback.onSuccess(rogoTrigger);
                }

                @Override
                public void onFailure(int code, String msg) {
                    successCallback.onFailure(code, msg);
                }
            });
        } else {
            successCallback.onFailure(-1, "not found smart trigger in database");
        }
    }

    @Override
    public void bindSmartFeatureStairSwitch(IoTSmartStairSwitch smartStairSwitch, RequestCallback<IoTSmartStairSwitch> successCallback) {
        // Local rejections before the conflict check use code 0. Both device ids are required and
        // must differ, so one device cannot pair with itself even on two different elements.
        if (smartStairSwitch.getDevIdOwner() == null || smartStairSwitch.getDevIdExt() == null) {
            successCallback.onFailure(0, "Require device id of owner or ext not null");
            return;
        }
        if (smartStairSwitch.getDevIdOwner().equals(smartStairSwitch.getDevIdExt())) {
            successCallback.onFailure(0, "Require device id of owner or ext should not be same");
            return;
        }
        // SmartUtils.codeValidSmartStairSwitch returns 0 when the pair is free. A result of 1 is
        // reported as the owner side already being used by a stair switch, and any other value as
        // the ext side.
        int codeValidStairSwitch = SmartUtils.codeValidSmartStairSwitch(smartStairSwitch);

        if (codeValidStairSwitch == 0) { //Valid
            // Both devices, then the smart, must be stored locally; each missing one fails with
            // code 0 and its own message.
            RogoDevice rogoDeviceOwner = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartStairSwitch.getDevIdOwner());
            RogoDevice rogoDeviceExt = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartStairSwitch.getDevIdExt());

            if (rogoDeviceOwner == null) {
                successCallback.onFailure(0, "device owner not found");
                return;
            }
            if (rogoDeviceExt == null) {
                successCallback.onFailure(0, "device ext not found");
                return;
            }
            RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartStairSwitch.getSmartId());
            if (rogoSmart == null) {
                successCallback.onFailure(0, "do not found smart");
                return;
            }
            // Only a type 2 smart with subtype 64 continues to the trigger setup.
            if (rogoSmart.getType() != 2 || rogoSmart.getSubType() != 64) {
                return;
            }
            // The owner side is always the trigger of type 0 and the ext side the trigger of type
            // 1. Each is reused when present, so a rebind updates the existing pair.
            RogoSmartTrigger triggerOwner = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartStairSwitch.getSmartId(), 0);
            RogoSmartTrigger triggerExt = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartStairSwitch.getSmartId(), 1);

            if (triggerOwner == null) {
                triggerOwner = new RogoSmartTrigger();
                triggerOwner.setSmartId(rogoSmart.getUuid());
                triggerOwner.setType(0);
            }
            // Each trigger gets its own device and element, and the eid of its own device for
            // invalidateMix; condition and value are set later in bindStairSwitchInternal.
            triggerOwner.setDevId(smartStairSwitch.getDevIdOwner());
            triggerOwner.setElm(smartStairSwitch.getElmOwner());
            triggerOwner.invalidateMix(rogoDeviceOwner.getEid());
            triggerOwner.setLocId(service.getAppLocationIdInternal());

            if (triggerExt == null) {
                triggerExt = new RogoSmartTrigger();
                triggerExt.setSmartId(rogoSmart.getUuid());
                triggerExt.setType(1);
            }
            triggerExt.setDevId(smartStairSwitch.getDevIdExt());
            triggerExt.setElm(smartStairSwitch.getElmExt());
            triggerExt.invalidateMix(rogoDeviceExt.getEid());
            triggerExt.setLocId(service.getAppLocationIdInternal());

            // Validation runs in sequence, owner first and then ext. The ext trigger is checked
            // only after the owner passes, and nothing is bound unless both pass.
            RogoSmartTrigger finalTriggerOwner = triggerOwner;
            RogoSmartTrigger finalTriggerExt = triggerExt;
            SmartValidator.isValidTrigger(finalTriggerOwner, new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    SmartValidator.isValidTrigger(finalTriggerExt, new SuccessStatusCallback() {
                        @Override
                        public void onSuccess() {
                            bindStairSwitchInternal(rogoSmart, finalTriggerOwner, finalTriggerExt, successCallback);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            successCallback.onFailure(code, msg);
                        }
                    });

                }

                @Override
                public void onFailure(int code, String msg) {
                    successCallback.onFailure(code, msg);
                }
            });

        } else if (codeValidStairSwitch == 1){
            successCallback.onFailure(22, "device and element owner already in smart stairswitch");
        } else {
            successCallback.onFailure(22, "device and element ext already in smart stairswitch");
        }
    }

    /**
     * Both sides get condition 1 and value {1, 0} before binding, overwriting whatever a reused
     * trigger held.
     */
    private void bindStairSwitchInternal(RogoSmart rogoSmart, RogoSmartTrigger triggerOwner, RogoSmartTrigger triggerExt, RequestCallback<IoTSmartStairSwitch> requestHttpCallback) {
        triggerOwner.setCondition(1);
        triggerOwner.setValue(new int[]{1, 0});

        triggerExt.setCondition(1);
        triggerExt.setValue(new int[]{1, 0});

        // Binding is a two-step chain that reuses this same callback. The first call binds the
        // owner with the ext as companion and replies with type 0. The second call then binds the
        // ext with the owner as companion; its reply has type 1 and ends the chain, with the
        // feature reread through getSmartFeatureStairSwitch.
        service.bindSmartTrigger(rogoSmart, triggerOwner, triggerExt, new RequestHttpCallback<RogoSmartTrigger>() {
            @Override
            public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                // Once the ext trigger is bound the stair switch is complete, otherwise bind the other side
                if (rogoSmartTrigger.getType() == 1){
                    requestHttpCallback.onSuccess(getSmartFeatureStairSwitch(rogoSmart.getUuid()));
                }else{
                    // Passing this keeps the reply check above in charge of the second reply, with
                    // the roles of trigger and companion swapped for the ext bind.
                    service.bindSmartTrigger(rogoSmart, triggerExt, triggerOwner, this);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure of either bind passes the error code and message to the caller.
                requestHttpCallback.onFailure(code, msg);
            }
        });

    }

    @Override
    public void bindSmartFeatureNotification(IoTSmartNotification smartFeatureNotification, RequestCallback<IoTSmartNotification> successCallback) {
        // Smart and device must both be stored. SmartUtils.isValidSmartNotification is the only
        // input check here; there is no SmartValidator.isValidTrigger step as in
        // bindSmartFeatureReverseOnOff.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartFeatureNotification.getSmartId());
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartFeatureNotification.getDevId());
        if (rogoSmart == null || rogoDevice == null) {
            successCallback.onFailure(-1, "smart or device not found");
            return;
        } else {
            if (SmartUtils.isValidSmartNotification(smartFeatureNotification)) {
                // The feature lives in the smart's type 0 trigger, which is reused when present so
                // a rebind overwrites it.
                RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartFeatureNotification.getSmartId(), 0);
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }
                trigger.setDevId(smartFeatureNotification.getDevId());
                trigger.setElm(smartFeatureNotification.getElm());
                trigger.setCondition(smartFeatureNotification.getCondition());
                trigger.setValue(smartFeatureNotification.getValue());
                trigger.setTimeJob(smartFeatureNotification.getTimeJob());
                // timeCfg is rebuilt as {1, minTime}, with the minimum time narrowed to int by the
                // cast.
                trigger.setTimeCfg(new int[]{1, (int) smartFeatureNotification.getMinTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                // The ext fields are cleared so that a reused trigger keeps no extension left over
                // from an earlier bind.
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt(null);
                ILogR.D(TAG, "bindSmartFeatureNotification", new JsonUtils().toJson(trigger));
                // No companion trigger is sent. On success the feature is rebuilt through
                // getSmartFeatureNotification rather than taken from the reply.
                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        successCallback.onSuccess(getSmartFeatureNotification(rogoSmart.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        successCallback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                successCallback.onFailure(-1, "input for smart notification not valid");
            }
        }
    }

    @Override
    public void bindSmartFeatureMotionNotDetected(IoTSmartMotionNotDetected ioTSmartMotionNotDetected, RequestCallback<IoTSmartMotionNotDetected> callback) {
        // Follows the same flow as bindSmartFeatureNotification on the smart's type 0 trigger,
        // except that the input check is SmartUtils.isValidSmartMotionNotDetected and timeCfg
        // starts with 3 instead of 1.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmartMotionNotDetected.getSmartId());
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartMotionNotDetected.getDevId());
        if (rogoSmart == null || rogoDevice == null) {
            callback.onFailure(-1, "smart or device not found");
            return;
        } else {
            if (SmartUtils.isValidSmartMotionNotDetected(ioTSmartMotionNotDetected)) {
                RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, ioTSmartMotionNotDetected.getSmartId(), 0);
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }
                trigger.setDevId(ioTSmartMotionNotDetected.getDevId());
                trigger.setElm(ioTSmartMotionNotDetected.getElm());
                trigger.setCondition(ioTSmartMotionNotDetected.getCondition());
                trigger.setValue(ioTSmartMotionNotDetected.getValue());
                trigger.setTimeJob(ioTSmartMotionNotDetected.getTimeJob());
                // The minimum time is narrowed to int and placed after the leading 3, e.g. a
                // minTime of 300 gives {3, 300}.
                trigger.setTimeCfg(new int[]{3, (int) ioTSmartMotionNotDetected.getMinTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt(null);
                ILogR.D(TAG, "bindSmartFeatureMotionDetected ", new JsonUtils().toJson(trigger));
                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        // The caller receives the feature rebuilt from the stored rows, not the
                        // trigger returned by the service.
                        callback.onSuccess(getSmartFeatureMotionNotDetected(rogoSmart.getUuid()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });

            } else {
                ILogR.D(TAG, "bindSmartFeatureMotionDetected false");
                callback.onFailure(-1, "input for smart notification not valid");
            }
        }
    }

    @Override
    public <E> Collection<E> getAllAutomationFeature(Class<E> clazz) {
        // Automation subtype matching the requested feature class
        int subType = clazz == IoTSmartNotification.class ? 65 : 0;
        // IoTSmartStairSwitch selects subtype 64 and IoTSmartMotionNotDetected selects 67. Any
        // other class keeps the subtype 0 chosen above but matches none of the three loops below,
        // so it gets an empty list.
        if (clazz == IoTSmartStairSwitch.class) {
            subType = 64;
        }
        if (clazz == IoTSmartMotionNotDetected.class) {
            subType = 67;
        }
        // Candidates come from getAll, so only smarts of the current location with type 2 and the
        // chosen subtype are considered.
        ArrayList<IoTSmart> smarts = new ArrayList<>();
        for (IoTSmart smart : getAll()) {
            if (smart.getType() == 2 && subType == smart.getSubType()) {
                smarts.add(smart);
            }
        }
        // Each candidate is rebuilt through its getter and added only when non-null. The unchecked
        // casts to E hold because each loop runs only for the matching clazz.
        ArrayList<E> features = new ArrayList<>();
        if (clazz == IoTSmartNotification.class) {
            for (IoTSmart smart : smarts) {
                IoTSmartNotification smartNoti = getSmartFeatureNotification(smart.getUuid());
                if (smartNoti != null) {
                    features.add((E) smartNoti);
                }
            }
        }
        if (clazz == IoTSmartStairSwitch.class) {
            for (IoTSmart smart : smarts) {
                IoTSmartStairSwitch smartSS = getSmartFeatureStairSwitch(smart.getUuid());
                if (smartSS != null) {
                    features.add((E) smartSS);
                }
            }
        }
        if (clazz == IoTSmartMotionNotDetected.class) {
            for (IoTSmart smart : smarts) {
                IoTSmartMotionNotDetected smartMND = getSmartFeatureMotionNotDetected(smart.getUuid());
                if (smartMND != null) {
                    features.add((E) smartMND);
                }
            }
        }
        return features;
    }

    @Override
    public IoTSmartTrigger getSmartTrigger(String smartId, String devId) {
        // Finds the trigger by smart id and device id together, and logs whether one was found.
        IoTSmartTrigger trigger = RogoApp.dao().getItem(RogoSmartTrigger.class, IoTSmartTrigger.class, DaoConst.DAO_SMARTID_DEVID, smartId, devId);
        ILogR.D(TAG, "getSmartTrigger", smartId, devId, trigger != null);
        return trigger;
    }

    @Override
    public Collection<IoTSmartTrigger> getSmartTriggers(String smartId) {
        // Returns all triggers of one smart, mapped to IoTSmartTrigger.
        return (Collection<IoTSmartTrigger>) RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "smartId", smartId);
    }

    @Override
    public Collection<IoTSmartTrigger> getSmartTriggerByDeviceId(String devId) {
        // Returns the triggers of every smart that uses this device, with no location filter.
        Collection<IoTSmartTrigger> iotSmartTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "devId", devId);
        return (Collection)iotSmartTriggers;
    }

    @Override
    public Collection<IoTSmartSchedule> getSmartSchedules() {
        // Returns every stored schedule, with no location or smart filter.
        return RogoApp.dao().getAll(RogoSmartSchedule.class, IoTSmartSchedule.class);
    }

    @Override
    public Collection<IoTSmartSchedule> getSmartSchedule(String smartId) {
        // A schedule belongs to a smart through its ownerId, so the smart id is matched against
        // that column.
        return RogoApp.dao().getItems(RogoSmartSchedule.class, IoTSmartSchedule.class, "ownerId", smartId);
    }

    @Override
    public IoTSmartSchedule getSmartScheduleItem(String smartScheduleId) {
        return null;
    }

    @Override
    public IoTSmartStairSwitch getSmartFeatureStairSwitch(String smartId) {
        // The feature is assembled by SmartValidator for this smart. bindStairSwitchInternal and
        // getAllAutomationFeature return this value as their result.
        return SmartValidator.getSmartFeatureStairSwitch(smartId);
    }

    @Override
    public IoTSmartMotionNotDetected getSmartFeatureMotionNotDetected(String smartId) {
        // Returned by SmartValidator.getSmartFeatureMotionDetected; this is the value that
        // bindSmartFeatureMotionNotDetected and getAllAutomationFeature hand back for subtype 67
        // smarts.
        return SmartValidator.getSmartFeatureMotionDetected(smartId);
    }

    @Override
    public IoTSmartNotification getSmartFeatureNotification(String smartId) {
        return SmartValidator.getSmartFeatureNotification(smartId);
    }

    @Override
    public Collection<IoTSmartNotification> getSmartFeaturesNotifications(String deviceId) {
        // Walks every trigger of the device and keeps those whose smart is a type 2, subtype 65
        // automation, building each notification from that exact trigger through the two-argument
        // SmartValidator overload. Triggers with no stored smart are skipped, and there is no
        // location filter.
        Collection<RogoSmartTrigger> rogoSmartTriggers = RogoApp.dao().getItems(RogoSmartTrigger.class, "devId", deviceId);
        Collection<IoTSmartNotification> iotSmartNotifications = new ArrayList<>();
        for (RogoSmartTrigger rogoSmartTrigger : rogoSmartTriggers){
            RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", rogoSmartTrigger.getSmartId());
            if (rogoSmart != null && rogoSmart.getType() == 2
                    && rogoSmart.getSubType() == 65){
                IoTSmartNotification iotSmartNotification = SmartValidator.getSmartFeatureNotification(rogoSmart.getUuid(), rogoSmartTrigger);
                if (iotSmartNotification != null) {
                    iotSmartNotifications.add(iotSmartNotification);
                }
            }
        }
        return iotSmartNotifications;
    }

    @Override
    public void delete(String smartId, RequestCallback<Boolean> successCallback) {
        // Removal is left entirely to the service, which reports to the caller's callback
        // directly.
        service.removeSmart(smartId, successCallback);
    }

    @Override
    public IoTUpgradeToSmart getUpgradeScenarioToSmart(String scenarioId) {
        // Builds an upgrade bundle in memory only; nothing is stored until upgradeToSmart runs it.
        // A scenario becomes a type 0, subtype 0 smart with the same label and converted cmds, and
        // an unknown id returns null.
        RogoScenario rogoS = RogoApp.scenarioDb().get(scenarioId);
        if (rogoS != null) {
            IoTUpgradeToSmart upgradeSmart = new IoTUpgradeToSmart();
            IoTSmart smart = new IoTSmart();
            smart.setType(0);
            smart.setSubType(0);
            smart.setLabel(rogoS.getLabel());
            upgradeSmart.setCmds(convertToSmartCmds(rogoS.getCmds()));
            upgradeSmart.setIoTSmart(smart);
            // The single id is copied into an ArrayList because Collections.singletonList yields a
            // plain List, while startDeleteOldSmart later takes the delete ids as an ArrayList.
            upgradeSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scenarioId)));
            return upgradeSmart;
        } else {
            return null;
        }
    }

    @Override
    public IoTUpgradeToSmart getUpgradeAutomationToSmart(String automationId) {
        // Builds a type 2 bundle whose subtype depends on the old event type. No label is set, so
        // upgradeToSmart later replaces the null label before creation. An unknown id returns
        // null.
        RogoAutomation rogoA = RogoApp.automationDb().get(automationId);
        if (rogoA != null) {
            IoTSmart smart = new IoTSmart();
            smart.setLocId(rogoA.getLocationId());
            smart.setType(2);
            IoTUpgradeToSmart upgradeSmart = new IoTUpgradeToSmart();

            IoTAutoEventType eventType = rogoA.getIoTEventAutoType();

            // All old cmds are converted, each with its own delay, and merged by device uuid. When
            // two old cmds target the same device, only the later one survives.
            ArrayList<IoTCmdOldExt> oldExts = new ArrayList<>(rogoA.getCmds().values());
            HashMap<String, IoTSmartCmd> smartCmds = new HashMap<>();
            for (IoTCmdOldExt oldCmdExt : oldExts) {
                smartCmds.putAll(convertToSmartCmds(oldCmdExt, oldCmdExt.getDelay()));
            }

            switch (eventType) {
                case MotionEvent:
                    IoTAutoEventValueType typeValue = rogoA.getEventValueType();
                    // Only the two no-motion value types become a subtype 67 motion-not-detected
                    // bundle. Any other motion event leaves the switch and gets the generic
                    // trigger bundle at the end.
                    if (typeValue == IoTAutoEventValueType.NoMotion || typeValue == IoTAutoEventValueType.NoMotionFromMotion) {
                        smart.setSubType(67);
                        IoTSmartMotionNotDetected smartMND = new IoTSmartMotionNotDetected();
                        smartMND.setValue(rogoA.getSmartTriggerValue());
                        smartMND.setCondition(rogoA.getSmartCondition());
                        smartMND.setElm(rogoA.getElement());
                        smartMND.setDevId(rogoA.getDeviceId());
                        // The old automation's getVal2 supplies the minimum time of the new
                        // feature.
                        smartMND.setMinTime(rogoA.getVal2());
                        upgradeSmart.setIoTSmartMotionNotDetected(smartMND);
                        upgradeSmart.setCmds(smartCmds);
                        upgradeSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoA.getUuid())));
                        upgradeSmart.setIoTSmart(smart);
                        return upgradeSmart;
                    }
                    break;
                case Notification:
                    // The notification bundle carries the feature, the delete list and the smart,
                    // but no converted cmds.
                    smart.setSubType(65);
                    IoTSmartNotification smartNoti = new IoTSmartNotification();
                    smartNoti.setCondition(rogoA.getSmartCondition());
                    RogoDevice device = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoA.getDeviceId());
                    // When the device is missing, the bundle is returned with no notification;
                    // upgradeToSmart refuses a subtype 65 bundle in that state and reports false.
                    if (device == null) {
                        upgradeSmart.setIoTSmart(smart);
                        return upgradeSmart;
                    }
                    smartNoti.setDevId(rogoA.getDeviceId());
                    smartNoti.setElm(rogoA.getElement());
                    if (!oldExts.isEmpty()) {
                        IoTCmdOldExt oldCmdExt = oldExts.get(0);
                        // A -1 in either getfTime or gettTime leaves the time job unset. Otherwise
                        // both are copied, e.g. 480 and 1020 give the time job {480, 1020}.
                        if (oldCmdExt.getfTime() != -1 && oldCmdExt.gettTime() != -1) {
                            smartNoti.setTimeJob(new int[]{oldCmdExt.getfTime(), oldCmdExt.gettTime()});
                        }
                        // Minimum time and trigger value are copied only when the old automation
                        // had at least one cmd.
                        smartNoti.setMinTime(rogoA.getVal2());
                        smartNoti.setValue(rogoA.getSmartTriggerValue());
                    }
                    upgradeSmart.setIoTSmartNotification(smartNoti);
                    upgradeSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoA.getUuid())));
                    upgradeSmart.setIoTSmart(smart);
                    return upgradeSmart;
                case StairSwitch:
                    // The owner side comes from this automation; the ext side must be found in a
                    // second old automation.
                    smart.setSubType(64);
                    IoTSmartStairSwitch smartSS = new IoTSmartStairSwitch();
                    smartSS.setDevIdOwner(rogoA.getDeviceId());
                    smartSS.setElmOwner(rogoA.getElement());

                    // The first old cmd must exist, since get(0) throws on an empty list; its
                    // first target entry names the ext device.
                    ArrayList<IoTTargetInfo[]> targetInfo = new ArrayList<>(oldExts.get(0).getTargets().values());

                    RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", rogoA.getDeviceId());
                    // Each early return here hands back the bundle before setIoTSmart and
                    // setIoTSmartStairSwitch are called.
                    if (rogoDevice == null){
                        return upgradeSmart;
                    }

                    // The ext side of the old stair switch is the automation of the first target device and element
                    String targetId = targetInfo.get(0)[0].getId();
                    // A match needs the same device id and the first element of the first target.
                    // For example, target device D with element 2 picks the first automation of D
                    // whose element is 2.
                    RogoAutomation currentAutomationStairSwitchExt = null;
                    for (RogoAutomation automation: RogoApp.automationDb().getByDeviceId(targetId)){
                        if (automation.getDeviceId().equals(targetId) && automation.getElement() == targetInfo.get(0)[0].getElements()[0]){
                            currentAutomationStairSwitchExt = automation;
                            break;
                        }
                    }
                    if (currentAutomationStairSwitchExt == null){
                        return upgradeSmart;
                    }

                    RogoDevice rogoDeviceExt = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", currentAutomationStairSwitchExt.getDeviceId());
                    if (rogoDeviceExt == null){
                        return upgradeSmart;
                    }
                    smartSS.setDevIdExt(currentAutomationStairSwitchExt.getDeviceId());
                    smartSS.setElmExt(currentAutomationStairSwitchExt.getElement());
                    // Both old automations are listed for deletion, since the pair becomes one
                    // smart.
                    upgradeSmart.setDeleteId(new ArrayList<>(Arrays.asList(rogoA.getUuid(), currentAutomationStairSwitchExt.getUuid())));
                    upgradeSmart.setIoTSmartStairSwitch(smartSS);
                    upgradeSmart.setIoTSmart(smart);
                    return upgradeSmart;
                default:
                    break;
            }
            // Any other event type, and motion events that are not no-motion, become one plain
            // type 0 trigger built from the old automation's fields; upgradeToSmart binds the
            // first trigger of this list.
            IoTSmartTrigger trigger = new IoTSmartTrigger();
            trigger.setCondition(rogoA.getSmartCondition());
            trigger.setElm(rogoA.getElement());
            trigger.setDevId(rogoA.getDeviceId());
            trigger.setValue(rogoA.getSmartTriggerValue());
            trigger.setType(0);
            upgradeSmart.getIoTSmartTriggers().add(trigger);

            upgradeSmart.setCmds(smartCmds);
            upgradeSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoA.getUuid())));
            upgradeSmart.setIoTSmart(smart);
            return upgradeSmart;
        } else {
            return null;
        }
    }

    @Override
    public IoTUpgradeToSmart getUpgradeScheduleToSmart(String scheduleId) {
        // A schedule becomes a type 1, subtype 0 smart. Its single cmd is converted with no delay,
        // and its time, weekdays and location are copied into a schedule with ownerType 11. An
        // unknown id returns null.
        RogoScheduleOld rogoS = RogoApp.scheduleDb().get(scheduleId);
        if (rogoS != null) {
            IoTUpgradeToSmart upgradeSmart = new IoTUpgradeToSmart();
            IoTSmart smart = new IoTSmart();
            smart.setType(1);
            smart.setLabel(rogoS.getLabel());
            smart.setSubType(0);
            smart.setLabel(rogoS.getLabel());
            upgradeSmart.setCmds(convertToSmartCmds(rogoS.getCmd(), 0));
            upgradeSmart.setIoTSmart(smart);
            IoTSmartSchedule smartSchedule = new IoTSmartSchedule();
            smartSchedule.setTime(rogoS.getTime());
            smartSchedule.setWeekdays(rogoS.getWeekdays());
            smartSchedule.setOwnerType(11);
            smartSchedule.setLocationId(rogoS.getLocationId());
            upgradeSmart.setIoTSmartSchedule(smartSchedule);
            upgradeSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scheduleId)));
            return upgradeSmart;
        } else {
            return null;
        }
    }

    @Override
    public void upgradeToSmart(IoTUpgradeToSmart upgradeSmart, SuccessStatus ready) {
        // A notification upgrade without its notification feature cannot be bound.
        if (upgradeSmart.getIoTSmart().getType() == 2 && upgradeSmart.getIoTSmart().getSubType() == 65 && upgradeSmart.getIoTSmartNotification() == null) {
            // ready hears false at once, and no smart is created.
            ready.onStatus(false);
            return;
        }
        // A null label, as in bundles from getUpgradeAutomationToSmart, is replaced before the
        // smart is created.
        if(upgradeSmart.getIoTSmart().getLabel() == null){
            upgradeSmart.getIoTSmart().setLabel("");
        }

        // Create the smart, bind its cmds, bind its type specific feature, then delete the old items
        createSmart(upgradeSmart.getIoTSmart().getLabel(), upgradeSmart.getIoTSmart().getType(), upgradeSmart.getIoTSmart().getSubType(), null, new RequestCallback<IoTSmart>() {

            // The smart is created with no owner; on success, the new smart's uuid drives all
            // later steps.
            @Override
            public void onSuccess(IoTSmart smart) {
                // Cmds are bound one after another through upgradeSmartCmd, and so through
                // bindDeviceSmartCmd's type rules. A failed cmd reports false to ready itself,
                // which is why this lambda acts only on true.
                ArrayList<IoTSmartCmd> cmdArrayList = new ArrayList<>(upgradeSmart.getCmds().values());
                upgradeSmartCmd(0,cmdArrayList, smart, ready, success -> {
                    if (success) {
                        // Forwards only a finished deletion. A failed delete has already sent
                        // false to ready inside startDeleteOldSmart, so ready is not told twice.
                        SuccessStatus deleteOldSmartSuccessStatus = delete -> {
                            if (delete) {
                                ready.onStatus(true);
                            }
                        };

                        // Scenes need nothing more than their cmds and go straight to deleting the
                        // old items.
                        if (smart.getType() == 0) {
                            startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                        }
                        else if (smart.getType() == 1) {
                            // Schedules bind the bundle's schedule, using its appTime and
                            // weekdays, before the old items are deleted; a bind failure is logged
                            // and reported as false.
                            bindSmartSchedule(smart.getUuid(), upgradeSmart.getIoTSmartSchedule().getAppTime(), upgradeSmart.getIoTSmartSchedule().getWeekdays(), new RequestCallback<IoTSmartSchedule>() {
                                @Override
                                public void onSuccess(IoTSmartSchedule smartSchedule) {
                                    startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ILogR.D(TAG, "Upgrade to smart schedule failure when create smart cause code: ", code, " and message: ", msg);
                                    ready.onStatus(false);
                                }
                            });
                        }
                        else if (smart.getType() == 2) {
                            // Each feature object receives the new smart's uuid before its bind
                            // method runs, because those methods look the smart up by that id.
                            if (smart.getSubType() == 65) {
                                upgradeSmart.getIoTSmartNotification().setSmartId(smart.getUuid());
                                bindSmartFeatureNotification(upgradeSmart.getIoTSmartNotification(), new RequestCallback<IoTSmartNotification>() {
                                    @Override
                                    public void onSuccess(IoTSmartNotification smartNoti) {
                                        startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ILogR.D(TAG, "Upgrade to smart notification failure when create smart cause code: ", code, " and message: ", msg);
                                        ready.onStatus(false);
                                    }
                                });
                            }
                            else if (smart.getSubType() == 64) {
                                upgradeSmart.getIoTSmartStairSwitch().setSmartId(smart.getUuid());
                                bindSmartFeatureStairSwitch(upgradeSmart.getIoTSmartStairSwitch(), new RequestCallback<IoTSmartStairSwitch>() {
                                    @Override
                                    public void onSuccess(IoTSmartStairSwitch smartStairSwitch) {
                                        startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ILogR.D(TAG, "Upgrade to smart stair switch failure when create smart cause code: ", code, " and message: ", msg);
                                        ready.onStatus(false);
                                    }
                                });
                            }
                            else if (smart.getSubType() == 67) {
                                upgradeSmart.getIoTSmartMotionNotDetected().setSmartId(smart.getUuid());
                                bindSmartFeatureMotionNotDetected(upgradeSmart.getIoTSmartMotionNotDetected(), new RequestCallback<IoTSmartMotionNotDetected>() {
                                    @Override
                                    public void onSuccess(IoTSmartMotionNotDetected smartMND) {
                                        startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ILogR.D(TAG, "Upgrade to smart motion not detected failure when create smart cause code: ", code, " and message: ", msg);
                                        ready.onStatus(false);
                                    }
                                });
                            }
                            else {
                                // Any other automation subtype binds the first generic trigger of
                                // the bundle, which getUpgradeAutomationToSmart adds on its
                                // generic path; the list must not be empty here.
                                IoTSmartTrigger smartTrigger = upgradeSmart.getIoTSmartTriggers().get(0);
                                smartTrigger.setSmartId(smart.getUuid());
                                bindSmartTrigger(smartTrigger, new RequestCallback<IoTSmartTrigger>() {
                                    @Override
                                    public void onSuccess(IoTSmartTrigger smartTrigger) {
                                        startDeleteOldSmart(0, upgradeSmart.getDeleteId(), smart.getType(), ready, deleteOldSmartSuccessStatus);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ILogR.D(TAG, "Upgrade to smart trigger failure when create smart cause code: ", code, " and message: ", msg);
                                        ready.onStatus(false);
                                    }
                                });
                            }
                        }
                        else {
                            // Types other than 0, 1 and 2 report success without deleting any old
                            // item.
                            ready.onStatus(true);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ILogR.D(TAG, "Upgrade to smart failure when create smart cause code: ", code, " and message: ", msg);
                ready.onStatus(false);
            }
        });
    }

    /**
     * Deletes the ids one at a time: each success calls this method again with index + 1, and
     * reaching the end reports true to successStatus. For example, ids [a, b] deletes a, then b,
     * then reports true, and an empty list reports true at once. A failure stops the chain and
     * reports false to both ready and successStatus.
     */
    private void startDeleteOldSmart(int index, ArrayList<String> ids, int smartType, SuccessStatus ready, SuccessStatus successStatus) {
        if (index < ids.size()) {
            RequestCallback callback = new RequestCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    startDeleteOldSmart(index + 1, ids, smartType, ready, successStatus);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ILogR.D(TAG, "Delete old scenario failure cause code: ", code, " and message: ", msg);
                    ready.onStatus(false);
                    successStatus.onStatus(false);
                }
            };
            // The smart type chooses which old handler deletes the id: 0 for scenarios, 2 for
            // automations and 1 for schedules, matching the upgrade source of the bundle.
            if (smartType == 0) {
                SmartSdk.scenarioHandler().delete(ids.get(index), callback);
            }
            if (smartType == 2) {
                SmartSdk.automationHandler().delete(ids.get(index), callback);
            }
            if (smartType == 1) {
                SmartSdk.scheduleHandler().delete(ids.get(index), callback);
            }
        } else {
            successStatus.onStatus(true);
        }
    }

    @Override
    public void deleteOldSmarts(IoTUpgradeToSmart smart, SuccessStatus ready) {
        // The completion status reports a finished delete to ready; a failed delete reports to ready itself.
        startDeleteOldSmart(0, smart.getDeleteId(), smart.getIoTSmart().getType(), ready, new SuccessStatus() {
            @Override
            public void onStatus(boolean success) {
                if (success) {
                    ready.onStatus(true);
                }
            }
        });
    }

    /**
     * Binds the cmds in list order with the same recursion as startDeleteOldSmart. Each target id
     * is used as the device id, an empty list reports true at once, and the first failure reports
     * false to both status callbacks and stops the chain.
     */
    private void upgradeSmartCmd(int index, ArrayList<IoTSmartCmd> smartCmds, IoTSmart smart, SuccessStatus ready, SuccessStatus successStatus) {
        if (index < smartCmds.size()) {
            bindDeviceSmartCmd(smart.getUuid(), smartCmds.get(index).getTargetId(), smartCmds.get(index).getCmds(), new RequestCallback<IoTSmartCmd>() {
                @Override
                public void onSuccess(IoTSmartCmd smartCmd) {
                    upgradeSmartCmd(index + 1, smartCmds, smart, ready, successStatus);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ILogR.D(TAG, "Upgrade to smart cmd failure when create smart cause code: ", code, " and message: ", msg);
                    ready.onStatus(false);
                    successStatus.onStatus(false);
                }
            });
        } else {
            successStatus.onStatus(true);
        }
    }

    @Override
    public IoTReverseOnOff getSmartReverseOnOff(String smartId) {
        // Built by SmartUtils for the smart; bindSmartFeatureReverseOnOff returns this value after
        // a successful bind.
        return SmartUtils.getSmartFeatureReverseOnOff(smartId);
    }

    @Override
    public void bindSmartFeatureReverseOnOff(IoTReverseOnOff smartReverseOnOff, RequestCallback<IoTReverseOnOff> callback) {
        // Follows the notification flow on the type 0 trigger, but adds a
        // SmartValidator.isValidTrigger check after SmartUtils.isValidSmartReverse and before the
        // service bind, so both checks must pass.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartReverseOnOff.getSmartId());
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartReverseOnOff.getDevId());
        if (rogoSmart == null || rogoDevice == null) {
            callback.onFailure(-1, "smart or device not found");
            return;
        } else {
            if (SmartUtils.isValidSmartReverse(smartReverseOnOff)) {
                RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, smartReverseOnOff.getSmartId(), 0);
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }
                trigger.setDevId(smartReverseOnOff.getDevId());
                trigger.setElm(smartReverseOnOff.getElm());
                trigger.setCondition(smartReverseOnOff.getCondition());
                trigger.setValue(smartReverseOnOff.getValue());
                trigger.setTimeJob(smartReverseOnOff.getTimeJob());
                // timeCfg is {3, waitingTime}, with the waiting time narrowed to int by the cast.
                trigger.setTimeCfg(new int[]{3, (int) smartReverseOnOff.getWaitingTime()});
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt(null);
                ILogR.D(TAG, "bindSmartFeatureSelfReverse", new JsonUtils().toJson(trigger));
                // A final copy is needed for the callback because trigger may be reassigned above.
                RogoSmartTrigger finalTrigger = trigger;
                SmartValidator.isValidTrigger(trigger, new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        service.bindSmartTrigger(rogoSmart, finalTrigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                            @Override
                            public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                                // On success the feature is rebuilt through getSmartReverseOnOff
                                // instead of being taken from the service reply.
                                callback.onSuccess(getSmartReverseOnOff(rogoSmart.getUuid()));
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                callback.onFailure(code, msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                callback.onFailure(-1, "input for smart self reverse not valid: maybe cause other IoTSmartSelfReverse has the same time job or it has no time job");
            }
        }
    }

    /**
     * Converts each old cmd with its own delay and merges the results by device uuid, so a later
     * old cmd replaces an earlier one for the same device.
     */
    private HashMap<String, IoTSmartCmd> convertToSmartCmds(HashMap<String, IoTCmdOldExt> cmdOldExts) {
        HashMap<String, IoTSmartCmd> smartCmds = new HashMap<>();
        for (IoTCmdOldExt ioTCmdOldExt : cmdOldExts.values()) {
            for (Map.Entry<String, IoTSmartCmd> entry : convertToSmartCmds(ioTCmdOldExt, ioTCmdOldExt.getDelay()).entrySet()) {
                smartCmds.put(entry.getKey(), entry.getValue());
            }
        }
        return smartCmds;

    }

    private HashMap<String, IoTSmartCmd> convertToSmartCmds(IoTCmdOld ioTCmd, long delay) {
        HashMap<String, IoTTargetInfo[]> target = ioTCmd.getTargets();
        int filter = ioTCmd.getTargetTo();
        // The old cmd's device type (0 for all) picks the devices of a location or group target.
        int deviceType = ioTCmd.getDeviceType();
        // The delay arrives in milliseconds and is truncated to whole seconds, e.g. 2500 gives 2
        // and 999 gives 0. The old value is converted to an int array once and reused for every
        // cmd built below.
        int delayInSecond = (int) (delay / 1000);
        int[] value = ioTCmd.getValue().convertToIntValues();
        HashMap<String, IoTSmartCmd> smartCmds = new HashMap<>();

        // Any exception, e.g. a target with no elements array, is logged and the map built so far
        // is returned, so a conversion can be partial.
        try {
            switch (filter) {
                case 3: // location
                    for (Map.Entry<String, IoTTargetInfo[]> ioTTargetInfoEntry : target.entrySet()) {
                        for (IoTTargetInfo ioTTargetInfo : ioTTargetInfoEntry.getValue()) {
                            // Devices of the location are kept when deviceType is 0 or equals
                            // their devType or devSubType; for example, 5 keeps a device of
                            // devType 5 and one of devSubType 5. Each kept device then gets one
                            // cmd for the target's elements.
                            ArrayList<RogoDevice> devices = new ArrayList<>();
                            for (RogoDevice device : RogoApp.dao().getItems(RogoDevice.class, "locationId", ioTTargetInfo.getId())) {
                                if (device != null && (deviceType == 0 || device.getDevType() == deviceType || device.getDevSubType() == deviceType)) {
                                    devices.add(device);
                                }
                            }

                            for (RogoDevice device : devices) {
                                IoTSmartCmd smartCmd = convertIoTCmdToSmartCmd(device.getUuid(), 1, device.getDevType(), ioTTargetInfo.getElements(), value, delayInSecond);
                                if (smartCmd != null) {
                                    // The map is keyed by device uuid, so a device reached through
                                    // several targets keeps only the last cmd.
                                    smartCmds.put(device.getUuid(), smartCmd);
                                }
                            }
                        }
                    }
                    break;
                case 2: // group
                    for (Map.Entry<String, IoTTargetInfo[]> ioTTargetInfoEntry : target.entrySet()) {
                        for (IoTTargetInfo ioTTargetInfo : ioTTargetInfoEntry.getValue()) {
                            ArrayList<RogoDevice> devices = new ArrayList<>();
                            // Group targets work like location targets, except that devices are
                            // selected by groupId.
                            for (RogoDevice device : RogoApp.dao().getItems(RogoDevice.class, "groupId", ioTTargetInfo.getId())) {
                                if (device != null && (deviceType == 0 || device.getDevType() == deviceType || device.getDevSubType() == deviceType)) {
                                    devices.add(device);
                                }
                            }

                            for (RogoDevice device : devices) {
                                IoTSmartCmd smartCmd = convertIoTCmdToSmartCmd(device.getUuid(), 1, device.getDevType(), ioTTargetInfo.getElements(), value, delayInSecond);
                                if (smartCmd != null) {
                                    smartCmds.put(device.getUuid(), smartCmd);
                                }
                            }
                        }
                    }
                    break;
                case 1:  // device
                    for (Map.Entry<String, IoTTargetInfo[]> ioTTargetInfoEntry : target.entrySet()) {
                        for (IoTTargetInfo ioTTargetInfo : ioTTargetInfoEntry.getValue()) {
                            // Device targets are looked up by uuid and skipped when missing; no
                            // device type filter applies here.
                            RogoDevice device = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTTargetInfo.getId());
                            if (device != null) {
                                IoTSmartCmd smartCmd = convertIoTCmdToSmartCmd(device.getUuid(), 1, device.getDevType(), ioTTargetInfo.getElements(), value, delayInSecond);
                                if (smartCmd != null) {
                                    smartCmds.put(device.getUuid(), smartCmd);
                                }
                            }
                        }
                    }
                    break;
                // Any other target kind yields an empty map.
                default:
                    break;
            }
        } catch (Exception ex) {
            LogR.E("executeIoTCmdExt", ex);
        }
        return smartCmds;
    }

    /**
     * Every element gets the same IoTTargetCmd of delay and values; for example, elements {0, 1}
     * with a delay of 2 give two entries keyed 0 and 1. The cmd uses the caller's target kind, the
     * device type as filter, type 0 and cfm 1, and a new object is always returned.
     */
    private IoTSmartCmd convertIoTCmdToSmartCmd(String targetId, int target, int filter, int[] elements, int[] cmds, int delayInSecond) {
        HashMap<Integer, IoTTargetCmd> targetCmds = new HashMap<>();
        IoTSmartCmd smartCmd = new IoTSmartCmd();
        smartCmd.setTargetId(targetId);
        smartCmd.setTarget(target);
        for (int ele : elements) {
            targetCmds.put(ele, new IoTTargetCmd(delayInSecond, cmds));
        }
        smartCmd.setCmds(targetCmds);
        smartCmd.setFilter(filter);
        smartCmd.setType(0);
        smartCmd.setCfm(1);
        return smartCmd;
    }

    @Override
    public Collection<IoTSmartTrigger> getAllTriggers(){
        // Only triggers stamped with the current app location are returned.
        return RogoApp.dao().getItems(RogoSmartTrigger.class, IoTSmartTrigger.class, "locId", service.getAppLocationIdInternal());
    }

    @Override
    public IoTSmartDimmerScene getSmartDimmerScene(String smartId) {
        // Built by SmartUtils for this smart.
        return SmartUtils.getSmartFeatureDimmerScene(smartId);
    }

    @Override
    public void bindSmartDimmerScene(IoTSmartDimmerScene ioTSmartDimmerScene, RequestCallback<IoTSmartDimmerScene> callback) {
        // Smart and device must exist, and the device's devType must be 37; all three cases share
        // one failure message.
        RogoSmart rogoSmart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", ioTSmartDimmerScene.getSmartId());
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", ioTSmartDimmerScene.getDevId());
        if (rogoSmart == null || rogoDevice == null || rogoDevice.getDevType() != 37) {
            callback.onFailure(-1, "Device not valid!");
            return;
        } else {
            if (SmartUtils.isValidDimmerScene(ioTSmartDimmerScene)) {
                RogoSmartTrigger trigger = (RogoSmartTrigger) RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_TYPE, ioTSmartDimmerScene.getSmartId(), 0);
                if (trigger == null) {
                    trigger = new RogoSmartTrigger();
                    trigger.setType(0);
                    trigger.setSmartId(rogoSmart.getUuid());
                }
                trigger.setDevId(ioTSmartDimmerScene.getDevId());
                // Element and condition are fixed at 0 and the value comes from buildValues.
                // timeCfg is not set, so a reused trigger keeps its stored timeCfg.
                trigger.setElm(0);
                trigger.setCondition(0);
                trigger.setValue(ioTSmartDimmerScene.buildValues());
                trigger.setTimeJob(ioTSmartDimmerScene.getTimeJob());
                trigger.invalidateMix(rogoDevice.getEid());
                trigger.setLocId(service.getAppLocationIdInternal());
                trigger.setElmExt(0);
                trigger.setConditionExt(0);
                trigger.setValueExt(null);
                ILogR.D(TAG, "bindSmartDimmerScene", new JsonUtils().toJson(trigger));
                service.bindSmartTrigger(rogoSmart, trigger, null, new RequestHttpCallback<RogoSmartTrigger>() {
                    @Override
                    public void onSuccess(RogoSmartTrigger rogoSmartTrigger) {
                        // The caller gets back its own input object, not a reread of the stored
                        // trigger.
                        callback.onSuccess(ioTSmartDimmerScene);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });
            } else {
                ILogR.D(TAG, "isValidSmartNotification false");
                callback.onFailure(-1, "input for smart dimmer scene not valid: maybe cause other IoTSmartDimmerScene has the same time job or it has no time job");
            }
        }
    }

    @Override
    public void bindSmartFeatureAirConditioner(IoTSmartAirConditioner smartAc, RequestCallback<IoTSmartAirConditioner> successCallback) {

    }

    @Override
    public IoTSmartAirConditioner getSmartFeatureAc(String smartId) {
        return null;
    }

    @Override
    public void unboundSmartDeviceSchedule(String smartScheduleId, RequestCallback<IoTSmartSchedule> requestCallback) {

    }

    @Override
    public void createSmartDeviceSchedule(String label, String devId, int hour, int minute, int[] weekdays, HashMap<Integer, int[]> cmd, RequestCallback<IoTSmartSchedule> callback) {

    }

    @Override
    public void createSmartAutomation(String label, int automationType, int[] timeJob, String ownerId, IoTSmartTrigger trigger, HashMap<String, HashMap<Integer, int[]>> cmd, RequestCallback<IoTSmart> callback) {

    }

    @Override
    public void bindSmartFeatureWcLighting(IoTSmartWcLighting smartWcL, RequestCallback<IoTSmartAirConditioner> successCallback) {

    }

    @Override
    public void bindSmartTriggerMap(String smartId, String devId, HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> map, RequestCallback<IoTSmartTrigger> successCallback) {

    }

    @Override
    public HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> getSmartTriggerActionMap(String smartId, String devId) {
        return null;
    }
}
