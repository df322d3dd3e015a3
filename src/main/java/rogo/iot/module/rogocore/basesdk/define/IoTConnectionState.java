package rogo.iot.module.rogocore.basesdk.define;

/**
 * Base of the connection state codes (IoTBleConnectionState, IoTWifiConnectionState,
 * MeshConnectionState); the subclasses add their own codes in one shared int space.
 */
public class IoTConnectionState {
}
