/*
 * Receives a Homegraph access token, caches it on the database helper, stores it as JSON in app
 * preferences and hands the raw token string to the callback. Errors are forwarded unchanged.
 */
package jalvelix;

import java.util.Date;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;

public final class HomegraphTokenCallback extends CloudJsonRequest {
    public final CloudDbBase dbHelper;
    public final StringCallback tokenCallback;

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        this.tokenCallback.onFailure(errorCode, errorMessage);
    }

    @Override
    public final void handleResponse(Object obj) {
        AccessToken accessToken = (AccessToken) obj;
        this.dbHelper.accessToken = accessToken;
        // The fetch time is set before the token is serialized into preferences.
        accessToken.setTime(new Date().getTime());
        ILogR.D("CloudDbBase", "homegraph Token");
        AppPreferences.instance.setString(AppPrefKey.KEY_HOMEGRAPH_TOKEN, this.dbHelper.jsonParser.gson.toJson(accessToken));
        this.tokenCallback.onResult(accessToken.getAccessToken());
    }

    public HomegraphTokenCallback(CloudCoreApi cloudDb, StringCallback stringCallback) {
        this.dbHelper = cloudDb;
        this.tokenCallback = stringCallback;
    }
}
