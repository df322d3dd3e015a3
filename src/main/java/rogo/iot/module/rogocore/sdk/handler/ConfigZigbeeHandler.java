/*
 * Declares Zigbee pairing through a device named by keyDevice: check network availability, start
 * pairing for a time in a pairing mode, and stop pairing. It also adds a found device from
 * SetupDeviceInfo and lists supported products as Integer ids.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTZigbeeCallback;
import rogo.iot.module.rogocore.sdk.callback.GetZigbeeAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

public interface ConfigZigbeeHandler {
    void checkNetworkAvailable(GetZigbeeAvailableCallback callback);

    void cancelCheckNetworkAvailable();

    void startPairingZigbee(String keyDevice, int time, int pairingMode, DiscoveryIoTZigbeeCallback callback);

    void stopPairingZigbee(String keyDevice);

    void addZigbeeDevice(String keyDevice, SetupDeviceInfo setupZigbeeInfo, SuccessCallback<IoTDevice> callback);

    Collection<Integer> getListIotProductSupport(String keyDevice);
}
