package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

/**
 * Passes the fetched SmartCmdEntity to the owner. Failures are dropped, so the listener never hears
 * about them.
 */
public final class SmartCmdEventNotifyCallback implements SuccessCallback {
   public final DeviceManager owner;
   public final IoTEventNotify notifyListener;
   public final String deviceId;

   @Override
   public final void onSuccess(Object item) {
      SmartCmdEntity request = (SmartCmdEntity) item;
      ((CloudCoreApi) this.owner).onEventNotify(request, this.deviceId, this.notifyListener);
   }

   public SmartCmdEventNotifyCallback(DeviceManager owner, IoTEventNotify notifyListener, String deviceId) {
      this.owner = owner;
      this.notifyListener = notifyListener;
      this.deviceId = deviceId;
   }

   @Override
   public final void onFailure(int code, String error) {
   }
}
