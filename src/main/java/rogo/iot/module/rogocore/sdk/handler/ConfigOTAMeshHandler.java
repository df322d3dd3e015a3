/*
 * Mesh firmware update for an IoTDevice: configure it, then download firmware and start OTA with
 * status callbacks, or cancel.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface ConfigOTAMeshHandler {
    void meshConfiguration(IoTDevice IoTDevice);
    void downloadFirmware(SuccessStatusCallback callback);
    void startOTA(SuccessStatusCallback callback);
    void cancelProcess();
}
