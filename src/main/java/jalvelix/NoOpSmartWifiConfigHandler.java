/*
 * Satisfies ConfigSmartWifiDeviceHandler with methods that do nothing. Starting or completing a
 * configuration never invokes the supplied callback, cancelling has no effect, and no SSID is
 * reported.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartWifiConfigCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTDeviceWifiInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;

public final class NoOpSmartWifiConfigHandler implements ConfigSmartWifiDeviceHandler {
   @Override
   public final void startSmartWifiConfig(String deviceId, String iotKey, int iotType, SmartWifiConfigCallback callback) {
   }

   @Override
   public final void completeConfigDevice(String productKey, String productId, String serialId, IoTDeviceWifiInfo wifiInfo, RequestCallback<IoTDevice> callback) {
   }

   @Override
   public final String getCurrentWifiSsid() {
      // Callers must handle null, because no Wi-Fi SSID is ever read here.
      return null;
   }

   @Override
   public final void cancelConfig() {
   }
}
