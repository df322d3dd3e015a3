package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * 设备配网回调
 */
public interface SetupDeviceCallback {

    /**
     * Final result. onProgress may be called any number of times before it.
     */
    void onSuccess();

    /**
     * The handlers that know the device they set up report it here; it ends like onSuccess().
     */
    default void onSuccess(IoTDevice device) {
        onSuccess();
    }

    /**
     * @param code
     * @param detail
     */
    void onSetupFailure(int code, String detail);
    /**
     *
     * @param deviceId
     * @param progress
     * @param macOrIp
     */
    void onProgress(String deviceId, int progress, String macOrIp);
}
