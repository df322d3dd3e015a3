/*
 * Adds Wi-Fi steps to device setup reporting: the SSID lookup result, Wi-Fi set, each scanned
 * access point, and scan stop.
 */
package rogo.iot.module.rogocore.sdk.callback;

/**
 * IoT Wile设备配对流程
 */
public interface SetupDeviceWileCallback extends SetupDeviceCallback {

    void onWifiSsidInfo(int error, String ssid);

    void onWifiSetted();

    void onWifiStopScanned();
    /**
     * 找到AP热点后反馈
     */
    void onWifiScanned(String ssid, int freq, int security);
}
