/*
 * Listener that receives a single integer Wi-Fi connection status code.
 */
package rogo.iot.module.rogocore.basesdk.wile;

public interface IoTWileWifiConnectCallback {
    void onWifiConnectionStatus(int status);
}
