/*
 * Creates one handler object for each SDK area in the constructor, all sharing the same
 * RogoSmartService, and hands back that same stored object from every factory method. The
 * constructor reads SdkBase.isV2DeviceBleConfig once to choose the mesh and Wile configuration
 * implementations, so changing the flag later does not affect an instance that already exists.
 * When the flag is true, the certificate and Wi-Fi update fields are never assigned, and their
 * factory methods return null. Subclasses inherit the filled fields and any RogoServiceHandler
 * methods this class does not implement.
 */
package rogo.iot.module.rogocore.app;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.impl.implfpt.Config3rdCameraHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.AutomationHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.BleControlHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigBleManuallyHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigCertificateHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigGatewayHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigMeshHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigMeshV2HandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigOTAMeshImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigSmartWifiDeviceHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigWileDeviceHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigWileDeviceV2HandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigZigbeeHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ControlHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.DeviceHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.GroupHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.IpCameraHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.LearnIrAcDeviceImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.LocationHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ScenarioHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ScheduleHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.SmartFeatureHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.StateHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.ThirdPartyHandlerImpl;
import rogo.iot.module.rogocore.impl.implsdk.handler.UpdateWifiHandlerImpl;
import rogo.iot.module.rogocore.sdk.SdkBase;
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
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;
import rogo.iot.module.rogocore.sdk.handler.ScenarioHandler;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;
import rogo.iot.module.rogocore.sdk.handler.SmartFeatureHandler;
import rogo.iot.module.rogocore.sdk.handler.StateHandler;
import rogo.iot.module.rogocore.sdk.handler.ThirdPartyHandler;
import rogo.iot.module.rogocore.sdk.handler.UpdateWifiHandler;

public abstract class RogoSmartServiceHandler implements RogoServiceHandler {

    /**
     * Each field is assigned in the constructor below and returned unchanged by its matching
     * factory method. The fields are package-private, so code in the same package can read them
     * directly or replace them.
     */
    LocationHandler locationHandler;
    GroupHandler groupHandler;
    DeviceHandler deviceHandler;
    ScenarioHandler scenarioHandler;
    ScheduleHandler scheduleHandler;
    ControlHandler controlHandler;
    BleControlHandler bleControlHandler;
    ConfigBleManuallyHandler configBleManuallyHandler;
    StateHandler stateHandler;
    ConfigIpCameraHandler configIpCameraHandler;
    ConfigOTAMeshHandler configOTAMeshHandler;
    AutomationHandler automationHandler;
    ConfigGatewayHandler configGatewayHandler;
    ConfigMeshHandler configMeshHandler;
    ConfigWileDeviceHandler configWileDeviceHandler;
    ConfigCertificateHandler configCertificateHandler;
    UpdateWifiHandler updateWifiHandler;
    ConfigZigbeeHandler configZigbeeHandler;
    /**
     * Holds the LearnIrAcDeviceImpl instance and is returned by factoryConfigIrDeviceHandler,
     * despite the difference in naming.
     */
    ConfigIrDeviceHandler learIrDeviceHandler;
    ConfigSmartWifiDeviceHandler configSmartWifiDeviceHandler;
    SmartFeatureHandler smartFeatureHandler;
    ThirdPartyHandler thirdPartyHandler;
    Config3rdCameraHandler config3rdCameraHandler;

    /**
     * Every handler receives the same service reference, so any state kept in the service is
     * shared across all of them. The constructor always creates exactly one instance per field,
     * except for the two fields skipped in the V2 branch.
     */
    public RogoSmartServiceHandler(RogoSmartService service) {
        locationHandler = new LocationHandlerImpl(service);
        groupHandler = new GroupHandlerImpl(service);
        deviceHandler = new DeviceHandlerImpl(service);
        scenarioHandler = new ScenarioHandlerImpl(service);
        scheduleHandler = new ScheduleHandlerImpl(service);
        controlHandler = new ControlHandlerImpl(service);
        bleControlHandler = new BleControlHandlerImpl(service);
        configBleManuallyHandler = new ConfigBleManuallyHandlerImpl(service);
        stateHandler = new StateHandlerImpl(service);
        // The ConfigIpCameraHandler slot is filled by IpCameraHandlerImpl.
        configIpCameraHandler = new IpCameraHandlerImpl(service);
        configOTAMeshHandler = new ConfigOTAMeshImpl(service);
        automationHandler = new AutomationHandlerImpl(service);
        configGatewayHandler = new ConfigGatewayHandlerImpl(service);
        // The flag is read only at this point. If it is true, the V2 mesh and Wile implementations
        // are used and the next two fields in the else branch stay null.
        if (SdkBase.isV2DeviceBleConfig) {
            configMeshHandler = new ConfigMeshV2HandlerImpl(service);
            configWileDeviceHandler = new ConfigWileDeviceV2HandlerImpl(service);
        } else {
            configMeshHandler = new ConfigMeshHandlerImpl(service);
            configWileDeviceHandler = new ConfigWileDeviceHandlerImpl(service);
            // These two handlers exist only in the non-V2 branch. factoryConfigCertificateHandler
            // and factoryUpdateWifiHandler return null whenever the flag was true at construction.
            configCertificateHandler = new ConfigCertificateHandlerImpl(service);
            updateWifiHandler = new UpdateWifiHandlerImpl(service);
        }
        configZigbeeHandler = new ConfigZigbeeHandlerImpl(service);
        learIrDeviceHandler = new LearnIrAcDeviceImpl(service);
        configSmartWifiDeviceHandler = new ConfigSmartWifiDeviceHandlerImpl(service);
        smartFeatureHandler = new SmartFeatureHandlerImpl(service);
        thirdPartyHandler = new ThirdPartyHandlerImpl(service);
        // This is the only handler taken from the implfpt package; all the others come from
        // implsdk.handler.
        config3rdCameraHandler = new Config3rdCameraHandlerImpl(service);
    }

