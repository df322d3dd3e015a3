package jalvelix;

/**
 * The service layer between RogoSmartService and the cloud, MQTT and local-network layers below it
 * (DeviceCloudService, SmartMqttService, RogoServiceCore, RogoServiceBase).
 */
public abstract class SmartServiceBase extends DeviceCloudService {
}
