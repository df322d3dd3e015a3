/*
 * Drives an upgrade once the new smart has been created. Commands are bound first: when the
 * upgrade carries any, SmartCmdUpgradeCallback receives the list from position 0 together with the
 * local continuation; otherwise the continuation runs at once with true. The continuation binds
 * the type-specific part through a per-feature callback that then deletes the old items: a
 * schedule for type 1, or a notification, stair switch, motion-not-detected feature or plain
 * trigger for type 2; type 0 goes straight to deleting. done hears false from the failure paths
 * and true once the old items are gone.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;

class UpgradeToSmartCallback implements RequestCallback<IoTSmart> {
  /**
   * Shared with the per-feature callbacks, which call its deleteSmarts.
   */
  final SmartFeatureHandlerImpl handler;
  private final IoTUpgradeToSmart iotUpgradeToSmart;
  private final SuccessStatus done;

  UpgradeToSmartCallback(SmartFeatureHandlerImpl handler, IoTUpgradeToSmart iotUpgradeToSmart, SuccessStatus done) {
    this.handler = handler;
    this.iotUpgradeToSmart = iotUpgradeToSmart;
    this.done = done;
  }

  @Override
  public void onSuccess(IoTSmart data) {

    // Continuation after the commands; a false status is ignored here.
    SuccessStatus callback = status -> {

      if (status) {
        // Only a true result reaches done; deleteSmarts reports the false case to done itself.
        SuccessStatus afterDeleteOldScenario = status1 -> {
          if (status1) {
            done.onStatus(true);
          }
        };
        if (data.getType() == 0) {
          handler.deleteSmarts(0, iotUpgradeToSmart.getDeleteId(), data.getType(), done, afterDeleteOldScenario);
        } else if (data.getType() == 1) {
          // The old schedule's app time and weekdays are bound to the new smart, and
          // bindSmartSchedule checks the time range and that the time is free.
          handler.bindSmartSchedule(data.getUuid(), iotUpgradeToSmart.getIoTSmartSchedule().getAppTime(), iotUpgradeToSmart.getIoTSmartSchedule().getWeekdays(), new ScheduleUpgradeCallback(this, iotUpgradeToSmart, data, done, afterDeleteOldScenario));
        } else if (data.getType() == 2) {
          if (data.getSubType() == 65) {
            // The feature's smart id is set to the new uuid first, since each bind method looks
            // the smart up by that id.
            iotUpgradeToSmart.getIoTSmartNotification().setSmartId(data.getUuid());
            handler.bindSmartFeatureNotification(iotUpgradeToSmart.getIoTSmartNotification(), new NotificationUpgradeCallback(this, iotUpgradeToSmart, data, done, afterDeleteOldScenario));
          } else if (data.getSubType() == 64) {
            iotUpgradeToSmart.getIoTSmartStairSwitch().setSmartId(data.getUuid());
            handler.bindSmartFeatureStairSwitch(iotUpgradeToSmart.getIoTSmartStairSwitch(), new StairSwitchUpgradeCallback(this, iotUpgradeToSmart, data, done, afterDeleteOldScenario));
          } else if (data.getSubType() == 67) {
            iotUpgradeToSmart.getIoTSmartMotionNotDetected().setSmartId(data.getUuid());
            handler.bindSmartFeatureMotionNotDetected(iotUpgradeToSmart.getIoTSmartMotionNotDetected(), new MotionUpgradeCallback(this, iotUpgradeToSmart, data, done, afterDeleteOldScenario));
          } else {
            // Any other subtype binds the first plain trigger; getUpgradeAutomationToSmart adds
            // one in its default branch.
            IoTSmartTrigger trigger = iotUpgradeToSmart.getIoTSmartTriggers().get(0);
            trigger.setSmartId(data.getUuid());
            handler.bindSmartTrigger(trigger, new TriggerUpgradeCallback(this, iotUpgradeToSmart, data, done, afterDeleteOldScenario));
          }
        } else {
          // Types other than 0, 1 and 2 report success at once, without deleting old items.
          done.onStatus(true);
        }
      }
    };

    ArrayList<IoTSmartCmd> list = new ArrayList<>(iotUpgradeToSmart.getCmds().values());
    if (list.size() > 0) {
      // Only the first command is bound here, to its target device; SmartCmdUpgradeCallback gets
      // the whole list, position 0 and the continuation.
      handler.bindDeviceSmartCmd(data.getUuid(), list.get(0).getTargetId(), list.get(0).getCmds(), new SmartCmdUpgradeCallback(handler, 0, list, data, done, callback));
    } else {
      callback.onStatus(true);
    }
  }

  @Override
  public void onFailure(int code, String msg) {
    ILogR.D(SmartFeatureHandlerImpl.tag, "Upgrade to smart failure when create smart cause code: ", code, " and message: ", msg);
    // A failed creation stops the upgrade before any command is bound or any old item is deleted.
    done.onStatus(false);
  }
}
