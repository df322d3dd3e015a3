/*
 * Declares Wile device setup: discover devices, identify one scanned device, set Wi-Fi
 * credentials, start setup from SetupDeviceInfo with a callback, then finish by id and name or
 * cancel. It also starts OTA on a RogoDevice.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTWileCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

public interface ConfigWileDeviceHandler {
    void discoveryWileDevice(DiscoveryIoTWileCallback discoveryWileCallback);

    void stopDiscovery();

    /**
     * One overload takes a type string and password, the other an SSID, password and primary flag.
     */
    void setWifiPwd(String type, String pwd);

    void setWifiPwd(String ssid, String password, boolean isPrimary);

    void startSetupWileDevice(SetupDeviceInfo setupWileInfo, SetupDeviceWileCallback cb);

    void identifyDevice(IoTWileScanned device, SuccessStatus callback);

    void finishConfigDevice(String deviceId, String name);

    void cancelSetupWileDevice();

    void startOTAProgress(RogoDevice device, SuccessStatus callback);

}
