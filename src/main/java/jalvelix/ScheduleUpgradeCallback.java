/*
 * Runs the last step of upgrading an old schedule into a schedule smart, after the time and
 * weekdays have been bound to the new smart. A successful bind starts deleteSmarts at position 0
 * over the upgrade's delete ids, and the new smart's type picks which handler deletes them. done
 * hears false if a delete fails, and afterDeleteOldScenario hears true once every id is deleted. A
 * failed bind only logs and reports false to done, and no old item is deleted.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;

class ScheduleUpgradeCallback implements RequestCallback<IoTSmartSchedule> {
  private final UpgradeToSmartCallback parent;
  private final IoTUpgradeToSmart iotUpgradeToSmart;
  private final IoTSmart data;
  private final SuccessStatus done;
  private final SuccessStatus afterDeleteOldScenario;

  ScheduleUpgradeCallback(UpgradeToSmartCallback parent, IoTUpgradeToSmart iotUpgradeToSmart, IoTSmart data, SuccessStatus done, SuccessStatus afterDeleteOldScenario) {
    this.parent = parent;
    this.iotUpgradeToSmart = iotUpgradeToSmart;
    this.data = data;
    this.done = done;
    this.afterDeleteOldScenario = afterDeleteOldScenario;
  }

  @Override
  public void onSuccess(IoTSmartSchedule data1) {
    // The old schedule is deleted only after the new one is bound, so a failed bind leaves it in
    // place.
    parent.handler.deleteSmarts(0, iotUpgradeToSmart.getDeleteId(), this.data.getType(), done, afterDeleteOldScenario);
  }

  @Override
  public void onFailure(int code, String msg) {
    ILogR.D(SmartFeatureHandlerImpl.tag, "Upgrade to smart schedule failure when create smart cause code: ", code, " and message: ", msg);
    done.onStatus(false);
  }
}
