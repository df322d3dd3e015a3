/*
 * Listener for mesh device setup. It covers progress text, readiness and configuration milestones,
 * connection failure, a setup failure code, and success.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SetupDeviceMeshCallback {
    void onSetupFailure(int code, String email);
    void onDeviceConnectFailure();
    void onProgress(String progress, String email);
    void onDeviceReadyToConfig();
    void onDeviceRequirementConfigDone();
    void onSuccess();
}
