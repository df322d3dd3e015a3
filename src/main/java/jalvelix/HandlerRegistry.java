/*
 * Creates one handler object per feature area (locations, groups, devices, scenarios, automations,
 * cameras and several kinds of device configuration) and keeps each in a final field. All of them
 * except NoOpSmartWifiConfigHandler receive the same RogoSmartService instance, so they work
 * against one shared service. The fields are assigned only in the constructor, and callers reach
 * each handler through them.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.impl.implsdk.handler.ConfigGatewayHandlerImpl;

public abstract class HandlerRegistry implements CallbackMarker {
   public final LocationHandlerImpl locationHandler;
   public final GroupHandlerImpl groupHandler;
   public final SmartDeviceHandler smartDeviceHandler;
   public final ScenarioHandlerImpl scenarioHandler;
   public final OldScheduleHandler oldScheduleHandler;
   public final DeviceControlHandler deviceControlHandler;
   public final StateHandlerImpl stateHandler;
   public final IpCameraHandler ipCameraHandler;
   public final AutomationHandlerImpl automationHandler;
   public final ConfigGatewayHandlerImpl configGatewayHandler;
   public final MeshConfigHandlerImpl meshConfigHandler;
   public final WileDeviceConfigHandler wileDeviceConfigHandler;
   public final ConfigZigbeeHandlerImpl configZigbeeHandler;
   public final ConfigIrDeviceHandlerImpl irDeviceConfigurator;
   public final NoOpSmartWifiConfigHandler smartWifiConfigHandler;
   public final SmartFeatureHandlerImpl smartFeatureHandler;
   public final ThirdPartyHandlerImpl thirdPartyHandler;
   public final Config3rdCameraHandlerImpl config3rdCameraHandler;

   /**
    * Each handler is constructed once here, in field order. No handler is passed another handler,
    * so each depends only on the service.
    */
   public HandlerRegistry(RogoSmartService service) {
      this.locationHandler = new LocationHandlerImpl(service);
      this.groupHandler = new GroupHandlerImpl(service);
      this.smartDeviceHandler = new SmartDeviceHandler(service);
      this.scenarioHandler = new ScenarioHandlerImpl(service);
      this.oldScheduleHandler = new OldScheduleHandler(service);
      this.deviceControlHandler = new DeviceControlHandler(service);
      this.stateHandler = new StateHandlerImpl(service);
      this.ipCameraHandler = new IpCameraHandler(service);
      this.automationHandler = new AutomationHandlerImpl(service);
      this.configGatewayHandler = new ConfigGatewayHandlerImpl(service);
      this.meshConfigHandler = new MeshConfigHandlerImpl(service);
      this.wileDeviceConfigHandler = new WileDeviceConfigHandler(service);
      this.configZigbeeHandler = new ConfigZigbeeHandlerImpl(service);
      this.irDeviceConfigurator = new ConfigIrDeviceHandlerImpl(service);
      // Built without the service. Every method of this handler is empty, so smart Wi-Fi setup
      // requests made through this field never get a callback.
      this.smartWifiConfigHandler = new NoOpSmartWifiConfigHandler();
      this.smartFeatureHandler = new SmartFeatureHandlerImpl(service);
      this.thirdPartyHandler = new ThirdPartyHandlerImpl(service);
      this.config3rdCameraHandler = new Config3rdCameraHandlerImpl(service);
   }
}
