package rogo.iot.module.rogocore.sdk.callback;

/**
 * 设备配网回调
 */
public interface SetupDeviceCallback {

    /**
     * Final result. onProgress may be called any number of times before it.
     */
    void onSuccess();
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
