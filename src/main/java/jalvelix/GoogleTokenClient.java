package jalvelix;

import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;

/**
 * Token requests of DefaultAuthHandler.
 */
public final class GoogleTokenClient {

    /**
     * A refresh of the id token started for one caller; GoogleTokenRefresher reports a failed
     * refresh to that caller's callback.
     */
    public abstract static class RefreshTask extends GoogleTokenRefresher {
        public final GetTokenCallback callback;

        public RefreshTask(GetTokenCallback callback, String key, String projectId, String projectKey, String authToken, String userId) {
            super(key, projectId, projectKey, authToken, userId);
            this.callback = callback;
        }
    }
}