    /**
     * No factory method here creates a new object. Repeated calls return the same instance stored
     * by the constructor, so callers share any state that instance keeps.
     */
    @Override
    public AutomationHandler factoryAutomationHandler() {
        return automationHandler;
    }

    @Override
    public BleControlHandler factoryBleControlHandler() {
        return bleControlHandler;
    }

    @Override
    public Config3rdCameraHandler factoryConfig3rdCameraHandler() {
        return config3rdCameraHandler;
    }

    @Override
    public ConfigBleManuallyHandler factoryConfigBleManuallyHandler() {
        return configBleManuallyHandler;
    }

    /**
     * Returns null if SdkBase.isV2DeviceBleConfig was true when this object was constructed.
     */
    @Override
    public ConfigCertificateHandler factoryConfigCertificateHandler() {
        return configCertificateHandler;
    }

    @Override
    public ConfigGatewayHandler factoryConfigGatewayHandler() {
        return configGatewayHandler;
    }

    /**
     * Returns the object stored in learIrDeviceHandler, which is a LearnIrAcDeviceImpl.
     */
    @Override
    public ConfigIrDeviceHandler factoryConfigIrDeviceHandler() {
        return learIrDeviceHandler;
    }

    /**
     * The concrete type depends on the flag read at construction: ConfigMeshV2HandlerImpl when it
     * was true, ConfigMeshHandlerImpl otherwise.
     */
    @Override
    public ConfigMeshHandler factoryConfigMeshHandler() {
        return configMeshHandler;
    }

    @Override
    public ConfigOTAMeshHandler factoryConfigOTAMeshHandler() {
        return configOTAMeshHandler;
    }

    /**
     * This method's name uses WifiDevice, but it returns the configSmartWifiDeviceHandler field.
     */
    @Override
    public ConfigSmartWifiDeviceHandler factoryConfigWifiDeviceHandler() {
        return configSmartWifiDeviceHandler;
    }

    /**
     * As with the mesh handler, this returns ConfigWileDeviceV2HandlerImpl or
     * ConfigWileDeviceHandlerImpl, depending on the flag at construction.
     */
    @Override
    public ConfigWileDeviceHandler factoryConfigWileHandler() {
        return configWileDeviceHandler;
    }

    @Override
    public ConfigZigbeeHandler factoryConfigZigbeeHandler() {
        return configZigbeeHandler;
    }

    @Override
    public ControlHandler factoryControlHandler() {
        return controlHandler;
    }

    @Override
    public DeviceHandler factoryDeviceHandler() {
        return deviceHandler;
    }

    @Override
    public GroupHandler factoryGroupHandler() {
        return groupHandler;
    }

    @Override
    public ConfigIpCameraHandler factoryIpCameraHandler() {
        return configIpCameraHandler;
    }

    @Override
    public LocationHandler factoryLocationHandler() {
        return locationHandler;
    }

    @Override
    public ScenarioHandler factoryScenarioHandler() {
        return scenarioHandler;
    }

    @Override
    public ScheduleHandler factoryScheduleHandler() {
        return scheduleHandler;
    }

    @Override
    public SmartFeatureHandler factorySmartFeatureHandler() {
        return smartFeatureHandler;
    }

    @Override
    public StateHandler factoryStateHandler() {
        return stateHandler;
    }

    @Override
    public ThirdPartyHandler factoryThirdPartyHandler() {
        return thirdPartyHandler;
    }

    /**
     * Returns null if SdkBase.isV2DeviceBleConfig was true when this object was constructed.
     */
    @Override
    public UpdateWifiHandler factoryUpdateWifiHandler() {
        return updateWifiHandler;
    }
}
