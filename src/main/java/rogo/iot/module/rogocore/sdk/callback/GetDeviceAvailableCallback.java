package rogo.iot.module.rogocore.sdk.callback;

/**
 * Receives each gateway that answers a mesh gateway availability check.
 */
public interface GetDeviceAvailableCallback {
    void onDeviceAvailable(String deviceId);
}
