/*
 * Callback that receives either an access token or a failure code and message.
 */
package rogo.iot.module.rogocore.app.callback;

public interface GetHomegraphTokenCallback {
	void onAccessToken(String token);

	void onFailure(int code, String msg);
}
