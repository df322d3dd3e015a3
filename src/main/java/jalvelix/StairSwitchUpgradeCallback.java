/*
 * Runs the last step of upgrading an old stair switch automation pair into a stair switch smart,
 * after both triggers have been bound to the new smart. A successful bind starts deleteSmarts at
 * position 0 over the upgrade's delete ids, which hold both old automations. done hears false if a
 * delete fails, and afterDeleteOldScenario hears true once every id is deleted. A failed bind only
 * logs and reports false to done, and no old item is deleted.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart;

class StairSwitchUpgradeCallback implements RequestCallback<IoTSmartStairSwitch> {
  private final UpgradeToSmartCallback parent;
  private final IoTUpgradeToSmart iotUpgradeToSmart;
  private final IoTSmart data;
  private final SuccessStatus done;
  private final SuccessStatus afterDeleteOldScenario;

  StairSwitchUpgradeCallback(UpgradeToSmartCallback parent, IoTUpgradeToSmart iotUpgradeToSmart, IoTSmart data, SuccessStatus done, SuccessStatus afterDeleteOldScenario) {
    this.parent = parent;
    this.iotUpgradeToSmart = iotUpgradeToSmart;
    this.data = data;
    this.done = done;
    this.afterDeleteOldScenario = afterDeleteOldScenario;
  }

  @Override
  public void onSuccess(IoTSmartStairSwitch data1) {
    // The old pair goes only after the new bind succeeds, so a failed bind leaves both old
    // automations in place.
    parent.handler.deleteSmarts(0, iotUpgradeToSmart.getDeleteId(), this.data.getType(), done, afterDeleteOldScenario);
  }

  @Override
  public void onFailure(int code, String msg) {
    ILogR.D(SmartFeatureHandlerImpl.tag, "Upgrade to smart stair switch failure when create smart cause code: ", code, " and message: ", msg);
    done.onStatus(false);
  }
}
