/*
 * Abstract listener for per-entity OTA progress, success and failure; failure code 3 equals
 * IoTOTAStatus.FAILURE_BY_SAME_VER, and the id is the creation time as hex milliseconds.
 */
package rogo.iot.module.rogocore.sdk.callback;

import java.util.Date;

/**
 * OTA升级监听
 */
public abstract class SmartSdkOTADeviceStateCallback {
	private final String id;
	public SmartSdkOTADeviceStateCallback() {
		this.id = Long.toHexString(new Date().getTime());
	}
	public String getId(){
		return id;
	}
	public abstract void onOTAProgress(String entityId, int progress);
	
	public abstract void onSuccess(String entityId);
	/**
	 * 
	 * @param entityId
	 * @param code 如果code == 3 DUPLICATED VERSION
	 */
	public abstract void onFailure(String entityId, int code, String message);
}
