/*
 * Forwards the result of a trigger unbind, typed as SmartTriggerEntity, to the caller's
 * RequestCallback of IoTSmartTrigger. The entity is passed on as it is, since it is accepted as an
 * IoTSmartTrigger, and failures pass through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;

class TriggerUnbindCallback implements RequestCallback<SmartTriggerEntity> {
  private final RequestCallback<IoTSmartTrigger> callback;

  TriggerUnbindCallback(RequestCallback<IoTSmartTrigger> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(SmartTriggerEntity data) {
    callback.onSuccess(data);
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
