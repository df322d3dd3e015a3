package rogo.iot.module.rogocore.sdk.callback;

/**
 * 同步zigbee设备mac
 */
public interface GetZigbeeAvailableCallback {

    /**
     * Receives the device id once that zigbee device is available.
     */
    void onZigbeeAvailable(String deviceId);
}
