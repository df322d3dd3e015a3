package rogo.iot.module.rogocore.sdk.callback;

/**
 * 同步zigbee设备mac
 */
public interface GetZigbeeAvailableCallback {

    /**
     * Receives the device id once that zigbee device is available.
     */
    void onZigbeeAvailable(String deviceId);

    /**
     * No gateway answered the check (code 20 on timeout).
     */
    void onFailure(int code, String msg);
}
