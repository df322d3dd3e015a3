/*
 * Adds Wi-Fi connection states, numbered 20 to 22, to the constants inherited from
 * IoTConnectionState.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTWifiConnectionState extends IoTConnectionState {
    public static final int PASSWORD_WRONG      =20;
    public static final int SSID_NOTFOUND       =21;
    public static final int SOMETHING_WENT_WRONG=22;

}
