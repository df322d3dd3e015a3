/*
 * Once base info arrives, stores the login state in app preferences and reports the outcome. It
 * rebuilds the shared token JSON on tokenStore and saves it along with the access and refresh
 * tokens. It also clears the app id and device name and sets the profile to default. Any exception
 * during these steps, and any request error, reaches the callback's onFailure.
 */
package jalvelix;

import java.util.Date;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

public final class TokenSaveTask extends ApiGetBaseInfo {
    public final DefaultAuthHandler tokenStore;
    public final AuthInfo authInfo;
    public final String accessToken;
    public final String refreshToken;
    public final AuthRequestCallback callback;

    public TokenSaveTask(DefaultAuthHandler tokenStore, String deviceId, String uuid, AuthInfo authInfo, String accessToken, String refreshToken, AuthRequestCallback callback) {
        super(deviceId, uuid);
        this.tokenStore = tokenStore;
        this.authInfo = authInfo;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.callback = callback;
    }

    @Override
    public final void onBaseInfo(PlaceholderHolder baseInfo) {
        try {
            tokenStore.tokenJson = new JSONObject();

            // expires_in holds the current time in milliseconds since the epoch. org.json drops a
            // key that is put with a null value, so the saved JSON holds only this key.
            tokenStore.tokenJson.put("expires_in", new Date().getTime());
            tokenStore.tokenJson.put("id_token", null);
            tokenStore.tokenJson.put("refresh_token", null);
            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_TOKEN, tokenStore.tokenJson.toString());
            AppPreferences.instance.setString(AppPrefKey.APP_ID, null);
            AppPreferences.instance.setString(AppPrefKey.PROFILE, "default");
            AppPreferences.instance.setString(AppPrefKey.DEVICE_NAME, null);
            AppPreferences.instance.setString(AppPrefKey.ACCESS_TOKEN, accessToken);
            AppPreferences.instance.setString(AppPrefKey.REFRESH_TOKEN, refreshToken);
            callback.onSuccess();
        } catch (Exception e) {
            // Local exceptions are reported with code -1 and the exception message.
            callback.onFailure(-1, e.getMessage());
        }
    }

    @Override
    public final void onErrorResult(int errCode, String errMsg) {
        callback.onFailure(errCode, errMsg);
    }
}
