/*
 * Keeps the signed-in session for the SDK. Sign-in stores a token record (id token, refresh token
 * and absolute expiry) in memory and in AppPreferences, the constructor restores it at start, and
 * signOut wipes both copies. getAccessToken returns the id token together with the rogo API key.
 * When the token is near expiry it starts one refresh, and callers who arrive meanwhile wait in
 * pendingCallbacks until that refresh answers. refreshing and pendingCallbacks are guarded by
 * tokenLock, and isAuthenticated depends only on whether a token record is held.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultMethod;

public final class DefaultAuthHandler extends AuthHandler {
    public static DefaultAuthHandler instance;
    /**
     * Class-wide lock, shared by every instance, held while the deprecated signIn constructs its
     * identity request.
     */
    public static final Object SIGN_IN_LOCK = new Object();
    public String appKey;
    public String appSecretKey;
    public String authApiKey;
    /**
     * Callers waiting for an in-flight refresh. The list is read and changed only under tokenLock,
     * and it is emptied once the refreshed token has been handed to each waiter.
     */
    public final ArrayList<GetTokenCallback> pendingCallbacks;
    /**
     * Set when a refresh starts, and cleared when its answer arrives or when reading the token
     * record fails. While it is true, new getAccessToken calls are queued instead of starting
     * another refresh.
     */
    public boolean refreshing;
    public String rogoApiKey;
    /**
     * Token record with the keys expires_in (expiry as epoch milliseconds), id_token and
     * refresh_token. Null means no session is held.
     */
    public JSONObject tokenJson;
    public final Object tokenLock;
    public String userId;

    @Override
    public final void signUp(IAuthSignUpMethod iAuthSignUpMethod, AuthRequestCallback authRequestCallback) {
    }

    @Override
    @Deprecated
    public final void signIn(IAuthSignInMethod iAuthSignInMethod, AuthRequestCallback authRequestCallback) {
        // Only SignInDefaultMethod is handled; any other method returns without calling the
        // callback.
        if (iAuthSignInMethod instanceof SignInDefaultMethod) {
            final SignInDefaultMethod partnerSignInMethod = (SignInDefaultMethod) iAuthSignInMethod;
            synchronized (SIGN_IN_LOCK) {
                // The anonymous request reports back through onAccountLoaded or onErrorResult.
                // SIGN_IN_LOCK covers only the construction of the request, not those callbacks.
                new IdentityTokenRequest(partnerSignInMethod.getAuthKey(), partnerSignInMethod.getSignInToken()) {
                    @Override
                    public final void onAccountLoaded(JSONObject jSONObject, JSONObject jSONObject2) {
                        try {
                            // The response uses camelCase keys, which are copied under the
                            // snake_case names that getAccessToken and the constructor read back.
                            int i = jSONObject.getInt("expiresIn");
                            String string = jSONObject.getString("idToken");
                            String string2 = jSONObject.getString("refreshToken");
                            DefaultAuthHandler.this.tokenJson = new JSONObject();
                            // The relative seconds become an absolute time: expiresIn 3600 read at
                            // a clock of T ms stores T + 3,600,000.
                            DefaultAuthHandler.this.tokenJson.put("expires_in", new Date().getTime() + (i * 1000));
                            DefaultAuthHandler.this.tokenJson.put("id_token", string);
                            DefaultAuthHandler.this.tokenJson.put("refresh_token", string2);
                            // The second object is the account data, from which getUserId later
                            // reads users[0].localId.
                            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_USER_INFOR, jSONObject2.toString());
                            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_TOKEN, DefaultAuthHandler.this.tokenJson.toString());
                            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_API_KEY, partnerSignInMethod.getAuthKey());
                            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_ROGO_API_KEY, partnerSignInMethod.getRogoKey());
                            AppPreferences.instance.setString(AppPrefKey.KEY_APP_PARTNERID, partnerSignInMethod.getPartnerId());
                            ILogR.D("RogoDefaultAuth", "methodToken.getPartnerId()", partnerSignInMethod.getPartnerId());
                            // tokenJson is already replaced above, but the in-memory API keys
                            // change only after every preference write has succeeded.
                            DefaultAuthHandler.this.authApiKey = partnerSignInMethod.getAuthKey();
                            DefaultAuthHandler.this.rogoApiKey = partnerSignInMethod.getRogoKey();
                            authRequestCallback.onSuccess();
                        } catch (Exception e) {
                            // A missing key or a storage error becomes failure code -1 carrying
                            // the exception message.
                            authRequestCallback.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public final void onErrorResult(int i, String str) {
                        authRequestCallback.onFailure(i, str);
                    }
                };
            }
        }
    }

    @Override
    public final void signOut(AuthRequestCallback authRequestCallback) {
        ILogR.E("RogoDefaultAuth", "signOut");
        // Every key written by sign-in is cleared, plus the cached user id. appKey and
        // appSecretKey are kept both in preferences and in memory.
        AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_USER_INFOR, null);
        AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_TOKEN, null);
        AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_API_KEY, null);
        AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_ROGO_API_KEY, null);
        AppPreferences.instance.setString(AppPrefKey.KEY_APP_PARTNERID, null);
        AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_USER_ID, null);
        this.userId = null;
        this.tokenJson = null;
        this.authApiKey = null;
        this.rogoApiKey = null;
        // Success is always reported. Afterwards isAuthenticated returns false until a new
        // sign-in.
        authRequestCallback.onSuccess();
    }

    @Override
    public final void forgot(IAuthForgotMethod iAuthForgotMethod, AuthRequestCallback authRequestCallback) {
    }

    @Override
    public final void getAccessToken(String str, GetTokenCallback getTokenCallback) {
        // With no token record held, the method returns without invoking the callback.
        if (this.tokenJson != null) {
            synchronized (this.tokenLock) {
                // A refresh is already in flight, so this caller only waits for its result in
                // onTokenReceived.
                if (this.refreshing) {
                    this.pendingCallbacks.add(getTokenCallback);
                } else {
                    String currentIdToken;
                    try {
                        // Refresh when the token is expired or about to expire; callbacks wait for the result.
                        if (TimeUtil.getSecondsFromTime(this.tokenJson.getLong("expires_in")) >= -150) {
                            // The flag and the queued callback are set before the task is built,
                            // so concurrent callers join this refresh rather than starting their
                            // own.
                            this.refreshing = true;
                            this.pendingCallbacks.add(getTokenCallback);
                            final String string = this.tokenJson.getString("id_token");
                            // The task is given the auth and rogo keys, the refresh token, the
                            // current id token and the caller's argument. Its answer arrives in
                            // onTokenReceived.
                            new GoogleTokenClient.RefreshTask(getTokenCallback, this.authApiKey, this.rogoApiKey, this.tokenJson.getString("refresh_token"), string, str) {
                                @Override
                                public final void onTokenReceived(JSONObject jSONObject2) {
                                    try {
                                        // The answer may arrive on another thread, so the shared
                                        // state is changed under tokenLock again. The lock is
                                        // reentrant if the answer comes back synchronously.
                                        synchronized (DefaultAuthHandler.this.tokenLock) {
                                            DefaultAuthHandler.this.refreshing = false;
                                            DefaultAuthHandler.this.tokenJson = jSONObject2;
                                            // The new record's expires_in holds seconds and is
                                            // overwritten in place with the absolute
                                            // epoch-millisecond expiry, the form the expiry check
                                            // reads.
                                            int i = jSONObject2.getInt("expires_in");
                                            DefaultAuthHandler.this.tokenJson.put("expires_in", new Date().getTime() + (i * 1000));
                                            AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_TOKEN, DefaultAuthHandler.this.tokenJson.toString());
                                            DefaultAuthHandler defaultAuthHandler = DefaultAuthHandler.this;
                                            String string2 = defaultAuthHandler.tokenJson.getString("id_token");
                                            // Every waiter, including the caller that started the
                                            // refresh, receives the new id token with the current
                                            // rogo key.
                                            for (GetTokenCallback getTokenCallback3 : defaultAuthHandler.pendingCallbacks) {
                                                getTokenCallback3.onAccessToken(defaultAuthHandler.rogoApiKey, string2);
                                            }
                                            DefaultAuthHandler.this.pendingCallbacks.clear();
                                        }
                                    } catch (Exception e) {
                                        // On a parse or storage error, the caller that started
                                        // this refresh is removed from the queue and then told of
                                        // the failure with code -1, outside the lock.
                                        synchronized (DefaultAuthHandler.this.tokenLock) {
                                            DefaultAuthHandler.this.pendingCallbacks.remove(getTokenCallback);
                                        }
                                        getTokenCallback.onGetTokenFailure(-1, e.getMessage());
                                    }
                                }
                            };
                            return;
                        }
                        // The token is still fresh, so the caller is answered directly with the
                        // stored id token.
                        currentIdToken = this.tokenJson.getString("id_token");
                    } catch (Exception e) {
                        // Reached when a key of the token record is missing or malformed. The flag
                        // is cleared so later calls do not queue behind a refresh that never
                        // started, and the caller receives a null key and a null token.
                        ILogR.E("RogoDefaultAuth", "getToken", e);
                        this.refreshing = false;
                        this.pendingCallbacks.remove(getTokenCallback);
                        getTokenCallback.onAccessToken(null, null);
                        return;
                    }
                    // Failures inside the callback are ignored.
                    try {
                        getTokenCallback.onAccessToken(this.rogoApiKey, currentIdToken);
                        ILogR.D("RogoDefaultAuth", ":getAccessToken::");
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void getAccessTokenByLoginToken(String str, GetTokenFromLoginTokenCallback getTokenFromLoginTokenCallback) {
    }

    @Override
    public final String getAppKey() {
        return this.appKey;
    }

    @Override
    public final String getAppSecretKey() {
        return this.appSecretKey;
    }

    @Override
    public final String getAuthApiKey() {
        return this.authApiKey;
    }

    @Override
    public final String getRogoApiKey() {
        return this.rogoApiKey;
    }

    @Override
    public final void initIfNeeded() {
    }

    @Override
    public final boolean isAuthenticated() {
        if (this.tokenJson != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void signIn(final IAuthSignInMethod iAuthSignInMethod, final String str, final String str2, final AuthRequestCallback authRequestCallback) {
        // The endpoints load first. Only then is an exchange chosen by the sign-in method's type,
        // and any other method type starts no exchange.
        new TokenExchangeCallback(this, str, str2, authRequestCallback) {
            @Override
            public final void onEndpointsLoaded() {
                IAuthSignInMethod iAuthSignInMethod2 = iAuthSignInMethod;
                // The exchange requests start when constructed.
                if (iAuthSignInMethod2 instanceof EmptySignInMethod) {
                    new ExchangeTokenCustom(this, str, str2);
                } else if (iAuthSignInMethod2 instanceof EmptyAuthSignIn) {
                    new ExchangeTokenFallback(this, str, str2);
                }
            }

            @Override
            public final void onErrorResult(int i, String str3) {
                authRequestCallback.onFailure(i, str3);
            }
        };
    }

    @Override
    public final String getUserId() {
        // Resolved lazily: a cached value is returned as is; otherwise the id is parsed from the
        // stored account data and cached both in memory and in preferences.
        if (this.userId == null) {
            try {
                // With nothing stored, the default "{}" has no users entry, so null is returned;
                // parse errors are swallowed with the same result. For example,
                // {"users":[{"localId":"u1"}]} yields u1.
                JSONObject jSONObject = new JSONObject(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_AUTH_USER_INFOR, "{}"));
                if (jSONObject.has("users")) {
                    this.userId = jSONObject.getJSONArray("users").getJSONObject(0).getString("localId");
                    AppPreferences.instance.setString(AppPrefKey.KEY_AUTH_USER_ID, this.userId);
                }
            } catch (Exception unused) {
            }
        }
        return this.userId;
    }

    public DefaultAuthHandler() {
        String string = AppPreferences.getInstance().getString(AppPrefKey.KEY_AUTH_TOKEN, null);
        this.refreshing = false;
        // The lock and the queue are created before the early return, so they exist even when no
        // session is restored.
        this.tokenLock = new Object();
        this.pendingCallbacks = new ArrayList<>();
        // A stored string that is missing or has 10 characters or fewer after trimming counts as
        // no session, and tokenJson stays null.
        if (string == null || string.trim().length() <= 10) {
            ILogR.E("RogoDefaultAuth", ":requireSignIn by tokenJson not valid:" + string);
            return;
        }
        try {
            this.tokenJson = new JSONObject(string);
            // Keys and the user id are restored only together with a parsable token. appKey and
            // appSecretKey are loaded only on this path as well.
            String string2 = AppPreferences.getInstance().getString(AppPrefKey.KEY_AUTH_API_KEY, null);
            this.authApiKey = string2;
            this.rogoApiKey = AppPreferences.getInstance().getString(AppPrefKey.KEY_AUTH_ROGO_API_KEY, null);
            this.userId = AppPreferences.getInstance().getString(AppPrefKey.KEY_AUTH_USER_ID, null);
            this.appKey = AppPreferences.getInstance().getString(AppPrefKey.KEY_APP_KEY, null);
            this.appSecretKey = AppPreferences.getInstance().getString(AppPrefKey.KEY_APP_SECRET_KEY, null);
        } catch (Exception e) {
            // A stored value that is not valid JSON leaves the handler unauthenticated instead of
            // failing construction.
            this.tokenJson = null;
            ILogR.E("RogoDefaultAuth", ":requireSignIn by tokenJson by exception:", e);
        }
    }

    @Override
    public final HashMap<String, String> getUserInformation() {
        return null;
    }
}
