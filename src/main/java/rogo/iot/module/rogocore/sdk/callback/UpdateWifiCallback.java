/*
 * Listener for a device Wi-Fi update: progress start, set and scan milestones, SSID count info,
 * and each network found with its signal level.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface UpdateWifiCallback {
    void onStartProgress();

    void onWifiSetted();

    void onWifiScanned();

    void onWifiSsidInfo(int count, String advise);

    void onWifiFound(String ssid, int level, int isScanned);
}
