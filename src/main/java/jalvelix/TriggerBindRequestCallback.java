/*
 * Passes a trigger bind's outcome on to a RequestCallback<IoTSmartTrigger>. A success hands the
 * entity on, then logs it as JSON, and a failure passes code and message straight through.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;

@SuppressWarnings("Convert2Lambda")
public class TriggerBindRequestCallback implements SuccessCallback {
  private final RequestCallback<IoTSmartTrigger> callback;
  private final JsonParser jsonHelper;

  public TriggerBindRequestCallback(RequestCallback<IoTSmartTrigger> callback, JsonParser jsonHelper) {
    this.callback = callback;
    this.jsonHelper = jsonHelper;
  }

  @Override
  public void onSuccess(Object arg) {
    // Any argument other than a SmartTriggerEntity throws ClassCastException here, before the
    // caller is told.
    SmartTriggerEntity rogoSmartTrigger = (SmartTriggerEntity) arg;
    callback.onSuccess(rogoSmartTrigger);
    ILogR.D(SmartFeatureHandlerImpl.tag, "Success ", jsonHelper.gson.toJson(rogoSmartTrigger));
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
