/*
 * Declares 24 no-argument factory methods, one for each SDK handler type, covering location and
 * scheduling handlers as well as device configuration and Wi-Fi update handlers. Each
 * implementation decides how a handler is built. The interface itself sets no rule on whether a
 * call returns a new or a shared object.
 */
package rogo.iot.module.rogocore.sdk;

import rogo.iot.module.rogocore.sdk.handler.AutomationHandler;
import rogo.iot.module.rogocore.sdk.handler.BleControlHandler;
import rogo.iot.module.rogocore.sdk.handler.Config3rdCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigBleManuallyHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigCertificateHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigGatewayHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIpCameraHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigOTAMeshHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigSmartWifiDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.ConfigZigbeeHandler;
import rogo.iot.module.rogocore.sdk.handler.ControlHandler;
import rogo.iot.module.rogocore.sdk.handler.DeviceHandler;
import rogo.iot.module.rogocore.sdk.handler.GroupHandler;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;
import rogo.iot.module.rogocore.sdk.handler.StateHandler;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public interface SdkHandlerFactory {
    LocationHandler factoryLocationHandler();
    ScheduleHandler factoryScheduleHandler();
    ScenarioHandler factoryScenarioHandler();
    GroupHandler factoryGroupHandler();
    DeviceHandler factoryDeviceHandler();

    ControlHandler factoryControlHandler();
    BleControlHandler factoryBleControlHandler();

    StateHandler factoryStateHandler();
    /**
     * SmartFeatureHandler, Config3rdCameraHandler and several of the configuration handlers below
     * have no static accessor in SdkBase.
     */
    SmartFeatureHandler factorySmartFeatureHandler();

    /**
     * The method name leaves out Config, but the return type is ConfigIpCameraHandler, the same
     * type SdkBase.ipCameraHandler returns.
     */
    ConfigIpCameraHandler factoryIpCameraHandler();
    Config3rdCameraHandler factoryConfig3rdCameraHandler();

    ConfigBleManuallyHandler factoryConfigBleManuallyHandler();
    ConfigOTAMeshHandler factoryConfigOTAMeshHandler();

    ConfigGatewayHandler factoryConfigGatewayHandler();
    ThirdPartyHandler factoryThirdPartyHandler();
    ConfigIrDeviceHandler factoryConfigIrDeviceHandler();
    /**
     * Names and return types differ here: factoryConfigWileHandler returns
     * ConfigWileDeviceHandler, and factoryConfigWifiDeviceHandler returns
     * ConfigSmartWifiDeviceHandler.
     */
    ConfigWileDeviceHandler factoryConfigWileHandler();
    ConfigSmartWifiDeviceHandler factoryConfigWifiDeviceHandler();
    AutomationHandler factoryAutomationHandler();
    ConfigZigbeeHandler factoryConfigZigbeeHandler();
    LocalDevHandler factoryLocalDevHandler();
    ConfigMeshHandler factoryConfigMeshHandler();
    ConfigCertificateHandler factoryConfigCertificateHandler();
    UpdateWifiHandler factoryUpdateWifiHandler();
}
