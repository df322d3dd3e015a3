/*
 * Declares Wi-Fi provisioning: start with SSID, password and timeout, reporting to
 * SmartWifiConfigCallback, cancel, or read the current SSID. Completion uses the device's MAC id,
 * key, model and Wi-Fi info to obtain an IoTDevice.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartWifiConfigCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTDeviceWifiInfo;

public interface ConfigSmartWifiDeviceHandler {

    void startSmartWifiConfig(String ssid, String password, int timeout, SmartWifiConfigCallback callback);

    void cancelConfig();

    String getCurrentWifiSsid();

    void completeConfigDevice(String macId, String key, String model, IoTDeviceWifiInfo deviceWifiInfo, RequestCallback<IoTDevice> callback);

}
