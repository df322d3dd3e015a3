/*
 * Declares manual BLE setup of one IoTDevice: identify and connect with a discovery callback,
 * register separate progress listeners for Wi-Fi update and certificate setup, then stop discovery
 * or disconnect.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleManuallyCallback;
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMeshProgressCallback;
import rogo.iot.module.rogocore.sdk.callback.UpdateWifiCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface ConfigBleManuallyHandler {

    void identifyAndConnectToDevice(IoTDevice device, DiscoveryIoTBleManuallyCallback setUpBleCallback);

    void stopDiscovery();

    void registerSetWiFiProgress(UpdateWifiCallback updateWifiCallback);

    void registerSetUpCertProgress(SetUpCertViaMeshProgressCallback certProgressCallback);

    void disconnectToDevice();
}
