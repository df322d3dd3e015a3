/*
 * Binds a device key to its SmartMqttService connection; device and session are mutable fields
 * that stay null until assigned.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public final class DeviceSession {
    public final String deviceKey;
    public IoTDevice device;
    public UpdateStateCallback session;
    public final SmartMqttService connection;

    public DeviceSession(SmartMqttService connection, String deviceKey) {
        this.connection = connection;
        this.deviceKey = deviceKey;
    }
}
