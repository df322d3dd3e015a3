/*
 * Once a login token arrives, builds cloud credentials from the AuthHandler keys, the app location
 * and the stored partner id. It wraps them in a config carrying the verify id and an expiry of 60,
 * then enqueues a code request with that JSON. The returned code reaches the callback in upper
 * case. A failure at either stage, token or code request, goes to the same callback.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;

public final class CloudConfigCodeRequest extends ShareLoginTokenApi {
    public final RequestCallback callback;
    public final String uuid5;
    public final SmartServiceComponent host;

    @Override
    public final void onTokenReceived (String token) {
        String cloudLocationId = host.service.cloudSyncManager.getAppLocationId ();
        String serviceUrl = host.service.cloudSyncManager.endpoint;

        String appID = AuthHandler.instance ().getRogoApiKey ();


        CloudCredentials credential = new CloudCredentials (appID, token, cloudLocationId);
        credential.setAuthApiKey (AuthHandler.instance ().getAuthApiKey ());
        credential.setRogoApiKey (AuthHandler.instance ().getRogoApiKey ());
        credential.setAppKey (AuthHandler.instance ().getAppKey ());
        credential.setAppSecretKey (AuthHandler.instance ().getAppSecretKey ());
        // The partner id falls back to "RG" when the preference is not set.
        credential.setPartnerId (AppPreferences.instance.prefs.getString (AppPrefKey.KEY_APP_PARTNERID, "RG"));


        VerifyCodeInfo scanConfig = new ConfigWrapper (credential);
        scanConfig.setVerifyId (uuid5);
        scanConfig.setExpireIn (60);


        host.service.cloudSyncManager.enqueue (new CodeResponseRequest (host.service.jsonUtils.toJson (scanConfig)) {
            @Override
            public final void handleResponse (Object cloudCode) {
                // The cloud code is upper-cased before delivery, so "ab12cd" reaches the caller as
                // "AB12CD".
                callback.onSuccess (((String) cloudCode).toUpperCase ());
            }

            @Override
            public final void onErrorResult (int code, String msg) {
                callback.onFailure (code, msg);
            }
        });
    }

    @Override
    public final void onErrorResult (int code, String msg) {
        callback.onFailure (code, msg);
    }

    public CloudConfigCodeRequest (SmartServiceComponent h, String u, RequestCallback b) {
        host = h;
        uuid5 = u;
        callback = b;
    }
}
