package rogo.iot.module.rogocore.basesdk.ble.info;

/**
 * The BLE device to connect to: its MAC address and the RSSI it was seen with.
 */
public class BleDeviceInfo {
    private String mac;
    private int rssi;

    public BleDeviceInfo(String mac, int rssi) {
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }
}
