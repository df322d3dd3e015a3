/*
 * Reports a smart Wi-Fi configuration run: start, completion, each configured device, and failure.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTDeviceWifiInfo;

public interface SmartWifiConfigCallback {

	void onWifiConfigStart();
	
	void onWifiConfigCompleted();
	
	void onWifiConfigDone(IoTDeviceWifiInfo device);
	
	void onWifiConfigFailure();
}
