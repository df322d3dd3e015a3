/*
 * Implements the smart Wi-Fi configuration handler with no behaviour: the constructor ignores its
 * service and every method does nothing.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartWifiConfigCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTDeviceWifiInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;

public class ConfigSmartWifiDeviceHandlerImpl implements ConfigSmartWifiDeviceHandler {
    public ConfigSmartWifiDeviceHandlerImpl(RogoServiceCore service) {
    }

    /**
     * Neither this callback nor completeConfigDevice's finishConfigCallback is ever invoked, so a
     * caller waiting on them gets no result.
     */
    @Override
    public void startSmartWifiConfig(String ssid, String password, int securityType, SmartWifiConfigCallback smartWifiConfigCallback) {

    }

    @Override
    public String getCurrentWifiSsid() {
        // Always returns null, so callers never receive an SSID.
        return null;
    }

    @Override
    public void completeConfigDevice(String macAddress, String name, String roomId, IoTDeviceWifiInfo ioTDeviceWifiInfo, RequestCallback<IoTDevice> finishConfigCallback) {

    }

    @Override
    public void cancelConfig() {

    }
}
