/*
 * External device status codes from 0 (NONE) through 4, with READY 1 and NOTREADY 2.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTExtDeviceStatus {
    public static final int NONE = 0;
    public static final int READY = 1;
    public static final int NOTREADY = 2;
    public static final int CONNECTING = 3;
    public static final int DISCONNECTED = 4;
}
