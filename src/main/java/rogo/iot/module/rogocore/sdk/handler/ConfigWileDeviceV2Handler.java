/*
 * Adds to Wile setup the preloading of a scanned device with a setup callback, and completion by
 * uid, name and version.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;

public interface ConfigWileDeviceV2Handler extends ConfigWileDeviceHandler {
    void preloadDevice(IoTWileScanned wileScanned, SetupDeviceWileCallback callback);

    void completeAddDevice(String uid, String name, int version);
}
