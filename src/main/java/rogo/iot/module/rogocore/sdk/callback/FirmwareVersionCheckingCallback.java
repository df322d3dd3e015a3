/*
 * Receives a firmware check result: the available version and update URL, plus an error code on
 * failure.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface FirmwareVersionCheckingCallback {
    void onSuccess(String newAvailableVersion, String updateUrl);
    void onFailure(String newAvailableVersion, int code, String updateUrl);
}
