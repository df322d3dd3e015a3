/*
 * Forwards the result of a smart command unbind, typed as SmartCmdEntity, to the caller's
 * RequestCallback of IoTSmartCmd. The entity is passed on as it is, since it is accepted as an
 * IoTSmartCmd, and failures pass through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;

class SmartCmdUnbindCallback implements RequestCallback<SmartCmdEntity> {
  private final RequestCallback<IoTSmartCmd> callback;

  SmartCmdUnbindCallback(RequestCallback<IoTSmartCmd> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(SmartCmdEntity data) {
    callback.onSuccess(data);
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
