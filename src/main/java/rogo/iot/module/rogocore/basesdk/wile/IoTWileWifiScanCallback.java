/*
 * Listener for a Wi-Fi scan: status codes, plus one call per network with its SSID, RSSI and open
 * flag.
 */
package rogo.iot.module.rogocore.basesdk.wile;

public interface IoTWileWifiScanCallback {
    void onWifiScanStatus(int status);
    void onWifiFound(String ssid, int rssi, boolean isOpen);
}
