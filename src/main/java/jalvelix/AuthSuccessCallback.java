/*
 * Wraps a sign-in callback. On success the token is saved to app preferences and the service runs
 * its post-sign-in initialisation. The wrapped callback hears success only after that sync
 * succeeds, and the synced flag is set just before it. Failures from either stage are passed
 * through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class AuthSuccessCallback implements AuthRequestCallback {
    public final AuthRequestCallback callback;
    public final SmartServiceComponent session;
    public final String token;

    public AuthSuccessCallback(SmartServiceComponent smartService, String token, AuthRequestCallback cb) {
        this.session = smartService;
        this.token = token;
        this.callback = cb;
    }

    @Override
    public void onSuccess() {
        // Saved before the sync starts, so the token stays stored even if the sync later fails.
        AppPreferences.instance.setString(AppPrefKey.authToken, this.token);
        session.service.initAfterSignIn(null, null, new SyncCallback());
    }

    // Marks the service as synced before reporting success
    final class SyncCallback implements RequestCallback<Boolean> {

        @Override
        public void onSuccess(Boolean aBoolean) {
            // Set before the wrapped callback runs, so any code that callback triggers already
            // sees the service as synced.
            session.service.syncCompleted = true;
            callback.onSuccess();
        }

        @Override
        public void onFailure(int i, String str) {
            callback.onFailure(i, str);
        }
    }

    @Override
    public void onFailure(int i, String str) {
        callback.onFailure(i, str);
    }
}
