/*
 * First step of the pairing chain, run when a login token comes back for the queued request. It
 * builds cloud credentials from the auth keys, the token, the app location and the saved partner
 * id. It wraps them with the native verify id and an expiry of 100. Then it queues a
 * VerifyCodeCallback carrying the JSON of that request. Errors from the token request go to the
 * caller's callback unchanged.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import com.google.gson.Gson;

import jalvelix.AppPreferences;
import jalvelix.CloudCredentials;
import jalvelix.ConfigWrapper;
import jalvelix.ShareLoginTokenApi;
import jalvelix.SharedPreferenceUtil;
import jalvelix.VerifyCodeInfo;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;

final class GatewayRequestCallback extends ShareLoginTokenApi {
    /**
     * handler and callback are read by VerifyCodeCallback and DeviceWaitCallback further down the
     * chain.
     */
    final ConfigGatewayHandlerImpl handler;
    final RequestAddGatewayCallback callback;

    public GatewayRequestCallback(ConfigGatewayHandlerImpl handler, RequestAddGatewayCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int code, String s) {
        callback.onFailure(code, s);
    }

    @Override
    public void onTokenReceived(String token) {
        String locId = handler.smartService.cloudSyncManager.getAppLocationId();
        String sessionId = handler.smartService.sessionSeedHex;
        CloudCredentials credentials = new CloudCredentials(
                AuthHandler.instance().getRogoApiKey(),
                token,
                locId);
        credentials.setAuthApiKey(AuthHandler.instance().getAuthApiKey());
        credentials.setRogoApiKey(AuthHandler.instance().getRogoApiKey());
        SharedPreferenceUtil prefs = AppPreferences.instance;
        // Falls back to "RG" when no partner id has been saved in preferences.
        credentials.setPartnerId(prefs.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));

        // The wrapper is used through its VerifyCodeInfo type for the verify id and expiry
        // setters.
        VerifyCodeInfo info = new ConfigWrapper(credentials);
        info.setVerifyId(ConfigGatewayHandlerImpl.getVerifyIdConfigGateway());
        // The same 100 that VerifyCodeCallback uses as the countdown's starting value.
        info.setExpireIn(100);

        // Gson serializes the whole request, and that JSON becomes the request id passed to
        // CodeResponseRequest in the next step.
        handler.smartService.cloudSyncManager.enqueue(new VerifyCodeCallback(this, new Gson().toJson(info)));
    }
}
