/*
 * BLE connection state codes (10, 11, 20, 21) added on top of IoTConnectionState, whose static
 * constants are also reachable through this class name.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class   IoTBleConnectionState extends IoTConnectionState{
    /**
     * BLE connection state
     */
    public static final int SERVICES_DISCOVERING = 10;

    public static final int SERVICES_DISCOVERED = 11;

    public static final int DISCONNECTED_BY_133 = 20;

    public static final int DISCONNECTED_BY_62 = 21;
}
