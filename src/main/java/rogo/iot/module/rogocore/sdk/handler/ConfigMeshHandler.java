/*
 * Declares mesh device setup: check for a mesh gateway, discover BLE devices, prepare a device by
 * id and vendor id, and start setup from SetupDeviceInfo. Cancel or stop calls cover the check,
 * discovery and setup.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleCallback;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

public interface ConfigMeshHandler {
    void checkMeshGatewayAvailable(GetDeviceAvailableCallback callback);

    void cancelCheckMeshGatewayAvailable();

    void discoveryMeshDevice(DiscoveryIoTBleCallback callback);

    void stopDiscovery();

    void preSetupDevice(String deviceId, String vendorId, SetupDeviceCallback callback);

    void startSetupDevice(SetupDeviceInfo setUpBleInfo);

    void cancelSetupMeshDevice();
}
