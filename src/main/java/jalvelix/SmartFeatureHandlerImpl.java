/*
 * Implements the SDK smart feature handler over the local database and the smart service. Read
 * methods look entities up in DatabaseHolder and map them to SDK types. Bind methods check input
 * against the database, fill a stored or new trigger, command or schedule entity, and hand it
 * either to smartService.bindSmartTrigger or to a task enqueued on smartService.cloudSyncManager,
 * with small adapter callbacks shaping each reply. The upgrade methods describe old scenarios,
 * schedules and automations as IoTUpgradeToSmart objects that upgradeToSmart then creates, binds
 * and deletes step by step. A few methods build binary frames on the shared
 * smartService.commandBuilder under smartService.lock3 and wait for the device's ack.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerActionMap;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo;
import rogo.iot.module.rogocore.sdk.SmartSdk;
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
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTriggerAction;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartWcLighting;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;

/**
 * Implements SmartFeatureHandler over the local DatabaseHolder cache and the cloud. Reads come straight from
 * DatabaseHolder. Writes go through smartService or as requests on smartService.cloudCore, and the results
 * come back through RequestCallback.
 */
public final class SmartFeatureHandlerImpl implements SmartFeatureHandler {
  /**
   * Log tag, also used by the upgrade callbacks in this package so their logs share it.
   */
  static final String tag = "SmartFeatureHandler";

  public SmartFeatureHandlerImpl(RogoSmartService smartClass) {
    // smartService is set once here and is used by every write path below, for its
    // cloudSyncManager, commandBuilder, lock3 and bind methods.
    this.smartService = smartClass;
  }

