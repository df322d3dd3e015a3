/*
 * Receives each Bluetooth mesh device found, plus separate signals for missing permission,
 * disabled Bluetooth or a Bluetooth error.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;

/**
 * 查找到mesh局域网设备回调
 */
public interface DiscoveryIoTBleCallback {
	/**
	 * 未授权或者授权失败
	 */
	void onRequirePermision();
	/**
	 * 未打开蓝牙 或者蓝牙无法连接
	 */
	void onRequireEnableBluetooth();
	
	void onBluetoothError();
	
	void onMeshDeviceFound(IoTBleScanned device);
}
