/*
 * Adds a success signal to the failure reporting of FailureCallback.
 */
package rogo.iot.module.rogocore.sdk.callback;

import jalvelix.FailureCallback;

public interface SuccessStatusCallback extends FailureCallback {
	
	/**
	 * 请求成功 
	 */
	void onSuccess();
}
