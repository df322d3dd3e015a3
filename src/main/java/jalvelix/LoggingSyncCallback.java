/*
 * Status callback for a linking sync that only writes debug logs, including the code and message
 * on failure.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class LoggingSyncCallback implements SuccessStatusCallback {
   @Override
   public final void onFailure(int code, String message) {
      ILogR.D("CloudCoreApi", "Sync linking error by ", code, message);
   }

   @Override
   public final void onSuccess() {
      ILogR.D("CloudCoreApi", "Sync linking status");
   }
}
