/*
 * Adapts the plain SuccessCallback of a trigger bind to the caller's RequestCallback of
 * IoTSmartDimmerScene. On success the caller gets back the dimmer scene passed in at construction,
 * not the bind's argument, so the reply shows the scene as it was sent. A failure passes its code
 * and message through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartDimmerScene;

@SuppressWarnings("Convert2Lambda")
class DimmerSceneCallback implements SuccessCallback {
  private final RequestCallback<IoTSmartDimmerScene> callback;
  private final IoTSmartDimmerScene smartFeatureDs;

  DimmerSceneCallback(RequestCallback<IoTSmartDimmerScene> callback, IoTSmartDimmerScene smartFeatureDs) {
    this.callback = callback;
    this.smartFeatureDs = smartFeatureDs;
  }

  @Override
  public void onSuccess(Object arg) {
    callback.onSuccess(smartFeatureDs);
  }

  @Override
  public void onFailure(int code, String msg) {
    callback.onFailure(code, msg);
  }
}
