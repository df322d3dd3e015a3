/*
 * Listener for a BLE device found during manual discovery, given its setup flag and configuration
 * handler.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.app.wile.WileConfigHandler;

public interface DiscoveryIoTBleManuallyCallback {
    void onBleDeviceFound(int isSetupDone, WileConfigHandler handler);
}
