/*
 * Abstract callback that routes a success result to onReceive and an error to onFailure. By
 * default both run on the calling thread; after preferMainThread(true), they are posted to the
 * Android main looper instead.
 */
package rogo.iot.module.rogocore.app.callback;

import android.os.Handler;
import android.os.Looper;

public abstract class DTORequestCallback<T> {
	private boolean isPreferMainThread = false;
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	public void success(T result) {
		if (isPreferMainThread) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					onReceive(result);
				}
			});
		} else {
			onReceive(result);
		}
	}
	
	public void failure(int err, String msg) {
		if (isPreferMainThread) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					onFailure(err, msg);
				}
			});
		} else {
			onFailure(err, msg);
		}
	}

	/**
	 * By default failures are ignored; override this method to handle them.
	 */
	protected void onFailure(int err, String msg) {
	}

	protected abstract void onReceive(T result);
	
	/**
	 * Returns this so the call can be chained at construction. The flag is read again on each
	 * later success or failure call.
	 */
	public DTORequestCallback<T> preferMainThread(boolean isPrefer) {
		isPreferMainThread = isPrefer;
		return DTORequestCallback.this;
	}
}