  // Deletes the old items one after another; doneStatus reports whether all of them were deleted
  public void deleteSmarts(int pos, ArrayList<String> ids, int type,
                           SuccessStatus status, SuccessStatus doneStatus) {
    // The chain runs through callbacks: each successful delete calls deleteSmarts again with pos +
    // 1, so deletes run one at a time in list order. Past the end, doneStatus hears true; an empty
    // list reports true at once. Example: ids of size 2 deletes index 0, then index 1, then
    // reports true at pos 2.
    if (pos < ids.size()) {
      RequestCallback<Boolean> safeCallback = new RequestCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean data) {
          deleteSmarts(pos + 1, ids, type, status, doneStatus);
        }

        @Override
        public void onFailure(int code, String msg) {
          // On the first failure both status and doneStatus hear false, and the rest of the list
          // is not tried.
          ILogR.D(tag, "Delete old scenario failure cause code: ", code, " and message: ", msg);
          status.onStatus(false);
          doneStatus.onStatus(false);
        }
      };
      // Type 0 deletes through the scenario handler, 2 through the automation handler and 1
      // through the schedule handler. Any other type starts no delete, so no callback fires for
      // that position.
      if (type == 0) {
        SmartSdk.scenarioHandler().delete(ids.get(pos), safeCallback);
      }
      if (type == 2) {
        SmartSdk.automationHandler().delete(ids.get(pos), safeCallback);
      }
      if (type == 1) {
        SmartSdk.scheduleHandler().delete(ids.get(pos), safeCallback);
      }
    } else {
      doneStatus.onStatus(true);
    }
  }

  /**
   * Shared service whose cloudSyncManager, commandBuilder, lock3 and sequence numbers are used by
   * the write and frame methods.
   */
  public final RogoSmartService smartService;

  /**
   * SMART CMD
   * description: bind cmd for smart
   */

  @SuppressWarnings("Convert2Lambda")
  public void bindSmartCmd(final SmartEntity rogoSmart, final String deviceUuid, int devType, HashMap<Integer, IoTTargetCmd> cmds, final RequestCallback<IoTSmartCmd> callback) {
    // cmds must hold at least one element command; an empty map fails with -1 before any lookup.
    ILogR.D(tag, "bindSmartCmd");

    if (cmds.size() == 0) {
      callback.onFailure(-1, "cmd does not have elements");
      return;
    }


    // The command stored for this smart and device is reused when present, so a rebind updates the
    // same entity instead of adding a second one.
    SmartCmdEntity rogoSmartCmd = DatabaseHolder.getDatabase().getItem(SmartCmdEntity.class, FieldKeys.smartTargetKeys, rogoSmart.getUuid(), deviceUuid);
    if (rogoSmartCmd == null) {
      ILogR.D(tag, "rogoSmartCmd null");
      rogoSmartCmd = new SmartCmdEntity();
      rogoSmartCmd.setSmartId(rogoSmart.getUuid());
    }
    // Every bind sets target 1 and type 0 and replaces the whole cmds map; filter carries the
    // device type given by the caller.
    rogoSmartCmd.setTargetId(deviceUuid);
    rogoSmartCmd.setTarget(1);
    rogoSmartCmd.setType(0);
    rogoSmartCmd.setCmds(cmds);
    rogoSmartCmd.setFilter(devType);
    ILogR.D(tag, "bindSmartCmd", new Gson().toJson(rogoSmartCmd));
    SmartCmdRefreshCallback refreshCallback = new SmartCmdRefreshCallback(callback);
    ILogR.D("RogoSmartManagerDeviceNewService", "bindSmartCmd");
    if (rogoSmartCmd.getTarget() != 1) {
      callback.onFailure(30, "does not support bind cmd to group or location");
    } else {
      // SmartServiceCallback receives the cloud reply and hands on to SmartCmdRefreshCallback,
      // which answers the caller.
      SmartServiceCallback savedHandler = new SmartServiceCallback(smartService, rogoSmart, refreshCallback);
      // increaseCfm is called once per bind, before the entity is serialised, so the value sent
      // already includes the increase.
      rogoSmartCmd.increaseCfm();
      CloudCoreApi cloudCore = smartService.cloudSyncManager;
      // a cmd without uuid is created, otherwise it is updated
      if (rogoSmartCmd.getUuid() == null) {
        cloudCore.enqueue(new AddSmartCmdTask(cloudCore.jsonParser.gson.toJson(rogoSmartCmd), savedHandler));
      } else {
        cloudCore.enqueue(new SmartCmdSaveCallback(cloudCore.jsonParser.gson.toJson(rogoSmartCmd), savedHandler));
      }
    }
  }


  @Override
  public void activeSmart(String uuid) {
    // An unknown uuid is ignored, and this method reports nothing back.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", uuid);
    if (rogoSmart != null) {
      smartService.activateSmartCmd(rogoSmart);
    }
  }

  /**
   * SMART CMD
   * description: bind device cmd for smart
   */

  @Override
  public void bindDeviceSmartCmd(String uuid, String deviceUuid, HashMap<Integer, IoTTargetCmd> cmds, RequestCallback<IoTSmartCmd> callback) {
    ILogR.D(tag, "bindDeviceSmartCmd");
    // Both the smart and the device must be stored locally; the device is needed for its device
    // type.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", uuid);
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceUuid);
    if (rogoSmart == null || rogoDevice == null) {
      callback.onFailure(-1, "not found in database");
      return;
    }

    // Type 0 refuses subtype 255. Type 2 allows subtypes up to 1 and 67, 68, 70 and 0x68 (104),
    // and refuses the rest; type 1 allows any subtype; any other type is refused. Example: type 2
    // subtype 65 fails with code 1.
    if (rogoSmart.getType() == 0) {
      if (rogoSmart.getSubType() == 255) {
        callback.onFailure(1, "this smart type does not allow bind device cmd");
        return;
      }
    } else if (rogoSmart.getType() == 2) {
      if (rogoSmart.getSubType() > 1 &&
        rogoSmart.getSubType() != 68 &&
        rogoSmart.getSubType() != 67 &&
        rogoSmart.getSubType() != 70 &&
        rogoSmart.getSubType() != 0x68) {
        callback.onFailure(1, "this smart type does not allow bind device cmd");
        return;
      }
    } else if (rogoSmart.getType() != 1) {
      callback.onFailure(1, "this smart type does not allow bind device cmd abc");
      return;
    }
    // The device type stored with the command comes from the database, not from the caller.
    bindSmartCmd(rogoSmart, deviceUuid, rogoDevice.getDevType(), cmds, callback);
  }

  /**
   * SMART FEATURE
   * description: bind dimmer scene for smart
   */

  @Override
  public void bindSmartDimmerScene(IoTSmartDimmerScene smartFeatureDs, RequestCallback<IoTSmartDimmerScene> callback) {
    // Both lookups use the ids carried in the scene; a missing smart or device fails with "Device
    // not valid!".
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartFeatureDs.getSmartId());
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartFeatureDs.getDevId());

    String errorMsg = "Device not valid!";
    if (rogoSmart != null && rogoDevice != null) {
      // Only devices of type 37 are accepted; any other type keeps the default error message.
      boolean valid = rogoDevice.getDevType() == 37;
      // The do-while(false) lets each check break out to the single failure report at the end;
      // only a completed bind returns early.
      do {
        if (!valid) {
          break;
        }

        // A false result means a conflict (true means the scene is free), so it rejects the input.
        if (!SmartUtils.checkDimmerSceneConflict(smartFeatureDs)) {
          ILogR.D(tag, "isValidSmartNotification false");
          errorMsg = "input for smart dimmer scene not valid: maybe cause other IoTSmartDimmerScene has the same time job or it has no time job";
          break;
        }

        // smartTypeKeys selects by smart id and trigger type; the smart's type-0 trigger is reused
        // when stored, otherwise a new one is built.
        SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartFeatureDs.getSmartId(), 0);
        if (rogoSmartTrigger == null) {
          rogoSmartTrigger = new SmartTriggerEntity();
          rogoSmartTrigger.setType(0);
          rogoSmartTrigger.setSmartId(rogoSmart.getUuid());
        }
        rogoSmartTrigger.setDevId(smartFeatureDs.getDevId());
        // Element and condition are fixed at 0, and the scene's actions are packed into value by
        // buildValues.
        rogoSmartTrigger.setElm(0);
        rogoSmartTrigger.setCondition(0);
        rogoSmartTrigger.setValue(smartFeatureDs.buildValues());
        rogoSmartTrigger.setTimeJob(smartFeatureDs.getTimeJob());
        rogoSmartTrigger.bumpMix(rogoDevice.getEid());
        // Location id comes from the app's current location, the same one getAll and
        // getAllTriggers filter on.
        rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());

        // The ext fields are cleared so a reused trigger keeps no second part from an earlier
        // bind.
        rogoSmartTrigger.setElmExt(0);
        rogoSmartTrigger.setConditionExt(0);
        rogoSmartTrigger.setValueExt(null);
        ILogR.D(tag, "bindSmartDimmerScene", new Gson().toJson(rogoSmartTrigger));

        // No second trigger is sent; DimmerSceneCallback replies with the caller's own scene
        // object.
        smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new DimmerSceneCallback(callback, smartFeatureDs));
        return;

      } while (false);
    }
    // Reached after a missing smart or device or a failed check; only one failure is reported.
    callback.onFailure(-1, errorMsg);
  }

  /**
   * SMART FEATURE
   * description: bind motion smart for smart
   */

  @Override
  public void bindSmartFeatureMotionNotDetected(IoTSmartMotionNotDetected motionNotDetected, RequestCallback<IoTSmartMotionNotDetected> callback) {
    // Smart and device are looked up by the ids in the feature; either missing fails with -1.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", motionNotDetected.getSmartId());
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", motionNotDetected.getDevId());
    String errorMessage = "smart or device not found";
    if (rogoSmart != null && rogoDevice != null) {
      // The conflict check runs before the do block; a false result only sets the error text and
      // breaks out.
      boolean isValidCondition = SmartUtils.checkMotionNotDetectedConflict(motionNotDetected);
      do {
        if (!isValidCondition) {
          ILogR.D(tag, "bindSmartFeatureMotionDetected false");
          errorMessage = "input for smart notification not valid";
          break;
        }
        // The smart's type-0 trigger is reused when stored, so a rebind overwrites its fields
        // instead of adding a trigger.
        SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, motionNotDetected.getSmartId(), 0);
        if (rogoSmartTrigger == null) {
          rogoSmartTrigger = new SmartTriggerEntity();
          rogoSmartTrigger.setType(0);
          rogoSmartTrigger.setSmartId(rogoSmart.getUuid());
        }
        rogoSmartTrigger.setDevId(motionNotDetected.getDevId());
        rogoSmartTrigger.setElm(motionNotDetected.getElm());
        rogoSmartTrigger.setCondition(motionNotDetected.getCondition());
        rogoSmartTrigger.setValue(motionNotDetected.getValue());
        rogoSmartTrigger.setTimeJob(motionNotDetected.getTimeJob());
        // timeCfg is {3, minTime}; getSmartFeatureMotionNotDetected reads minTime back from index
        // 1 of a two-element array.
        rogoSmartTrigger.setTimeCfg(new int[]{3, motionNotDetected.getMinTime()});
        rogoSmartTrigger.bumpMix(rogoDevice.getEid());
        rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());
        rogoSmartTrigger.setElmExt(0);
        rogoSmartTrigger.setConditionExt(0);
        rogoSmartTrigger.setValueExt(null);
        ILogR.D(tag, "bindSmartFeatureMotionDetected ", new Gson().toJson(rogoSmartTrigger));
        // The read-back below builds the feature from the stored type-0 trigger, so it must run
        // after insertOrReplace.
        smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new SuccessCallback() {
          @Override
          public void onSuccess(Object arg) {
            // The bound trigger is kept before the feature is read back from it: an
            // unchanged confirmation or a timeout reports success without the cloud update
            // that keeps it otherwise.
            DatabaseHolder.getDatabase().insertOrReplace(arg);
            callback.onSuccess(getSmartFeatureMotionNotDetected(rogoSmart.getUuid()));
          }

          @Override
          public void onFailure(int code, String msg) {
            callback.onFailure(code, msg);
          }
        });
        return;

      } while (false);
    }
    // Reached after a missing smart or device or a failed conflict check.
    callback.onFailure(-1, errorMessage);
  }

  /**
   * SMART FEATURE
   * description: bind notification smart for smart
   */

  @Override
  public void bindSmartFeatureNotification(IoTSmartNotification smartFeatureNotification, RequestCallback<IoTSmartNotification> callback) {
    // Smart and device are looked up by the ids in the notification; either missing fails with -1.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartFeatureNotification.getSmartId());
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartFeatureNotification.getDevId());
    String errorMessage = "smart or device not found";
    if (rogoSmart != null && rogoDevice != null) {
      // The conflict check decides before the do block; false only sets the error text.
      boolean isValidCondition = SmartUtils.checkNotificationConflict(smartFeatureNotification);
      do {
        if (!isValidCondition) {
          ILogR.D(tag, "isValidSmartNotification false");
          errorMessage = "input for smart notification not valid";
          break;
        }
        // The smart's type-0 trigger is reused when stored, so a rebind overwrites its fields in
        // place.
        SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartFeatureNotification.getSmartId(), 0);
        if (rogoSmartTrigger == null) {
          rogoSmartTrigger = new SmartTriggerEntity();
          rogoSmartTrigger.setType(0);
          rogoSmartTrigger.setSmartId(rogoSmart.getUuid());
        }
        rogoSmartTrigger.setDevId(smartFeatureNotification.getDevId());
        rogoSmartTrigger.setElm(smartFeatureNotification.getElm());
        rogoSmartTrigger.setCondition(smartFeatureNotification.getCondition());
        rogoSmartTrigger.setValue(smartFeatureNotification.getValue());
        rogoSmartTrigger.setTimeJob(smartFeatureNotification.getTimeJob());
        // timeCfg is {1, minTime}; the motion and self reverse features write 3 as the first entry
        // instead.
        rogoSmartTrigger.setTimeCfg(new int[]{1, smartFeatureNotification.getMinTime()});
        rogoSmartTrigger.bumpMix(rogoDevice.getEid());
        rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());
        rogoSmartTrigger.setElmExt(0);
        rogoSmartTrigger.setConditionExt(0);
        rogoSmartTrigger.setValueExt(null);
        ILogR.D(tag, "bindSmartFeatureNotification", new Gson().toJson(rogoSmartTrigger));
        // The reply is rebuilt by getSmartFeatureNotification from the stored type-0 trigger, not
        // taken from the input.
        smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new SuccessCallback() {
          @Override
          public void onSuccess(Object arg) {
            // The bound trigger is kept before the feature is read back from it: an
            // unchanged confirmation or a timeout reports success without the cloud update
            // that keeps it otherwise.
            DatabaseHolder.getDatabase().insertOrReplace(arg);
            callback.onSuccess(getSmartFeatureNotification(rogoSmart.getUuid()));
          }

          @Override
          public void onFailure(int code, String msg) {
            callback.onFailure(code, msg);
          }
        });
        return;

      } while (false);
    }
    // Reached after a missing smart or device or a failed conflict check.
    callback.onFailure(-1, errorMessage);
  }

  /**
   * SMART FEATURE
   * description: bind self reverse smart for smart
   */

  @Override
  public void bindSmartFeatureReverseOnOff(IoTReverseOnOff smartFeatureSr, RequestCallback<IoTReverseOnOff> callback) {
    // Smart and device are looked up by the ids in the feature; either missing fails with -1.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartFeatureSr.getSmartId());
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartFeatureSr.getDevId());
    String errorMessage = "smart or device not found";
    if (rogoSmart != null && rogoDevice != null) {
      // False from the conflict check only sets the error text for the failure below.
      boolean isValidCondition = SmartUtils.checkSelfReverseConflict(smartFeatureSr);
      do {
        if (!isValidCondition) {
          ILogR.D(tag, "isValidSmartNotification false");
          errorMessage = "input for smart self reverse not valid: maybe cause other IoTSmartSelfReverse has the same time job or it has no time job";
          break;
        }
        // The smart's type-0 trigger is reused when stored, so a rebind overwrites it.
        SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartFeatureSr.getSmartId(), 0);
        if (rogoSmartTrigger == null) {
          rogoSmartTrigger = new SmartTriggerEntity();
          rogoSmartTrigger.setType(0);
          rogoSmartTrigger.setSmartId(rogoSmart.getUuid());
        }
        rogoSmartTrigger.setDevId(smartFeatureSr.getDevId());
        rogoSmartTrigger.setElm(smartFeatureSr.getElm());
        rogoSmartTrigger.setCondition(smartFeatureSr.getCondition());
        rogoSmartTrigger.setValue(smartFeatureSr.getValue());
        rogoSmartTrigger.setTimeJob(smartFeatureSr.getTimeJob());
        // timeCfg is {3, waitingTime}; the waiting time sits at index 1.
        rogoSmartTrigger.setTimeCfg(new int[]{3, smartFeatureSr.getWaitingTime()});
        rogoSmartTrigger.bumpMix(rogoDevice.getEid());
        rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());
        rogoSmartTrigger.setElmExt(0);
        rogoSmartTrigger.setConditionExt(0);
        rogoSmartTrigger.setValueExt(null);
        ILogR.D(tag, "bindSmartFeatureSelfReverse", new Gson().toJson(rogoSmartTrigger));
        smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new SuccessCallback() {
          @Override
          public void onSuccess(Object arg) {
            // The bound trigger is kept before the feature is read back from it: an
            // unchanged confirmation or a timeout reports success without the cloud update
            // that keeps it otherwise.
            DatabaseHolder.getDatabase().insertOrReplace(arg);
            // The reply is rebuilt by getSmartReverseOnOff from the stored type-0 trigger.
            callback.onSuccess(getSmartReverseOnOff(rogoSmart.getUuid()));
          }

          @Override
          public void onFailure(int code, String msg) {
            callback.onFailure(code, msg);
          }
        });
        return;

      } while (false);
    }
    // Reached after a missing smart or device or a failed conflict check.
    callback.onFailure(-1, errorMessage);
  }

  /**
   * SMART FEATURE
   * description: bind stair switch smart for smart
   */

  @SuppressWarnings("unchecked")
  @Override
  public void bindSmartFeatureStairSwitch(IoTSmartStairSwitch smartFeatureSw, RequestCallback<IoTSmartStairSwitch> callback) {
    // Both device ids must be set and must differ; each failure is reported with code 0 before any
    // lookup.
    if (smartFeatureSw.getDevIdOwner() == null || smartFeatureSw.getDevIdExt() == null) {
      callback.onFailure(0, "Require device id of owner or ext not null");
      return;
    }

    if (smartFeatureSw.getDevIdOwner().equals(smartFeatureSw.getDevIdExt())) {
      callback.onFailure(0, "Require device id of owner or ext should not be same");
      return;
    }

    // isCaseContain stays 0 while no clash is found; otherwise it names the side that clashed,
    // which picks the error text.
    final int IS_CASE_OWNER = 1;
    final int IS_CASE_EXT = 2;
    int isCaseContain = 0;
    // An element counts as taken when a trigger on it belongs to another stair switch smart (type
    // 2, subtype 64). Triggers of the same smart are skipped, so a rebind is allowed.
    ArrayList<SmartTriggerEntity> rogoTriggers = (ArrayList<SmartTriggerEntity>) (ArrayList) DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, "devId", smartFeatureSw.getDevIdOwner());
    // Only triggers on the owner's element count; the first clash found stops the scan.
    for (SmartTriggerEntity rogoTrigger : rogoTriggers) {
      if (rogoTrigger.getElm() == smartFeatureSw.getElmOwner()) {
        SmartEntity otherSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", rogoTrigger.getSmartId());
        if (otherSmart != null && otherSmart.getType() == 2 && otherSmart.getSubType() == 64) {
          if (!smartFeatureSw.getSmartId().equals(rogoTrigger.getSmartId())) {
            isCaseContain = IS_CASE_OWNER;
            break;
          }
        }
      }
    }

    // The ext side is checked only when the owner side had no clash, so at most one side is
    // reported.
    if (isCaseContain == 0) {
      rogoTriggers = (ArrayList<SmartTriggerEntity>) (ArrayList) DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, "devId", smartFeatureSw.getDevIdExt());
      for (SmartTriggerEntity rogoTrigger : rogoTriggers) {
        if (rogoTrigger.getElm() == smartFeatureSw.getElmExt()) {
          SmartEntity otherSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", rogoTrigger.getSmartId());
          if (otherSmart != null && otherSmart.getType() == 2 && otherSmart.getSubType() == 64) {
            if (!smartFeatureSw.getSmartId().equals(rogoTrigger.getSmartId())) {
              isCaseContain = IS_CASE_EXT;
              break;
            }
          }
        }
      }
    }
    if (isCaseContain == 0) {
      // Devices are checked only after both sides are free; each is needed for its eid.
      RogoDevice rogoDeviceOwner = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartFeatureSw.getDevIdOwner());
      RogoDevice rogoDeviceExt = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartFeatureSw.getDevIdExt());
      if (rogoDeviceOwner == null) {
        callback.onFailure(0, "device owner not found");
        return;
      }
      if (rogoDeviceExt == null) {
        callback.onFailure(0, "device ext not found");
        return;
      }
      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartFeatureSw.getSmartId());
      if (rogoSmart != null) {
        // Only type 2 subtype 64 smarts take a stair switch; getAllAutomationFeature maps
        // IoTSmartStairSwitch to the same subtype.
        if (rogoSmart.getType() == 2 && rogoSmart.getSubType() == 64) {
          // The owner is trigger type 0 and the ext is type 1 of the same smart; both are reused
          // when stored, so a rebind replaces their devices and elements.
          SmartTriggerEntity rogoTriggerOwner = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartFeatureSw.getSmartId(), 0);
          SmartTriggerEntity rogoTriggerExt = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartFeatureSw.getSmartId(), 1);
          if (rogoTriggerOwner == null) {
            rogoTriggerOwner = new SmartTriggerEntity();
            rogoTriggerOwner.setSmartId(rogoSmart.getUuid());
            rogoTriggerOwner.setType(0);
          }
          rogoTriggerOwner.setDevId(smartFeatureSw.getDevIdOwner());
          rogoTriggerOwner.setElm(smartFeatureSw.getElmOwner());
          rogoTriggerOwner.bumpMix(rogoDeviceOwner.getEid());
          rogoTriggerOwner.setLocId(smartService.cloudSyncManager.getAppLocationId());

          if (rogoTriggerExt == null) {
            rogoTriggerExt = new SmartTriggerEntity();
            rogoTriggerExt.setSmartId(rogoSmart.getUuid());
            rogoTriggerExt.setType(1);
          }
          rogoTriggerExt.setDevId(smartFeatureSw.getDevIdExt());
          rogoTriggerExt.setElm(smartFeatureSw.getElmExt());
          rogoTriggerExt.bumpMix(rogoDeviceExt.getEid());
          rogoTriggerExt.setLocId(smartService.cloudSyncManager.getAppLocationId());

          // Both triggers get condition 1 and value {1, 0}, whatever they held before.
          rogoTriggerOwner.setCondition(1);
          rogoTriggerOwner.setValue(new int[]{1, 0});

          rogoTriggerExt.setCondition(1);
          rogoTriggerExt.setValue(new int[]{1, 0});

          // Both triggers go in one bind; DeviceFetchCallback receives them together with the
          // caller's callback.
          smartService.bindSmartTrigger(rogoSmart, rogoTriggerOwner, rogoTriggerExt, new DeviceFetchCallback(this, callback, rogoSmart, rogoTriggerExt, rogoTriggerOwner));
        } else {
          callback.onFailure(0, "this smart type does not allow bind stair switch");
        }
      } else {
        callback.onFailure(0, "do not found smart");
      }
    } else {
      // Code 22 marks a clash; the message names the owner side when the owner matched, otherwise
      // the ext side.
      callback.onFailure(22, isCaseContain == IS_CASE_OWNER ? "device and element owner already in smart stairswitch" : "device and element ext already in smart stairswitch");
    }
  }


  /**
   * SMART SCHEDULE
   * description: bind time and weekdays
   */
  @Override
  public void bindSmartSchedule(String smartUuid, int time, int[] weekdays, RequestCallback<IoTSmartSchedule> callback) {
    String errorMessage;
    do {
      // time is minutes of the day, 0 to 1439, so 1439 is 23:59; weekdays must have at least one
      // entry.
      if (weekdays == null || weekdays.length == 0 || time < 0 || time > 1439) {
        errorMessage = "time or weekday is not valid";
        break;
      }

      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartUuid);

      if (rogoSmart != null) {
        // Only type 1 smarts take a schedule; other types break out with an error.
        if (rogoSmart.getType() != 1) {
          errorMessage = "this smart does not allow bind schedule";
          break;
        }
      } else {
        errorMessage = "not found smart";
        break;
      }

      // The time must not be taken by another schedule of this smart, as checked by
      // isTimeFreeForOwner.
      boolean isValidTime = SmartUtils.isTimeFreeForOwner(time, smartUuid);
      if (isValidTime) {
        ScheduleBindCallback bindCallback = new ScheduleBindCallback(callback);
        SmartScheduleEntity rogoSmartSchedule = new SmartScheduleEntity();
        rogoSmartSchedule.setOwnerId(rogoSmart.getUuid());
        // Owner type is fixed at 11, as in getUpgradeScheduleToSmart and bindSmartDeviceSchedule.
        rogoSmartSchedule.setOwnerType(11);
        // Time and weekdays are both converted with the ToUtc0 setters; the weekday conversion
        // takes the time as well.
        rogoSmartSchedule.setTimeToUtc0(time);
        rogoSmartSchedule.setWeekdaysToUtc0(time, weekdays);
        rogoSmartSchedule.setMode(0);
        // The command carries only the smart's numeric smartId, unlike bindSmartDeviceSchedule,
        // which adds the device commands.
        rogoSmartSchedule.setCommand(new SmartIdBean(rogoSmart.getSmartId()));
        rogoSmartSchedule.setPartner(smartService.getPartnerId());
        CloudCoreApi cloudCore = smartService.cloudSyncManager;
        SmartWeekdaysUpdate createdHandler = new SmartWeekdaysUpdate(smartService, rogoSmart, bindCallback);
        rogoSmartSchedule.setEndpoint(cloudCore.endpoint);
        rogoSmartSchedule.setLocationId(cloudCore.getAppLocationId());
        // The reply goes through SmartWeekdaysUpdate to ScheduleBindCallback, which rereads the
        // stored schedule by uuid.
        cloudCore.enqueue(new StoreEntityCallback(cloudCore.jsonParser.gson.toJson(rogoSmartSchedule), createdHandler));
        return;
      } else {
        errorMessage = "time already on another schedule";
        break;
      }
    } while (false);
    // Every check that fails breaks out to this single failure with code -1.
    callback.onFailure(-1, errorMessage);
  }

  /**
   * SMART TRIGGER
   * description: bind manual trigger for smart
   */
  @Override
  public void bindSmartTrigger(IoTSmartTrigger smartTrigger, RequestCallback<IoTSmartTrigger> callback) {
    String errorMessage;
    do {
      // Negative conditions are refused before any lookup.
      if (smartTrigger.getCondition() < 0 || smartTrigger.getConditionExt() < 0) {
        errorMessage = "condition -1 is not valid";
        break;
      }

      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartTrigger.getSmartId());

      if (rogoSmart != null) {
        // Only type 2 smarts with subtype 1 or below accept a trigger here.
        if (rogoSmart.getType() != 2 || rogoSmart.getSubType() > 1) {
          errorMessage = "This smart does not allow bind trigger";
          break;
        }
      } else {
        errorMessage = "do not found smart";
        break;
      }

      final boolean[] bIsCaseMotion = {false};
      // The bind goes ahead only when value is not empty, condition is not 0, and the ext part
      // differs from the main part: no valueExt, a different first value, or a different ext
      // element. Example: value {5}, valueExt {5}, elm 1, elmExt 1 is refused as "trigger input is
      // not correct".
      if (smartTrigger.getValue() != null && smartTrigger.getValue().length > 0 && smartTrigger.getCondition() != 0) {
        final int[] valueExt = smartTrigger.getValueExt();
        if (valueExt == null || valueExt[0] != smartTrigger.getValue()[0] || smartTrigger.getElmExt() != smartTrigger.getElm()) {
          bIsCaseMotion[0] = true;
        }
      }

      if (bIsCaseMotion[0]) {
        // The trigger of the requested type and the smart's trigger of the other type are both
        // read; the other one travels with the bind.
        SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartTrigger.getSmartId(), smartTrigger.getType());
        SmartTriggerEntity rogoSmartTriggerExt = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartTrigger.getSmartId(), smartTrigger.getOtherType());

        // Two triggers of one smart may not use the same device.
        if (rogoSmartTriggerExt != null && rogoSmartTriggerExt.getDevId().equals(smartTrigger.getDevId())) {
          errorMessage = "does not allow bind 2 triggers on same device";
          break;
        }
        RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartTrigger.getDevId());

        if (rogoDevice == null) {
          errorMessage = "not found this device";
          break;
        }

        // A new trigger only needs the smart id here; type and every other field are set below for
        // new and reused triggers alike.
        if (rogoSmartTrigger == null) {
          rogoSmartTrigger = new SmartTriggerEntity();
          rogoSmartTrigger.setSmartId(rogoSmart.getUuid());
        }
        rogoSmartTrigger.setType(smartTrigger.getType());
        rogoSmartTrigger.setDevId(smartTrigger.getDevId());
        rogoSmartTrigger.setElm(smartTrigger.getElm());
        rogoSmartTrigger.setCondition(smartTrigger.getCondition());
        rogoSmartTrigger.setValue(smartTrigger.getValue());
        rogoSmartTrigger.setElmExt(smartTrigger.getElmExt());

        // timeCfg[0] is forced to 2 in the caller's own array, and a missing timeCfg becomes {2,
        // 0}. Example: {5, 30} becomes {2, 30}.
        if (smartTrigger.getTimeCfg() != null && smartTrigger.getTimeCfg()[0] != 2) {
          smartTrigger.getTimeCfg()[0] = 2;
        }
        if (smartTrigger.getTimeCfg() == null) {
          smartTrigger.setTimeCfg(new int[]{2, 0});
        }
        rogoSmartTrigger.setTimeCfg(smartTrigger.getTimeCfg());
        rogoSmartTrigger.setTimeJob(smartTrigger.getTimeJob());

        rogoSmartTrigger.setConditionExt(smartTrigger.getConditionExt());
        rogoSmartTrigger.setValueExt(smartTrigger.getValueExt());
        rogoSmartTrigger.bumpMix(rogoDevice.getEid());
        rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());

        JsonParser jsonHelper = new JsonParser();
        ILogR.D(tag, jsonHelper.gson.toJson(rogoSmartTrigger));
        // The other trigger goes along unchanged; TriggerBindRequestCallback shapes the reply for
        // the caller.
        smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, rogoSmartTriggerExt, new TriggerBindRequestCallback(callback, jsonHelper));
        return;
      } else {
        errorMessage = "trigger input is not correct";
        break;
      }
    } while (false);
    // Every failed check breaks out to this single failure with code -1.
    callback.onFailure(-1, errorMessage);
  }


  @Override
  public void bindSmartFeatureAirConditioner(IoTSmartAirConditioner smartFeatureAc, RequestCallback<IoTSmartAirConditioner> callback) {

  }

  @Override
  public void bindSmartFeatureWcLighting(IoTSmartWcLighting smartFeatureWc, RequestCallback<IoTSmartAirConditioner> callback) {

  }


  @Override
  public IoTSmart get(String uuid) {
    // Looks up the smart by uuid in the local database only.
    return DatabaseHolder.getDatabase().getItem(SmartEntity.class, IoTSmart.class, "uuid", uuid);
  }

  @Override
  public Collection<IoTSmart> getAll() {
    // Only smarts of the app's current location.
    return DatabaseHolder.getDatabase().getItems(SmartEntity.class, IoTSmart.class, "locId", smartService.cloudSyncManager.getAppLocationId());
  }

  @Override
  public Collection<IoTSmartTrigger> getAllTriggers() {
    // Only triggers of the app's current location.
    return DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, IoTSmartTrigger.class, "locId", smartService.cloudSyncManager.getAppLocationId());
  }

  @Override
  public Collection<IoTSmart> getSmartByOwner(String ownerUuid) {
    // Unlike getAll, this is not limited to the current location.
    return DatabaseHolder.getDatabase().getItems(SmartEntity.class, IoTSmart.class, "ownerId", ownerUuid);
  }

  @Override
  public Collection<IoTSmart> getSmartByType(int type) {
    // Across all locations, unlike getAll.
    return DatabaseHolder.getDatabase().getItems(SmartEntity.class, IoTSmart.class, "type", type);
  }

  @Override
  public Collection<IoTSmartCmd> getSmartCmds(String uuid) {
    // All commands bound to the smart, whatever their target device.
    return DatabaseHolder.getDatabase().getItems(SmartCmdEntity.class, IoTSmartCmd.class, "smartId", uuid);
  }

  @Override
  public IoTSmartDimmerScene getSmartDimmerScene(String smartId) {
    ILogR.D("SmartUtils", "getSmartFeatureNotification", smartId);
    // The scene is the smart's type-0 trigger read back; null when none is stored. Actions are
    // decoded from the value array that bindSmartDimmerScene fills.
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 0);
    IoTSmartDimmerScene smartFeatureDs = null;
    if (rogoSmartTrigger != null) {
      ILogR.D("SmartUtils", "getSmartFeatureDimmerScene", smartId);
      smartFeatureDs = new IoTSmartDimmerScene(rogoSmartTrigger.getSmartId(), rogoSmartTrigger.getDevId(), IoTSmartTriggerAction.toTriggerActions(rogoSmartTrigger.getValue()), rogoSmartTrigger.getTimeJob());
    } else {
      ILogR.D("SmartUtils", "getSmartFeatureNotification not found");
    }
    return smartFeatureDs;
  }

  @Override
  public IoTSmartMotionNotDetected getSmartFeatureMotionNotDetected(String smartId) {
    ILogR.D("SmartUtils", "getSmartFeatureNotification", smartId);
    // Built from the smart's type-0 trigger; null when none is stored.
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 0);
    IoTSmartMotionNotDetected motionNotDetected = null;
    if (rogoSmartTrigger != null) {
      ILogR.D("SmartUtils", "getSmartFeatureMotionDetected", smartId);
      motionNotDetected = new IoTSmartMotionNotDetected();
      motionNotDetected.setCondition(rogoSmartTrigger.getCondition());
      motionNotDetected.setValue(rogoSmartTrigger.getValue());
      motionNotDetected.setSmartId(smartId);
      motionNotDetected.setElm(rogoSmartTrigger.getElm());
      motionNotDetected.setDevId(rogoSmartTrigger.getDevId());
      final int[] timeCfg = rogoSmartTrigger.getTimeCfg();
      // minTime is set only from a two-element timeCfg, where index 1 holds it.
      if (timeCfg != null && timeCfg.length == 2) {
        motionNotDetected.setMinTime(timeCfg[1]);
      }
      motionNotDetected.setTimeJob(rogoSmartTrigger.getTimeJob());
    } else {
      ILogR.D("SmartUtils", "getSmartFeatureNotification not found");
    }
    return motionNotDetected;
  }

  @Override
  public IoTSmartAirConditioner getSmartFeatureAc(String smartId) {
    return null;
  }

  @Override
  public IoTSmartNotification getSmartFeatureNotification(String smartId) {
    IoTSmartNotification smartFeatureNotification = null;
    ILogR.D("SmartUtils", "getSmartFeatureNotification", smartId);
    // SmartUtils.buildNotification builds the result from the type-0 trigger; null when no trigger
    // is stored.
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 0);
    if (rogoSmartTrigger != null) {
      smartFeatureNotification = SmartUtils.buildNotification(smartId, rogoSmartTrigger);
    } else {
      ILogR.D("SmartUtils", "getSmartFeatureNotification not found");
    }
    return smartFeatureNotification;
  }

  @Override
  public IoTSmartStairSwitch getSmartFeatureStairSwitch(String smartId) {
    // Owner is trigger type 0 and ext is type 1, as written by bindSmartFeatureStairSwitch.
    SmartTriggerEntity rogoTriggerOwner = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 0);
    SmartTriggerEntity rogoTriggerExt = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 1);
    // A new object is always returned; a missing trigger leaves that side's device and element
    // unset.
    IoTSmartStairSwitch smartFeatureSw = new IoTSmartStairSwitch();
    if (rogoTriggerOwner != null) {
      smartFeatureSw.setDevIdOwner(rogoTriggerOwner.getDevId());
      smartFeatureSw.setElmOwner(rogoTriggerOwner.getElm());
    }

    if (rogoTriggerExt != null) {
      smartFeatureSw.setDevIdExt(rogoTriggerExt.getDevId());
      smartFeatureSw.setElmExt(rogoTriggerExt.getElm());
    }
    smartFeatureSw.setSmartId(smartId);
    return smartFeatureSw;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <E> Collection<E> getAllAutomationFeature(Class<E> clazz) {
    ArrayList<E> result = new ArrayList<>();
    // Class to subtype: notification 65, stair switch 64, motion-not-detected 67. Any other class
    // keeps 0 and ends with an empty result, since none of the branches below handles it.
    int subType = 0;
    if (clazz == IoTSmartNotification.class) {
      subType = 65;
    }
    if (clazz == IoTSmartStairSwitch.class) {
      subType = 64;
    }
    if (clazz == IoTSmartMotionNotDetected.class) {
      subType = 67;
    }
    ArrayList<IoTSmart> autos = new ArrayList<>();
    // getAll limits the search to the app's current location.
    for (IoTSmart smartFeature : getAll()) {
      if (smartFeature.getType() == 2 && subType == smartFeature.getSubType()) {
        autos.add(smartFeature);
      }
    }

    if (clazz == IoTSmartNotification.class) {
      for (IoTSmart auto : autos) {
        final IoTSmartNotification notification = getSmartFeatureNotification(auto.getUuid());
        if (notification != null) {
          // Smarts whose type-0 trigger is gone are left out.
          result.add((E) notification);
        }
      }
    }

    if (clazz == IoTSmartStairSwitch.class) {
      for (IoTSmart auto : autos) {
        // Stair switches are added even without stored triggers, since getSmartFeatureStairSwitch
        // always returns an object.
        result.add((E) getSmartFeatureStairSwitch(auto.getUuid()));
      }
    }

    if (clazz == IoTSmartMotionNotDetected.class) {
      for (IoTSmart auto : autos) {
        final IoTSmartMotionNotDetected notification = getSmartFeatureMotionNotDetected(auto.getUuid());
        if (notification != null) {
          result.add((E) notification);
        }
      }
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Collection<IoTSmartNotification> getSmartFeaturesNotifications(String deviceId) {
    ArrayList<IoTSmartNotification> notifications = new ArrayList<>();
    // Every trigger on the device is checked; those whose smart is type 2 subtype 65 become
    // notifications, so one device can yield several.
    for (SmartTriggerEntity rogoSmartTrigger : (ArrayList<SmartTriggerEntity>) (ArrayList) DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, "devId", deviceId)) {
      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", rogoSmartTrigger.getSmartId());
      if (rogoSmart != null && rogoSmart.getType() == 2 && rogoSmart.getSubType() == 65) {
        IoTSmartNotification notification = SmartUtils.buildNotification(rogoSmart.getUuid(), rogoSmartTrigger);
        if (notification != null) {
          notifications.add(notification);
        }
      }
    }
    return notifications;
  }

  @Override
  public IoTReverseOnOff getSmartReverseOnOff(String smartId) {
    ILogR.D("SmartUtils", "getSmartFeatureSelfReverse", smartId);
    // Built by SmartUtils.buildSelfReverse from the smart's type-0 trigger; null when none is
    // stored.
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartId, 0);
    IoTReverseOnOff smartFeatureSR = null;
    if (rogoSmartTrigger != null) {
      smartFeatureSR = SmartUtils.buildSelfReverse(smartId, rogoSmartTrigger);
    } else {
      ILogR.D("SmartUtils", "getSmartFeatureSelfReverse not found");
    }
    return smartFeatureSR;
  }

  @Override
  public Collection<IoTSmartSchedule> getSmartSchedule(String smartUuid) {
    // Schedules are found by owner id, which bindSmartSchedule sets to the smart's uuid.
    return DatabaseHolder.getDatabase().getItems(SmartScheduleEntity.class, IoTSmartSchedule.class, "ownerId", smartUuid);
  }

  @Override
  public IoTSmartSchedule getSmartScheduleItem(String scheduleUuid) {
    return DatabaseHolder.getDatabase().getItem(SmartScheduleEntity.class, IoTSmartSchedule.class, "uuid", scheduleUuid);
  }

  @Override
  public Collection<IoTSmartSchedule> getSmartSchedules() {
    // All stored schedules, across all locations.
    return DatabaseHolder.getDatabase().getAll(SmartScheduleEntity.class, IoTSmartSchedule.class);
  }

  @Override
  public IoTSmartTrigger getSmartTrigger(String smartUuid, String deviceId) {
    // smartDevKeys selects by smart id and device id, so a smart's trigger is found by its device.
    IoTSmartTrigger smartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, IoTSmartTrigger.class, FieldKeys.smartDevKeys, smartUuid, deviceId);
    ILogR.D(tag, "getSmartTrigger", smartUuid, deviceId, smartTrigger != null);
    return smartTrigger;
  }

  @Override
  public Collection<IoTSmartTrigger> getSmartTriggerByDeviceId(String deviceId) {
    // Triggers of any smart on this device.
    return DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, IoTSmartTrigger.class, "devId", deviceId);
  }

  @Override
  public Collection<IoTSmartTrigger> getSmartTriggers(String smartId) {
    // All triggers of the smart, of every type.
    return DatabaseHolder.getDatabase().getItems(SmartTriggerEntity.class, IoTSmartTrigger.class, "smartId", smartId);
  }

  @SuppressWarnings({"Java8ListAlgorithms", "unchecked"})
  @Override
  public IoTUpgradeToSmart getUpgradeAutomationToSmart(String automationUuid) {
    // Returns null only when the automation is not stored; the other dead ends return a partly
    // filled upgrade.
    AutomationEntity rogoAutomation = DatabaseHolder.getAutomationDao().get(automationUuid);
    AutomationEntity rogoAutomationExt = null;
    if (rogoAutomation != null) {
      IoTSmart iotSmart = new IoTSmart();
      iotSmart.setLocId(rogoAutomation.getLocationId());
      iotSmart.setType(2);

      IoTUpgradeToSmart iotUpgradeToSmart = new IoTUpgradeToSmart();
      IoTAutoEventType autoEventType = rogoAutomation.getIoTEventAutoType();
      // Each old command is converted with its own delay; putAll lets a later command replace an
      // earlier one for the same device uuid.
      ArrayList<IoTCmdOldExt> rogoCmdOlds = new ArrayList<>(rogoAutomation.getCmds().values());
      HashMap<String, IoTSmartCmd> iotCmdMap = new HashMap<>();
      for (IoTCmdOldExt cmdOld : rogoCmdOlds) {
        iotCmdMap.putAll(convertOldCmds(cmdOld, cmdOld.getDelay()));
      }
      RogoDevice rogoDevice;
      switch (autoEventType) {
        case Notification:
          iotSmart.setSubType(65);
          IoTSmartNotification iotSmartNotification = new IoTSmartNotification();
          iotSmartNotification.setCondition(rogoAutomation.getSmartCondition());
          // Without the device, only the smart is set; upgradeToSmart then refuses it because the
          // notification is null.
          RogoDevice cachedDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
          if (cachedDevice == null) {
            iotUpgradeToSmart.setIoTSmart(iotSmart);
            return iotUpgradeToSmart;
          }
          iotSmartNotification.setDevId(rogoAutomation.getDeviceId());
          iotSmartNotification.setElm(rogoAutomation.getElement());
          // Minimum time and value are set only when there are old commands; the time window comes
          // from the first one and is kept only when neither end is -1.
          if (!rogoCmdOlds.isEmpty()) {
            IoTCmdOldExt iotCmdOldExt = rogoCmdOlds.get(0);
            if (iotCmdOldExt.getfTime() != -1 && iotCmdOldExt.gettTime() != -1) {
              iotSmartNotification.setTimeJob(new int[]{iotCmdOldExt.getfTime(), iotCmdOldExt.gettTime()});
            }
            iotSmartNotification.setMinTime(rogoAutomation.getVal2());
            iotSmartNotification.setValue(rogoAutomation.getSmartTriggerValue());
          }
          iotUpgradeToSmart.setIoTSmartNotification(iotSmartNotification);
          iotUpgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
          iotUpgradeToSmart.setIoTSmart(iotSmart);
          return iotUpgradeToSmart;
        case StairSwitch:
          // The ext side is found from the first target of the first old command: an automation in
          // that target's group with the same device and element becomes the second half, and both
          // old automations are deleted.
          iotSmart.setSubType(64);
          IoTSmartStairSwitch iotSmartStairSwitch = new IoTSmartStairSwitch();
          iotSmartStairSwitch.setDevIdOwner(rogoAutomation.getDeviceId());
          iotSmartStairSwitch.setElmOwner(rogoAutomation.getElement());

          // rogoCmdOlds.get(0) requires at least one old command.
          ArrayList<IoTTargetInfo[]> iotTargets = new ArrayList<>(rogoCmdOlds.get(0).getTargets().values());

          rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoAutomation.getDeviceId());
          if (rogoDevice == null) {
            // This and the two returns below give an upgrade with no smart and no delete ids set.
            return iotUpgradeToSmart;
          }
          final String ext = iotTargets.get(0)[0].getId();

          for (AutomationEntity jsonAutomation : (ArrayList<AutomationEntity>) DatabaseHolder.getAutomationDao().findAllByGroup(ext)) {
            if (jsonAutomation.getDeviceId().equals(ext) && jsonAutomation.getElement() == iotTargets.get(0)[0].getElements()[0]) {
              rogoAutomationExt = jsonAutomation;
              break;
            }
          }

          if (rogoAutomationExt == null) {
            return iotUpgradeToSmart;
          }

          rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoAutomationExt.getDeviceId());
          if (rogoDevice == null) {
            return iotUpgradeToSmart;
          }

          iotSmartStairSwitch.setDevIdExt(rogoAutomationExt.getDeviceId());
          iotSmartStairSwitch.setElmExt(rogoAutomationExt.getElement());

          iotUpgradeToSmart.setDeleteId(new ArrayList<>(Arrays.asList(rogoAutomation.getUuid(), rogoAutomationExt.getUuid())));
          iotUpgradeToSmart.setIoTSmartStairSwitch(iotSmartStairSwitch);
          iotUpgradeToSmart.setIoTSmart(iotSmart);
          return iotUpgradeToSmart;
        case MotionEvent:
          final IoTAutoEventValueType eventValueType = rogoAutomation.getEventValueType();
          // Only the two no-motion value types become a motion-not-detected smart; other motion
          // events fall through to the default branch.
          if (eventValueType == IoTAutoEventValueType.NoMotion || eventValueType == IoTAutoEventValueType.NoMotionFromMotion) {
            iotSmart.setSubType(67);
            IoTSmartMotionNotDetected motionNotDetected = new IoTSmartMotionNotDetected();
            motionNotDetected.setValue(rogoAutomation.getSmartTriggerValue());
            motionNotDetected.setCondition(rogoAutomation.getSmartCondition());
            motionNotDetected.setElm(rogoAutomation.getElement());
            motionNotDetected.setDevId(rogoAutomation.getDeviceId());
            motionNotDetected.setMinTime(rogoAutomation.getVal2());
            iotUpgradeToSmart.setIoTSmartMotionNotDetected(motionNotDetected);
            iotUpgradeToSmart.setCmds(iotCmdMap);
            iotUpgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
            iotUpgradeToSmart.setIoTSmart(iotSmart);
            return iotUpgradeToSmart;
          }
          // other motion events are upgraded as a plain trigger
        default:
          // The default case sets no subtype and adds one type-0 trigger built from the
          // automation, with the converted commands.
          IoTSmartTrigger rogoSmartTrigger = new IoTSmartTrigger();
          rogoSmartTrigger.setCondition(rogoAutomation.getSmartCondition());
          rogoSmartTrigger.setElm(rogoAutomation.getElement());
          rogoSmartTrigger.setDevId(rogoAutomation.getDeviceId());
          rogoSmartTrigger.setValue(rogoAutomation.getSmartTriggerValue());
          rogoSmartTrigger.setType(0);

          iotUpgradeToSmart.getIoTSmartTriggers().add(rogoSmartTrigger);
          iotUpgradeToSmart.setCmds(iotCmdMap);
          iotUpgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(rogoAutomation.getUuid())));
          iotUpgradeToSmart.setIoTSmart(iotSmart);
          return iotUpgradeToSmart;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static HashMap<String, IoTSmartCmd> convertOldCmds(IoTCmdOld cmdOld, long delay) {

    // One old command becomes one IoTSmartCmd per device, keyed by device uuid.
    HashMap<String, IoTSmartCmd> deviceCmds = new HashMap<>();
    int targetTo = cmdOld.getTargetTo();
    // The old command's device type (0 for all) picks the devices of a group or location target.
    int deviceType = cmdOld.getDeviceType();
    // delay divided by 1000, truncating: 2500 gives 2.
    int delayTime = (int) (delay / 1000);
    // The same values go to every element of every device reached.
    int[] cmd = cmdOld.getValue().convertToIntValues();
    Iterator<?> it;
    Map.Entry<?, ?> target;
    IoTSmartCmd iotSmartCmd;

    try {
      // 1: device, 2: group, 3: location
      switch (targetTo) {
        case 1:
          //noinspection WhileLoopReplaceableByForEach
          it = cmdOld.getTargets().entrySet().iterator();
          while (it.hasNext()) {
            target = (Map.Entry<?, ?>) it.next();
            for (IoTTargetInfo ti : (IoTTargetInfo[]) target.getValue()) {
              RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", ti.getId());
              if (rogoDevice != null) {
                iotSmartCmd = buildSmartCmd(rogoDevice.getUuid(), rogoDevice.getDevType(), ti.getElements(), cmd, delayTime);
                // A device named by several targets keeps the last command built for it.
                deviceCmds.put(rogoDevice.getUuid(), iotSmartCmd);
              }
            }
          }
          break;
        case 2:
          //noinspection WhileLoopReplaceableByForEach
          it = cmdOld.getTargets().entrySet().iterator();
          while (it.hasNext()) {
            target = (Map.Entry<?, ?>) it.next();
            for (IoTTargetInfo ti : (IoTTargetInfo[]) target.getValue()) {
              ArrayList<RogoDevice> devices = (ArrayList<RogoDevice>) (ArrayList) DatabaseHolder.getDatabase().getItems(RogoDevice.class, "groupId", ti.getId());
              for (RogoDevice device : devices) {
                if (device != null) {
                  // A device passes when deviceType is 0 or equals its type or its subtype.
                  // Example: deviceType 5 skips a device of type 3 and subtype 4.
                  if (deviceType != 0 && device.getDevType() != deviceType && device.getDevSubType() != deviceType) {
                    continue;
                  }
                  iotSmartCmd = buildSmartCmd(device.getUuid(), device.getDevType(), ti.getElements(), cmd, delayTime);
                  deviceCmds.put(device.getUuid(), iotSmartCmd);
                }
              }
            }
          }
          break;
        case 3:
          //noinspection WhileLoopReplaceableByForEach
          it = cmdOld.getTargets().entrySet().iterator();
          while (it.hasNext()) {
            target = (Map.Entry<?, ?>) it.next();
            for (IoTTargetInfo ti : (IoTTargetInfo[]) target.getValue()) {
              // Same as the group case, but devices are gathered by location id.
              ArrayList<RogoDevice> devices = (ArrayList<RogoDevice>) (ArrayList) DatabaseHolder.getDatabase().getItems(RogoDevice.class, "locationId", ti.getId());
              for (RogoDevice device : devices) {
                if (device != null) {
                  if (deviceType != 0 && device.getDevType() != deviceType && device.getDevSubType() != deviceType) {
                    continue;
                  }
                  iotSmartCmd = buildSmartCmd(device.getUuid(), device.getDevType(), ti.getElements(), cmd, delayTime);
                  deviceCmds.put(device.getUuid(), iotSmartCmd);
                }
              }
            }
          }
          break;
      }
    } catch (Exception e) {
      ILogR.E("executeIoTCmdExt", e);
    }
    return deviceCmds;
  }

  @SuppressWarnings("Java8ListAlgorithms")
  @Override
  public IoTUpgradeToSmart getUpgradeScenarioToSmart(String scenarioUuid) {
    // Returns null when the scenario is not stored.
    IoTScenario rogoScenario = DatabaseHolder.getScenarioDao().get(scenarioUuid);
    if (rogoScenario != null) {
      IoTUpgradeToSmart iotUpgradeToSmart = new IoTUpgradeToSmart();
      IoTSmart iotSmart = new IoTSmart();
      iotSmart.setType(0);
      iotSmart.setSubType(0);
      iotSmart.setLabel(rogoScenario.getLabel());
      HashMap<String, IoTCmdOldExt> mapCmdOlds = rogoScenario.getCmds();
      HashMap<String, IoTSmartCmd> mapCmds = new HashMap<>();
      for (IoTCmdOldExt cmds : mapCmdOlds.values()) {
        // Commands from all old entries merge by device uuid; a later entry replaces an earlier
        // one for the same device.
        for (Map.Entry<String, IoTSmartCmd> cmdIoTSmartEntry : convertOldCmds(cmds, cmds.getDelay()).entrySet()) {
          mapCmds.put(cmdIoTSmartEntry.getKey(), cmdIoTSmartEntry.getValue());
        }
      }
      iotUpgradeToSmart.setCmds(mapCmds);
      iotUpgradeToSmart.setIoTSmart(iotSmart);
      // Type 0, so deleteSmarts removes the old scenario through the scenario handler.
      iotUpgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scenarioUuid)));
      return iotUpgradeToSmart;
    }
    return null;
  }

  @Override
  public IoTUpgradeToSmart getUpgradeScheduleToSmart(String scheduleUuid) {
    // Returns null when the old schedule is not stored.
    IoTScheduleOld rogoScheduleOld = DatabaseHolder.getScheduleDao().get(scheduleUuid);
    if (rogoScheduleOld != null) {
      IoTUpgradeToSmart iotUpgradeToSmart = new IoTUpgradeToSmart();
      IoTSmart iotSmart = new IoTSmart();
      iotSmart.setType(1);
      iotSmart.setLabel(rogoScheduleOld.getLabel());
      iotSmart.setSubType(0);
      iotSmart.setLabel(rogoScheduleOld.getLabel());
      // The old schedule's commands are converted with no delay.
      HashMap<String, IoTSmartCmd> cmds = convertOldCmds(rogoScheduleOld.getCmd(), 0);
      iotUpgradeToSmart.setCmds(cmds);
      iotUpgradeToSmart.setIoTSmart(iotSmart);

      IoTSmartSchedule iotSmartSchedule = new IoTSmartSchedule();
      iotSmartSchedule.setTime(rogoScheduleOld.getTime());
      iotSmartSchedule.setWeekdays(rogoScheduleOld.getWeekdays());
      iotSmartSchedule.setOwnerType(11);
      iotSmartSchedule.setLocationId(rogoScheduleOld.getLocationId());
      iotUpgradeToSmart.setIoTSmartSchedule(iotSmartSchedule);
      // Type 1, so deleteSmarts removes the old schedule through the schedule handler.
      iotUpgradeToSmart.setDeleteId(new ArrayList<>(Collections.singletonList(scheduleUuid)));
      return iotUpgradeToSmart;
    }
    return null;
  }

  @Override
  public void reboundSmartSchedule(String smartUuid, String scheduleId, int time, int[] weekdays, RequestCallback<IoTSmartSchedule> callback) {
    String errorMessage;
    do {
      if (weekdays == null || weekdays.length == 0 || time < 0 || time > 1439) {
        errorMessage = "time or weekday is not valid";
        break;
      }

      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartUuid);

      if (rogoSmart != null) {
        if (rogoSmart.getType() != 1) {
          errorMessage = "this smart does not allow bind schedule";
          break;
        }
      } else {
        errorMessage = "not found smart";
        break;
      }

      // The schedule must be stored locally; it is changed in place and sent as an update.
      final SmartScheduleEntity rogoSmartSchedule = DatabaseHolder.getDatabase().getItem(SmartScheduleEntity.class, "uuid", scheduleId);
      if (rogoSmartSchedule != null) {
        // An unchanged time, compared with getAppTime, skips the free-time check; a new time must
        // be free for this smart. Example: moving 480 to 540 needs 540 free.
        final boolean isShouldUpdateWeekdays = (rogoSmartSchedule.getAppTime() == time) || SmartUtils.isTimeFreeForOwner(time, smartUuid);
        if (isShouldUpdateWeekdays) {
          rogoSmartSchedule.setTimeToUtc0(time);
          rogoSmartSchedule.setWeekdaysToUtc0(time, weekdays);
          ScheduleRebindCallback rebindCallback = new ScheduleRebindCallback(callback);
          CloudCoreApi cloudCore = smartService.cloudSyncManager;
          SmartDailyUpdate updatedHandler = new SmartDailyUpdate(smartService, rogoSmart, rebindCallback);
          // SmartDailyUpdate receives the cloud reply and hands on to ScheduleRebindCallback,
          // which rereads the stored schedule.
          cloudCore.enqueue(new UpdateSmartScheduleTask(cloudCore.jsonParser.gson.toJson(rogoSmartSchedule), updatedHandler));
          return;
        } else {
          errorMessage = "time already on another schedule";
        }
      } else {
        errorMessage = "not found smart schedule";
      }
    } while (false);
    // Every failed check breaks out to this single failure with code -1.
    callback.onFailure(-1, errorMessage);
  }

  @Override
  public void requestCheckSync(String smartUuid, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<Integer> callback) {
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartUuid);
    // An unknown smart gets no callback.
    if (rogoSmart != null) {
      smartService.checkSync(rogoSmart, new AckStatusCallback(2000L, 0) {
        @Override
        public void onStatus(int ackId, IoTAckStatus status, int statusCode) {
          ILogR.D(tag, "requestCheckSync onStatus", ackId, status, statusCode);
          // Only failure and timeout reach the caller; every other status, success included, is
          // only logged.
          if (status == IoTAckStatus.RepliedStatusFailure) {
            callback.onFailure(-1, "request sync failure!");
          } else if (status == IoTAckStatus.Timeout) {
            callback.onFailure(20, "Gateway may not be online!");
          }
        }
      });
    }
  }

  @SuppressWarnings("Convert2Lambda")
  @Override
  public void setSmartLabel(String smartUuid, String label, RequestCallback<IoTSmart> callback) {
    CloudCoreApi cloudCore = smartService.cloudSyncManager;
    SuccessCallback labelCallback = new SuccessCallback() {
      @Override
      public void onSuccess(Object arg) {
          // On success the smart is read again from the database by uuid.
          callback.onSuccess(get(smartUuid));
      }

      @Override
      public void onFailure(int code, String msg) {
          callback.onFailure(code, msg);
      }
    };
    // A new entity holding only uuid and label is sent, not the stored smart.
    IoTSmart rogoSmart = new SmartEntity();
    rogoSmart.setUuid(smartUuid);
    rogoSmart.setLabel(label);
    cloudCore.enqueue(new UpdateSmartInfoTask(cloudCore.jsonParser.gson.toJson(rogoSmart), labelCallback));
  }

  @SuppressWarnings("Convert2Lambda")
  @Override
  public void unboundSmartCmd(String smartCmdUuid, RequestCallback<IoTSmartCmd> callback) {
    SmartCmdEntity rogoSmartCmd = DatabaseHolder.getDatabase().getItem(SmartCmdEntity.class, "uuid", smartCmdUuid);
    if (rogoSmartCmd != null) {
      // The owning smart is looked up from the command's smart id and passed on as found.
      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", rogoSmartCmd.getSmartId());
      // SmartCmdUnbindCallback hands the removed entity back as an IoTSmartCmd.
      smartService.unbindSmartTrigger(rogoSmart, rogoSmartCmd, new SmartCmdUnbindCallback(callback));
    } else {
      callback.onFailure(-1, "not found smart cmd in database");
    }
  }

  @Override
  public void unboundSmartSchedule(String scheduleUuid, RequestCallback<IoTSmartSchedule> callback) {
    ScheduleUnbindCallback unbindCallback = new ScheduleUnbindCallback(callback);
    CloudCoreApi cloudCore = smartService.cloudSyncManager;
    ScheduleUpdateCallback deletedHandler = new ScheduleUpdateCallback(smartService, unbindCallback);
    // No local lookup comes first; ScheduleUpdateCallback receives the reply and passes it to
    // ScheduleUnbindCallback.
    cloudCore.enqueue(new DeleteByUuidCallback(scheduleUuid, scheduleUuid, deletedHandler));
  }

  @SuppressWarnings("Convert2Lambda")
  @Override
  public void unboundSmartTrigger(String smartTriggerUuid, RequestCallback<IoTSmartTrigger> callback) {
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, "uuid", smartTriggerUuid);
    if (rogoSmartTrigger != null) {
      // The owning smart is found from the trigger's smart id.
      SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", rogoSmartTrigger.getSmartId());
      // TriggerUnbindCallback hands the removed entity back as an IoTSmartTrigger.
      smartService.unbindSmartDevice(rogoSmart, rogoSmartTrigger, new TriggerUnbindCallback(callback));
    } else {
      callback.onFailure(-1, "not found smart trigger in database");
    }
  }

  @SuppressWarnings("Convert2Lambda")
  public void createSmart(String label, int type, int subType, String ownerId, RequestCallback<IoTSmart> callback) {
    // Location comes from the app's current location; ownerId may be null, as upgradeToSmart
    // passes.
    IoTSmart rogoSmart = new SmartEntity();
    rogoSmart.setLabel(label);
    rogoSmart.setType(type);
    rogoSmart.setSubType(subType);
    rogoSmart.setOwnerId(ownerId);
    rogoSmart.setLocId(smartService.cloudSyncManager.getAppLocationId());
    CloudCoreApi cloudCore = smartService.cloudSyncManager;
    SuccessCallback createCallback = new SuccessCallback() {
                                              @Override
                                              public void onSuccess(Object arg) {
                                                  // The reply is cast to SmartEntity and the smart is
                                                  // read again from the database by its uuid.
                                                  callback.onSuccess(get(((SmartEntity) arg).getUuid()));
                                              }

                                              @Override
                                              public void onFailure(int code, String msg) {
                                                  callback.onFailure(code, msg);
                                              }
                                            };
    cloudCore.enqueue(new AddSmartCallback(cloudCore.jsonParser.gson.toJson(rogoSmart), createCallback));
  }

  public static IoTSmartCmd buildSmartCmd(String targetId, int devType, int[] elms, int[] cmds, int delay) {
    // Every element gets the same delay and values; target 1, type 0 and cfm 1 are fixed. Example:
    // elms {1, 2} give two entries with equal contents.
    HashMap<Integer, IoTTargetCmd> map = new HashMap<>();
    IoTSmartCmd iotSmartCmd = new IoTSmartCmd();
    iotSmartCmd.setTargetId(targetId);
    iotSmartCmd.setTarget(1);
    for (int elm : elms) {
      map.put(elm, new IoTTargetCmd(delay, cmds));
    }
    iotSmartCmd.setCmds(map);
    iotSmartCmd.setFilter(devType);
    iotSmartCmd.setType(0);
    iotSmartCmd.setCfm(1);
    return iotSmartCmd;
  }

  @Override
  @SuppressWarnings("Convert2Lambda")
  public void upgradeToSmart(IoTUpgradeToSmart iotUpgradeToSmart, final SuccessStatus done) {
    // A notification upgrade without its notification feature (its device is gone) cannot be bound.
    if (iotUpgradeToSmart.getIoTSmart().getType() == 2 && iotUpgradeToSmart.getIoTSmart().getSubType() == 65 && iotUpgradeToSmart.getIoTSmartNotification() == null) {
      done.onStatus(false);
      return;
    }
    // A null label becomes an empty string before the smart is created.
    if (iotUpgradeToSmart.getIoTSmart().getLabel() == null) {
      iotUpgradeToSmart.getIoTSmart().setLabel("");
    }
    // UpgradeToSmartCallback carries on once the smart exists: commands, then the type-specific
    // bind, then deleting the old items.
    createSmart(iotUpgradeToSmart.getIoTSmart().getLabel(), iotUpgradeToSmart.getIoTSmart().getType(), iotUpgradeToSmart.getIoTSmart().getSubType(), null, new UpgradeToSmartCallback(this, iotUpgradeToSmart, done));
  }

  @Override
  public void createSmartSchedule(String label, String uuidDevice, RequestCallback<IoTSmart> callback) {
    // A type 1, subtype 0 smart owned by the given device.
    createSmart(label, 1, 0, uuidDevice, callback);
  }

  @Override
  public void createSmartAutomation(String label, int subType, int[] trigger, String uuidDevice, RequestCallback<IoTSmart> callback) {
    // A type 2 smart with the given subtype and owner.
    createSmart(label, 2, subType, uuidDevice, callback);
  }

  /**
   * Like the older handler, this form does nothing; the five-argument form creates the smart.
   */
  @Override
  public void createSmartAutomation(String label, int subType, int[] trigger, String uuidDevice, IoTSmartTrigger smartTrigger, HashMap<String, HashMap<Integer, int[]>> cmds, RequestCallback<IoTSmart> callback) {
  }

  @Override
  public void createSmartScene(String label, int sceneId, String sceneName, RequestCallback<IoTSmart> callback) {
    // The scene id becomes the subtype and the scene name the owner id.
    createSmart(label, 0, sceneId, sceneName, callback);
  }

  @Override
  public void delete(String smartUuid, RequestCallback<Boolean> callback) {
    // Removal is left entirely to smartService.removeSmart.
    smartService.removeSmart(smartUuid, callback);
  }

  @Override
  public void deleteOldSmarts(IoTUpgradeToSmart iotUpgradeToSmart, SuccessStatus callback) {
    // callback hears a failure with false from deleteSmarts, and true here once every delete is
    // done.
    deleteSmarts(0, iotUpgradeToSmart.getDeleteId(), iotUpgradeToSmart.getIoTSmart().getType(), callback, z -> {
      if (z) {
        callback.onStatus(true);
      }
    });
  }

  @Override
  public void updateSmartTrigger(IoTSmartTrigger smartTrigger1, RequestCallback<IoTSmartTrigger> requestCallback) {
    if (smartTrigger1.getCondition() < 0 || smartTrigger1.getConditionExt() < 0) {
      requestCallback.onFailure(-1, "condition -1 is not valid");
      return;
    }

    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartTrigger1.getSmartId());
    if (rogoSmart == null) {
      requestCallback.onFailure(-1, "do not found smart");
      return;
    }

    // Allowed only for type 2 smarts with subtype below 2 or exactly 96. Example: subtype 96
    // passes, subtype 5 is refused.
    boolean isAllowTrigger = (rogoSmart.getSubType() >= 2) && (rogoSmart.getSubType() != 96);
    if (isAllowTrigger || rogoSmart.getType() != 2) {
      requestCallback.onFailure(-1, "This smart does not allow bind trigger");
      return;
    }

    // Validate trigger input
    if (!rogo.iot.module.rogocore.app.utils.SmartUtils.isValidTrigger(smartTrigger1, smartTrigger1.getType() == 1)) {
      requestCallback.onFailure(-1, "trigger input is not correct");
      return;
    }

    // The trigger of the requested type and the other-type trigger of the same smart are both
    // read.
    SmartTriggerEntity currTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartTrigger1.getSmartId(), smartTrigger1.getType());
    SmartTriggerEntity currTriggerOther = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartTypeKeys, smartTrigger1.getSmartId(), smartTrigger1.getOtherType());

    // With no trigger of this type stored yet, the plain bind path runs instead, and its results
    // are posted to the main thread.
    if (currTrigger == null) {
      bindSmartTrigger(smartTrigger1, new RequestCallback<IoTSmartTrigger>() {
        @Override
        public void onSuccess(IoTSmartTrigger ioTSmartTrigger) {
          // A Handler on the main Looper makes the caller's callback run on the main thread.
          new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(ioTSmartTrigger));
        }

        @Override
        public void onFailure(int code, String msg) {
          new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
        }
      });
      return;
    }

    // The old device id is kept before currTrigger is overwritten, since the unbind must reach the
    // old device.
    String oldDevId = currTrigger.getDevId();
    // The current trigger doesn't allow being assigned on the same other trigger's device.
    if ((currTriggerOther != null) && (currTriggerOther.getDevId().equals(smartTrigger1.getDevId()))) {
      requestCallback.onFailure(-1, "does not allow bind 2 triggers on same device");
      return;
    }

    // The new device must be stored for its eid.
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", smartTrigger1.getDevId());
    if (rogoDevice == null) {
      requestCallback.onFailure(-1, "not found this device");
      return;
    }

    // The old device must still be stored; its uuid addresses the unbind frame.
    RogoDevice rogoOldDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", oldDevId);
    if (rogoOldDevice == null) {
      requestCallback.onFailure(-1, "not found this device");
      return;
    }

    // With protocol 20 on both devices, only a device with the same label can replace the old one
    if (rogoOldDevice.getProtocolCtl() == 20 && rogoDevice.getProtocolCtl() == 20 &&
        !(rogoDevice.getLabel().contentEquals(rogoOldDevice.getLabel()))) {
      requestCallback.onFailure(21, "update trigger doesnt support this device");
      return;
    }

    // The stored trigger is overwritten field by field; timeCfg is forced to 2 as in
    // bindSmartTrigger, in the caller's own array.
    currTrigger.setType(smartTrigger1.getType());
    currTrigger.setDevId(smartTrigger1.getDevId());
    currTrigger.setElm(smartTrigger1.getElm());
    currTrigger.setCondition(smartTrigger1.getCondition());
    currTrigger.setValue(smartTrigger1.getValue());
    currTrigger.setElmExt(smartTrigger1.getElmExt());
    if (smartTrigger1.getTimeCfg() != null && smartTrigger1.getTimeCfg()[0] != 2) {
      smartTrigger1.getTimeCfg()[0] = 2;
    }
    if (smartTrigger1.getTimeCfg() == null) {
      smartTrigger1.setTimeCfg(new int[]{2, 0});
    }
    currTrigger.setTimeCfg(smartTrigger1.getTimeCfg());
    currTrigger.setTimeJob(smartTrigger1.getTimeJob());
    currTrigger.setConditionExt(smartTrigger1.getConditionExt());
    currTrigger.setValueExt(smartTrigger1.getValueExt());
    currTrigger.bumpMix(rogoDevice.getEid());
    currTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());

    JsonParser jsonHelper = new JsonParser();
    ILogR.D(tag, jsonHelper.gson.toJson(currTrigger));

    SmartTriggerEntity finalCurrTrigger = currTrigger;
    // The old device drops the trigger first; the new trigger is bound only after that reply.
    unbindSmartTriggerByMqtt(rogoSmart, rogoOldDevice, new SuccessStatusCallback() {
      @Override
      public void onSuccess() {
        ILogR.D(tag, "onUnboundThroughMqttToUpdate", "onSuccess");
        smartService.bindSmartTrigger(rogoSmart, finalCurrTrigger, currTriggerOther, new SuccessCallback<SmartTriggerEntity>() {
          @Override
          public void onSuccess(SmartTriggerEntity rogoSmartTrigger) {
            new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(rogoSmartTrigger));
            ILogR.D(tag, "bindSmartSuccess ", jsonHelper.gson.toJson(rogoSmartTrigger));
          }

          @Override
          public void onFailure(int code, String msg) {
            new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
          }
        });
      }

      @Override
      public void onFailure(int code, String msg) {
        ILogR.D(tag, "onUnboundThroughMqttToUpdate", "onFailure", code, msg, rogoDevice.getProtocolCtl(), smartTrigger1.getDevId());

        // When the unbind fails, the bind still runs if the device is unchanged or the old device
        // has type 0x20 (32); otherwise the failure goes to the caller.
        if (smartTrigger1.getDevId().contentEquals(oldDevId) || rogoOldDevice.getDevType() == 0x20) {
          smartService.bindSmartTrigger(rogoSmart, finalCurrTrigger, currTriggerOther, new SuccessCallback<SmartTriggerEntity>() {
            @Override
            public void onSuccess(SmartTriggerEntity rogoSmartTrigger) {
              new Handler(Looper.getMainLooper()).post(() -> requestCallback.onSuccess(rogoSmartTrigger));
              ILogR.D(tag, "bindSmartForWileSuccess", jsonHelper.gson.toJson(rogoSmartTrigger));
            }

            @Override
            public void onFailure(int code, String msg) {
              new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
            }
          });
        } else {
          new Handler(Looper.getMainLooper()).post(() -> requestCallback.onFailure(code, msg));
        }
      }
    });
  }

  @Override
  public void bindSmartTriggerMap(String smartId, String trigerDevId, HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> map, RequestCallback<IoTSmartTrigger> requestCallback) {
    // Builds the trigger's value and valueExt from the map of element to event to actions, then
    // binds the trigger.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartId);
    SmartTriggerEntity rogoSmartTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class, FieldKeys.smartDevKeys, smartId, trigerDevId);
    RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", trigerDevId);

    // A trigger for this smart and device is reused when stored, and its value and valueExt are
    // fully replaced; a new trigger reads rogoDevice's eid, so the device must be stored.
    if (rogoSmartTrigger == null) {
      rogoSmartTrigger = new SmartTriggerEntity();
      rogoSmartTrigger.setElm(0);
      rogoSmartTrigger.setElmExt(0);
      rogoSmartTrigger.setCondition(1);
      rogoSmartTrigger.setConditionExt(1);
      rogoSmartTrigger.setSmartId(smartId);
      rogoSmartTrigger.setDevId(trigerDevId);
      rogoSmartTrigger.bumpMix(rogoDevice.getEid());
      rogoSmartTrigger.setLocId(smartService.cloudSyncManager.getAppLocationId());
    }

    // holder1 becomes value and holder2 valueExt; each starts with 0, so value's blocks begin at
    // index 1 and a cmd offset of 0 reads back as no command.
    ArrayList<Integer> holder1 = new ArrayList<>();
    holder1.add(0);
    ArrayList<Integer> holder2 = new ArrayList<>();
    holder2.add(0);

    for (Map.Entry<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> entry1 : map.entrySet()) {
      int elementId = entry1.getKey();

      for (Map.Entry<Integer, ArrayList<IoTSmartTriggerActionMap>> entry2 : entry1.getValue().entrySet()) {
        // index 1 means no header is written yet for this event; the header of event, element and
        // length is written at the first action not of type 0, and index then points at its length
        // slot.
        int index = 1;

        int event = entry2.getKey();
        ArrayList<IoTSmartTriggerActionMap> actions = entry2.getValue();

        for (IoTSmartTriggerActionMap action : actions) {
          int type = action.getActionType();
          // Actions of type 0 are skipped and take no room.
          if (type == 0) {
            continue;
          }

          if (index == 1) {
            holder1.add(event);
            holder1.add(elementId);

            index = holder1.size();
            holder1.add(0);
          }

          int isExt = holder1.get(index);

          // Condition
          holder1.add(action.getTriggerCondition());
          // Event
          holder1.add(action.getTriggerEvent()[1]);
          // Action type
          holder1.add(type);
          // Target entity
          holder1.add(action.getTargetEntity());

          // Each action takes five entries: condition, event bit, type, target entity and cmd
          // offset, so the length grows by 5. Example: two actions give length 10.
          isExt += 5;
          holder1.set(index, isExt);

          int[] actionCmd = action.getActionCmd();
          // No command, an empty one, or one starting with 0 stores offset 0, which reads back as
          // no command.
          if (actionCmd == null || actionCmd.length <= 0 || actionCmd[0] == 0) {
            holder1.add(0);
            continue;
          }

          // Offset of the cmd block in valueExt
          holder1.add(holder2.size());

          // Valid cmd
          int countCmd = 3 + actionCmd.length;
          holder2.add(countCmd);

          int targetEntity = action.getTargetEntity();
          switch (targetEntity) {
            case 1: {
              RogoDevice rogoDevice1 = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", action.getTargetId());
              // Device target: the root device's eid, or the device's own eid when it has no root,
              // then its own eid, then the element; the reader finds the device by the second
              // field.
              RogoDevice rogoDevice2 = rogoDevice1.getRootUuid() != null ? DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoDevice1.getRootUuid()) : null;

              int eid1 = rogoDevice2 != null ? rogoDevice2.getEid() : rogoDevice1.getEid();
              int eid2 = rogoDevice1.getEid();
              int elm = action.getTargetElm();
              holder2.add(eid1);
              holder2.add(eid2);
              holder2.add(elm);

              break;
            }
            case 2: {
              // Group target: the group's element id, the device type filter, then 0.
              GroupEntity rogoGroup = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", action.getTargetId());
              int eid = rogoGroup.getElementId();
              int filter = action.getTargetDevType();

              holder2.add(eid);
              holder2.add(filter);
              holder2.add(0);
              break;
            }
            case 3: {
              // Entity all device in app
              int eid = 0xC000;
              int filter = action.getTargetDevType();

              holder2.add(eid);
              holder2.add(filter);
              holder2.add(0);
              break;
            }
            case 11: {
              // Entity smart
              SmartEntity rogoSmartTarget = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", action.getTargetId());
              int eid = rogoSmartTarget.getSmartId();
              int filter = action.getTargetDevType();

              holder2.add(eid);
              holder2.add(filter);
              holder2.add(0);

              break;
            }
            case 13: {
              // Zone target: the zone number, the filter, then 0.
              int eid = action.getTargetZone();
              int filter = action.getTargetDevType();
              holder2.add(eid);
              holder2.add(filter);
              holder2.add(0);

              break;
            }
          }

          for (int cmd : actionCmd) {
            holder2.add(cmd);
          }
        }
      }
    }

    // Both lists are copied into int arrays for the entity.
    int[] smartVal1 = new int[holder1.size()];
    int[] smartVal2 = new int[holder2.size()];

    for (int i = 0; i < smartVal1.length; i++) {
      smartVal1[i] = holder1.get(i);
    }

    for (int i = 0; i < smartVal2.length; i++) {
      smartVal2[i] = holder2.get(i);
    }

    rogoSmartTrigger.setValue(smartVal1);
    rogoSmartTrigger.setValueExt(smartVal2);

    // No second trigger is sent; the reply passes straight to the caller.
    smartService.bindSmartTrigger(rogoSmart, rogoSmartTrigger, null, new SuccessCallback<SmartTriggerEntity>() {
      @Override
      public void onSuccess(SmartTriggerEntity rogoSmartTrigger) {
        requestCallback.onSuccess(rogoSmartTrigger);
      }

      @Override
      public void onFailure(int code, String msg) {
        ILogR.D(tag, "onFailure ", code, msg);
        requestCallback.onFailure(code, msg);
      }
    });
  }

  @Override
  public HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> getSmartTriggerActionMap
      (String smartId, String deviceId) {
    // The trigger is found by smart id and device id; with none stored, an empty map is returned.
    IoTSmartTrigger trigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class,
        IoTSmartTrigger.class, FieldKeys.smartDevKeys, smartId, deviceId);
    HashMap<Integer, HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>>> action = new HashMap<>();

    if (trigger != null) {
      // Reads back the layout bindSmartTriggerMap writes: from index 1, blocks of event, element
      // and length, each followed by length / 5 actions of five entries whose last entry is an
      // offset into valueExt.
      int[] smartValues1 = trigger.getValue();
      int limit1 = smartValues1.length;
      int index1 = 1;

      int[] smartValues2 = trigger.getValueExt();

      while (index1 < limit1) {
        int eventType = smartValues1[index1];
        int eid = smartValues1[index1 + 1];
        int limit2 = smartValues1[index1 + 2];
        index1 += 3;

        // limit2 counts down by 5 per action until the block is used up.
        while (limit2 > 0) {
          int conditionType = smartValues1[index1];
          int eventBit = smartValues1[index1 + 1];

          // action type
          int type = smartValues1[index1 + 2];
          int targetEntity = smartValues1[index1 + 3];
          int cfgPart2 = smartValues1[index1 + 4];
          index1 += 5;

          limit2 -= 5;

          // The element goes first in the event pair and the event bit second.
          IoTSmartTriggerActionMap map = new IoTSmartTriggerActionMap(type, new int[]{eid, eventBit}, conditionType, targetEntity);
          // The result is keyed by element, then by event, the same shape bindSmartTriggerMap
          // takes.
          HashMap<Integer, ArrayList<IoTSmartTriggerActionMap>> cmdMap = action.get(eid);
          if (cmdMap == null) {
            cmdMap = new HashMap<>();
            action.put(eid, cmdMap);
          }

          ArrayList<IoTSmartTriggerActionMap> cmdList = cmdMap.get(eventType);
          if (cmdList == null) {
            cmdList = new ArrayList<>();
            cmdMap.put(eventType, cmdList);
          }

          // Offset 0 reads valueExt's leading 0, so the action keeps no command.
          int countCmd = smartValues2[cfgPart2];

          int index2 = cfgPart2 + 1;
          if (countCmd > 0) {
            int target = smartValues2[index2];
            int filter = smartValues2[index2 + 1];
            int element = smartValues2[index2 + 2];

            index2 += 3;
            countCmd -= 3;

            // The count includes the three target fields, so 3 is taken off before the values are
            // copied. Example: count 5 leaves two values.
            int[] cmd = new int[countCmd];
            for (int i = 0; i < countCmd; i++) {
              cmd[i] = smartValues2[index2];
              index2++;
            }
            map.setActionCmd(cmd);

            // A target that no longer resolves sets target entity 0 on the action.
            switch (targetEntity) {
              case 1: {
                RogoDevice rogoDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class,
                    "eid", filter);
                if (rogoDevice != null) {
                  map.setTargetId(rogoDevice.getUuid());
                  map.setTargetDevType(rogoDevice.getDevType());
                  map.setTargetElm(element);
                } else {
                  map.setTargetEntity(0);
                }
                break;
              }
              case 2: {
                GroupEntity rogoGroup = DatabaseHolder.getDatabase().getItem(GroupEntity.class,
                    "elementId", target);
                if (rogoGroup != null) {
                  map.setTargetId(rogoGroup.getUuid());
                  map.setTargetDevType(filter);
                } else {
                  map.setTargetEntity(0);
                }
                break;
              }
              case 3: {
                // Only the 0xC000 marker maps to the app location.
                if (target != 0xC000) {
                  map.setTargetEntity(0);
                } else {
                  map.setTargetId(SmartSdk.getAppLocation());
                  map.setTargetDevType(filter);
                }
                break;
              }
              case 11: {
                // The smart is found by its numeric id, the first target field.
                SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class,
                    "smid", target);
                map.setTargetId(rogoSmart.getUuid());
                map.setTargetDevType(filter);
                break;
              }
              case 13: {
                map.setTargetZone(target);
                map.setTargetDevType(filter);
                map.setTargetId(null);
                break;
              }
            }
          }

          cmdList.add(map);
        }
        ILogR.D(tag, index1, limit1, "triggerMapAction:", new JsonParser().gson.toJson(action));
      }
    }

    ILogR.D(tag, "triggerMapAction", new JsonParser().gson.toJson(action));

    return action;
  }

  @Override
  public void unboundSmartDeviceSchedule(String smartScheduleId, RequestCallback<IoTSmartSchedule> requestCallback) {
    // The schedule is read before the delete so its owner id is still known afterwards.
    SmartScheduleEntity smartSchedule = DatabaseHolder.getDatabase().getItem(SmartScheduleEntity.class, "uuid", smartScheduleId);
    unboundSmartSchedule(smartScheduleId, new RequestCallback<IoTSmartSchedule>() {
      @Override
      public void onSuccess(IoTSmartSchedule rogoSmartSchedule) {
        ILogR.D(tag, "unboundSmartDeviceSchedule success");
        // Once the schedule is gone, its owner smart is deleted too; the caller hears success
        // either way, with the schedule as read before.
        delete(smartSchedule.getOwnerId(), new RequestCallback<Boolean>() {
          @Override
          public void onSuccess(Boolean aBoolean) {
            ILogR.D(tag, "unboundSmartDeviceSchedule complete");
            requestCallback.onSuccess(smartSchedule);
          }

          @Override
          public void onFailure(int code, String msg) {
            ILogR.D(tag, "unboundSmartDeviceSchedule not yet complete");
            requestCallback.onSuccess(smartSchedule);
          }
        });
      }

      @Override
      public void onFailure(int code, String msg) {
        ILogR.D(tag, "unboundSmartDeviceSchedule failure", msg);
        requestCallback.onFailure(code, msg);
      }
    });
  }

  @Override
  public void disableSmart(String itemId, int time, SuccessStatusCallback callback) {
    // An unknown smart gets no callback.
    SmartEntity rogoSmart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", itemId);
    if (rogoSmart != null) {
      // The smart type is swapped before it is sent: 1 becomes 2, 2 becomes 1, any other type 0.
      int type;
      switch (rogoSmart.getType()) {
        case 1:
          type = 2;
          break;
        case 2:
          type = 1;
          break;
        default:
          type = 0;
          break;
      }
      ILogR.D(tag, "disableSmart ", time >= 0 ? 2 : 0, time);
      // lock3 keeps frame building, ack registration and sending on the shared commandBuilder
      // together, so another thread's frame cannot come in between.
      synchronized (smartService.lock3) {
        // seq ties the ack registered below to this frame.
        int seq = smartService.nextSeq();
        // A negative time sends flag 0 and a delay of 0; otherwise flag 2 and the time.
        smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 8, seq)
            .setAddressBytes(type, time >= 0 ? 2 : 0);
        smartService.commandBuilder.writeBytes((byte) 80, true, ByteUtil.shortToBytes(rogoSmart.getSmartId()));
        smartService.commandBuilder.writeBytes((byte) 5, true, ByteUtil.shortToBytes(Math.max(time, 0)));
        // The ack callback is registered under seq before the frame is sent, so the reply can be
        // matched.
        smartService.onAckStatus(new AckStatusCallback(2000L, 0, true) {
          @Override
          public void onStatus(int ackId, IoTAckStatus status, int statusCode) {
            ILogR.D(tag, "disableSmart ", status, statusCode);
            // Success, failure and timeout each report once; other statuses report nothing.
            if (IoTAckStatus.RepliedStatusSuccess == status) {
              callback.onSuccess();
            } else if (IoTAckStatus.RepliedStatusFailure == status) {
              callback.onFailure(-1, "Something went wrong!");
            } else if (IoTAckStatus.Timeout == status) {
              callback.onFailure(20, "Timeout! Central device may offline! Or your internet connection is having problems");
            }
          }
        }, seq);
        smartService.sendLocationCmd(49152, smartService.commandBuilder.toBytes());
      }
    }
  }

  @Override
  public void createSmartDeviceSchedule(String label, String ownerId, int hour, int min, int[] weekDays, HashMap<Integer, int[]> cmds, RequestCallback<IoTSmartSchedule> requestCallback) {
    ILogR.D(tag, "create Smart", hour, min, label, ownerId);
    // Two steps: create a type 1 smart owned by the device, then bind the schedule to it; if the
    // bind fails the new smart is deleted again.
    createSmartSchedule(label, ownerId, new RequestCallback<IoTSmart>() {
      @Override
      public void onSuccess(IoTSmart ioTSmart) {
        ILogR.D(tag, "create Smart success");
        // Minutes since midnight, e.g. 7:30 gives 450.
        int smartTime = (hour * 60) + min;
        // The new smart is read again as a SmartEntity, which bindSmartDeviceSchedule needs for
        // its numeric smartId.
        SmartEntity smartParent = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", ioTSmart.getUuid());
        bindSmartDeviceSchedule(smartParent, smartTime, weekDays, ownerId, cmds, new SuccessCallback<SmartScheduleEntity>() {
          @Override
          public void onSuccess(SmartScheduleEntity smartSchedule) {
            ILogR.D(tag, "bindSmartDeviceSchedule success");
            requestCallback.onSuccess(smartSchedule);
          }

          @Override
          public void onFailure(int code, String msg) {
            ILogR.D(tag, "bindSmartDeviceSchedule failure");
            // The smart created above is deleted again; both outcomes report the same failure.
            delete(smartParent.getUuid(), new RequestCallback<Boolean>() {
              @Override
              public void onSuccess(Boolean deleted) {
                requestCallback.onFailure(-1, "create smart schedule failure");
              }

              @Override
              public void onFailure(int code, String msg) {
                requestCallback.onFailure(-1, "create smart schedule failure");
              }
            });
          }
        });
      }

      @Override
      public void onFailure(int code, String msg) {
        ILogR.D(tag, "create Smart failure");
        // Any creation failure is reported as -1 with a fixed message; the original code and
        // message are only logged.
        requestCallback.onFailure(-1, "create smart failure");
      }
    });
  }

  /**
   * Stores the schedule (with the device commands) in the cloud, then sends the commands to the
   * device. Once the device accepts them, the schedule's uuid, time and weekdays follow; if it
   * fails or times out, the cloud schedule is removed again and the caller sees a failure.
   */
  private void bindSmartDeviceSchedule(SmartEntity smart, int time, int[] weekdays, String deviceId, HashMap<Integer, int[]> cmds, SuccessCallback<SmartScheduleEntity> callback) {
    // The schedule entity is filled like bindSmartSchedule's, but its command also carries the
    // device commands.
    SmartScheduleEntity smartSchedule = new SmartScheduleEntity();
    smartSchedule.setOwnerId(smart.getUuid());
    smartSchedule.setOwnerType(11);
    smartSchedule.setTimeToUtc0(time);
    smartSchedule.setWeekdaysToUtc0(time, weekdays);
    smartSchedule.setMode(0);
    smartSchedule.setCommand(new SmartIdBean(smart.getSmartId(), cmds));
    smartSchedule.setPartner(smartService.getPartnerId());
    CloudCoreApi cloudCore = smartService.cloudSyncManager;
    smartSchedule.setEndpoint(cloudCore.endpoint);
    smartSchedule.setLocationId(cloudCore.getAppLocationId());
    cloudCore.enqueue(new StoreEntityCallback(cloudCore.jsonParser.gson.toJson(smartSchedule), new SuccessCallback<SmartScheduleEntity>() {
      @Override
      public void onSuccess(SmartScheduleEntity stored) {
        // From getIdsByUuid, index 1 addresses the device for sending; indices 0, 3 and 2 go into
        // the frame in that order.
        int[] ids = DatabaseHolder.getIdsByUuid(deviceId);
        if (ids == null) {
          callback.onFailure(31, "Device not found");
          return;
        }
        synchronized (smartService.lock3) {
          int seq = smartService.nextSeq();
          smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 14, seq);
          // Header: the smart id, the device ids, then the number of command entries.
          smartService.commandBuilder.writeShorts((byte) 84, smart.getSmartId(), ids[0], ids[1], ids[3], ids[2], cmds.size());
          // Each entry becomes its attribute values, two zero fields and then the element id.
          for (Map.Entry<Integer, int[]> entryCmd : cmds.entrySet()) {
            int[] dataAttr = entryCmd.getValue();
            // copyOf pads with three zeros, and the last is replaced by the element id. Example:
            // {1, 50} for element 2 becomes {1, 50, 0, 0, 2}.
            int[] dataCmd = Arrays.copyOf(dataAttr, dataAttr.length + 3);
            dataCmd[dataAttr.length + 2] = entryCmd.getKey();
            smartService.commandBuilder.writeShorts((byte) -122, dataCmd);
          }
          byte[] payload = smartService.commandBuilder.toBytes();
          // The ack is registered under seq before the payload is sent below.
          smartService.onAckStatus(new AckStatusCallback(15000L) {
            @Override
            public void onStatus(int ackId, IoTAckStatus status, int failureCode) {
              switch (status) {
                case RepliedStatusSuccess:
                  ILogR.D(tag, "bindSmartDeviceSchedule: with reply success ");
                  // A second frame, under the lock again, sends the stored schedule's uuid and its
                  // times to the device.
                  synchronized (smartService.lock3) {
                    smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 12, smartService.nextSeq())
                        .setAddress(smart.getSmartId());
                    smartService.commandBuilder.writeMac(stored.getUuid());
                    int[] appWeekdays = stored.getAppWeekdays();
                    // One time per weekday. Example: weekday 1 with app time 480 gives 1 * 1440 +
                    // 480 = 1920.
                    int[] times = new int[appWeekdays.length];
                    for (int i = 0; i < appWeekdays.length; i++) {
                      // minutes counted from the start of the week
                      times[i] = appWeekdays[i] * 1440 + stored.getAppTime();
                    }
                    smartService.commandBuilder.writeShorts((byte) 125, times);
                    smartService.sendLocationCmd(ids[1], smartService.commandBuilder.toBytes());
                  }
                  callback.onSuccess(stored);
                  break;
                case RepliedStatusFailure:
                case Timeout:
                  ILogR.D(tag, "bindSmartDeviceSchedule: with reply", status);
                  // Failure or timeout removes the stored schedule; the caller hears the same
                  // failure whether the removal worked or not.
                  unboundSmartSchedule(stored.getUuid(), new RequestCallback<IoTSmartSchedule>() {
                    @Override
                    public void onSuccess(IoTSmartSchedule removed) {
                      callback.onFailure(-1, "device not response or response failure");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                      callback.onFailure(-1, "device not response or response failure");
                    }
                  });
                  break;
                // Other statuses report nothing and leave the wait running.
                default:
                  break;
              }
            }
          }, seq);
          ILogR.D(tag, "syncSmartCmdToDevice: ", ByteUtil.bytesToHex(payload));
          // The frame is sent after the ack callback is registered.
          smartService.executeDeviceEidCmd(ids[1], payload, false);
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        callback.onFailure(code, msg);
      }
    }));
  }

  /**
   * Tells the trigger's device to drop the smart's trigger; only the device is updated, nothing
   * is removed from the cloud.
   */
  private void unbindSmartTriggerByMqtt(SmartEntity smart, RogoDevice device, SuccessStatusCallback callback) {
    // A null smart fails at once with code 1.
    if (smart == null) {
      callback.onFailure(1, "unboundSmartTrigger failure by smart is null");
      return;
    }
    // A null device gets no frame and no callback.
    if (device != null) {
      int[] ids = DatabaseHolder.getIdsByUuid(device.getUuid());
      if (ids == null) {
        callback.onFailure(10, "Hub device not found!");
        return;
      }
      synchronized (smartService.lock3) {
        int seq = smartService.nextSeq();
        smartService.commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 7, seq);
        // The frame names the smart id and the device's first id.
        smartService.commandBuilder.writeShorts((byte) 82, smart.getSmartId(), ids[0]);
        byte[] payload = smartService.commandBuilder.toBytes();
        smartService.onAckStatus(new AckStatusCallback(4000L, 0, true) {
          @Override
          public void onStatus(int ackId, IoTAckStatus status, int failureCode) {
            ILogR.D(tag, "onSyncTriggerRemovedToDevice", status, failureCode);
            switch (status) {
              case RepliedStatusSuccess:
                callback.onSuccess();
                break;
              case Timeout:
                callback.onFailure(20, status.name());
                break;
              // Retry resends the same payload, so the frame is not rebuilt.
              case Retry:
                smartService.executeDeviceEidCmd(ids[1], payload, false);
                break;
              // Delivered and AckIdAssigned are intermediate and report nothing.
              case Delivered:
              case AckIdAssigned:
                break;
              default:
                // Any other status fails with the ack's failure code and the status name.
                callback.onFailure(failureCode, status.name());
                break;
            }
          }
        }, seq);
        // Sent after the ack callback is registered under seq.
        smartService.executeDeviceEidCmd(ids[1], payload, false);
      }
    }
  }
}
