/*
 * Reports gateway adding: the generated verify code, countdown ticks, and cancelled, success or
 * failure outcomes.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface RequestAddGatewayCallback {

	void onVerifyCodeGenerated(String verifyCode);
	
	void onTimeCountDown(int time);
	
	void onCancelled();
	
	void onSuccess(IoTDevice gateway);
	
	void onFailure(int code, String message);
}
