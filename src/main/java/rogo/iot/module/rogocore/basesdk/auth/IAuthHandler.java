package rogo.iot.module.rogocore.basesdk.auth;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;

/**
 * Account and token handling of the SDK. The members that only some handlers provide (partner
 * keys, sign in with hub keys, verify, forced refresh) have defaults for the handlers that do not.
 */
public interface IAuthHandler {
    void initIfNeeded();

    boolean isAuthenticated();

    String getUserId();

    String getAuthApiKey();

    HashMap<String, String> getUserInformation();

    void getAccessToken(String apiKey, GetTokenCallback callback);

    void getAccessTokenByLoginToken(String loginToken, GetTokenFromLoginTokenCallback callback);

    void signIn(IAuthSignInMethod method, AuthRequestCallback callback);

    void signUp(IAuthSignUpMethod method, AuthRequestCallback callback);

    void forgot(IAuthForgotMethod method, AuthRequestCallback callback);

    void signOut(AuthRequestCallback callback);

    default String getRogoApiKey() {
        return null;
    }

    default String getAppKey() {
        return null;
    }

    default String getAppSecretKey() {
        return null;
    }

    /**
     * Sign in that also hands over the hub key and secret; handlers without hub keys sign in as
     * usual.
     */
    default void signIn(IAuthSignInMethod method, String hubKey, String hubSecret, AuthRequestCallback callback) {
        signIn(method, callback);
    }

    /**
     * Handlers without a verify step report it as not supported (code 21, as RogoDefaultAuth does
     * for method types it does not know).
     */
    default void verifyEmail(IAuthVerifyMethod method, AuthRequestCallback callback) {
        callback.onFailure(21, "verify not supported");
    }

    /**
     * Handlers without a forced refresh return their current token.
     */
    default void refreshAccessToken(GetTokenCallback callback) {
        getAccessToken(getAuthApiKey(), callback);
    }
}
