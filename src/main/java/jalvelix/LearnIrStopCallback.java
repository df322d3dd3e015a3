/*
 * Completes an IR learning request. On success it tells the status callback first and then stops
 * learning on the handler. A failure is only forwarded, and learning is not stopped here.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class LearnIrStopCallback implements RequestCallback {
   public final ConfigIrDeviceHandlerImpl learner;
   public final SuccessStatusCallback callback;

   @Override
   public final void onSuccess(Object item) {
      RogoDevice device = (RogoDevice) item;
      this.callback.onSuccess();
      this.learner.stopLearnIr();
   }

   public LearnIrStopCallback(ConfigIrDeviceHandlerImpl learner, SuccessStatusCallback callback) {
      this.learner = learner;
      this.callback = callback;
   }

   @Override
   public final void onFailure(int code, String message) {
      this.callback.onFailure(code, message);
   }
}
