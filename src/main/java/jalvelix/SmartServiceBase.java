package jalvelix;

/**
 * The service layer between RogoSmartService and the cloud, MQTT and local-network layers below it
 * (DeviceCloudService, SmartMqttService, RogoServiceCore, RogoServiceBase).
 */
public abstract class SmartServiceBase extends DeviceCloudService {
    /**
     * Held by the smart-rule and device callbacks from encoding a frame in commandBuilder until it
     * is sent, so their frames do not interleave.
     */
    public final Object lock3 = new Object();
}
