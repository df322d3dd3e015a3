/*
 * Callback that receives either token and user details for making API requests, or a failure code
 * and message.
 */
package rogo.iot.module.rogocore.app.callback;

public interface ApiRequestCallback {
	void onTokenForRequestApi(String accessToken, String tokenType, String expireIn, String refreshToken, String agentUserId, String uid, String email);
	void onApiRequestFailure(int code, String msg);
}
