package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;

/**
 * Receives each Wile (BLE set-up Wi-Fi) device found by a scan.
 */
public interface DiscoveryIoTWileCallback {
    void onWileDeviceFound(IoTWileScanned ioTWileScanned);
}
