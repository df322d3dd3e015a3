package rogo.iot.module.rogocore.sdk.callback;

/**
 * Receives each IR hub that answers an availability check, with the two info bytes it reports.
 */
public interface CheckIrHubInfoCallback {
    void onIrDeviceInfo(String deviceId, byte data1, byte data2);
}
