package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTDeviceWifiInfo;

/**
 * wifi设备探测回调
 */
public interface DiscoveryWifiDeviceCallback {
	
	/**
	 * onStart and onCancel bracket a scan. Devices arrive through onDeviceFound.
	 */
	void onStart();
	
	void onCancel();
	/**
	 * 发现新的设备
	 * @param device
	 */
	void onDeviceFound(IoTDeviceWifiInfo device);
	/**
	 * 错误
	 * @param errorCode
	 * @param message
	 */
	void onFailure(int errorCode, String message);
}
