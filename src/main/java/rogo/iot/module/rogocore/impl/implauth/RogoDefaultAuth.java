/*
 * Keeps the signed-in user's token set (id token, refresh token, absolute expiry) as a JSON object
 * in memory, mirrored under KEY_AUTH_TOKEN in AppPref, and loads it once in the constructor. The
 * sign-in, verify and refresh paths all end by writing that object and its pref, and signOut
 * clears both. getAccessToken and refreshAccessToken answer GetTokenCallback instances through a
 * shared queue guarded by objectSync. Only one refresh runs at a time, and every caller queued
 * during it receives the new token. Network calls are made by constructing API objects whose
 * overridden hooks deliver results asynchronously.
 */
package rogo.iot.module.rogocore.impl.implauth;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.openapi.ApiAuthExchangeToken;
import rogo.iot.module.rogocore.api.openapi.ApiAuthLoginEmailPhone;
import rogo.iot.module.rogocore.api.openapi.ApiAuthRegisterEmailPhone;
import rogo.iot.module.rogocore.api.openapi.ApiAuthVerifyEmailPhone;
import rogo.iot.module.rogocore.api.user.ApiForgotPassword;
import rogo.iot.module.rogocore.api.user.ApiLoginByShareLoginToken;
import rogo.iot.module.rogocore.api.user.ApiRefreshToken;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.OAuthToken;
import rogo.iot.module.rogocore.entity.RogoAppInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.entity.auth.ForgotPwdDefaultEmailMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultEmailPhoneMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultTokenMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.SignUpDefaultEmailPhoneMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.VerifyDefaultEmailPhoneMethod;
import rogo.iot.module.rogocore.sdk.entity.auth.VerifyDefaultForgotPasswordMethod;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;

/**
 * Handle get rogo token and reauth token if needed
 */
public class RogoDefaultAuth extends AuthHandler {
    private final String TAG = "RogoDefaultAuth";
    /**
     * Created lazily by getInstance; volatile so a thread that sees it non-null also sees a fully
     * constructed object.
     */
    private static volatile RogoDefaultAuth instance;
    /**
     * Static lock shared by getInstance and the share-login-token branch of signIn.
     */
    private static final Object object = new Object();
    /**
     * Parsed token set; null means signed out. setJsonObjectToken always replaces it with a
     * freshly parsed object rather than editing it, so a reader keeps a consistent snapshot.
     */
    private volatile JSONObject jsonObjectToken;
    private final String JSON_KEY_TOKEN = "id_token";
    /**
     * In server responses this key holds a lifetime in seconds; the stored object replaces it with
     * an absolute expiry in epoch milliseconds.
     */
    private final String JSON_KEY_EXPIRE = "expires_in";
    private final String JSON_KEY_REFRESH_TOKEN = "refresh_token";
    /**
     * Lock for queueWaitingGetToken and for the check-and-set of isRefreshToken in getAccessToken
     * and refreshAccessToken.
     */
    private final Object objectSync = new Object();
    /**
     * True from the start of a refresh until a response hook or a catch block resets it. While it
     * is true, callers are only queued and no second refresh starts.
     */
    private boolean isRefreshToken = false;
    /**
     * Callbacks waiting for a token. Only a successful token delivery empties the list, so
     * callbacks other than the one that started a failed refresh stay queued until the next success.
     */
    private final ArrayList<GetTokenCallback> queueWaitingGetToken;
    /**
     * Passed as the first argument of every successful onAccessToken call and as a parameter of
     * ApiRefreshToken; not reassigned anywhere in this class.
     */
    private String mDefaultApiKey = "default";

    /**
     * The synchronized method and the inner block on object both serialize creation, so at most
     * one instance comes from here. The constructor is public, so other instances can still be
     * made directly.
     */
    public static synchronized RogoDefaultAuth getInstance() {
        synchronized (object) {
            if (instance == null) {
                instance = new RogoDefaultAuth();
            }
        }
        return instance;
    }

    public RogoDefaultAuth() {

        // Restores the persisted token so that after a restart the user stays signed in without a
        // network call.
        String tokenJson = AppPref.instance().getString(AppPrefKey.KEY_AUTH_TOKEN, null);
        queueWaitingGetToken = new ArrayList<>();
        // Strings of ten characters or fewer after trimming are treated as absent. For example
        // "{}" (2 chars) leaves the token null and isAuthenticated false.
        if (tokenJson != null && tokenJson.trim().length() > 10) {
            try {
                // A malformed string is logged inside setJsonObjectToken and leaves the field
                // null.
                setJsonObjectToken(tokenJson);
            } catch (Exception e) {
                setJsonObjectToken(null);
                LogR.E(TAG, ":requireSignIn by tokenJson by exception:", e);
            }
        } else {
            LogR.E(TAG, ":requireSignIn by tokenJson not valid:" + tokenJson);
        }
    }


    @Override
    public void initIfNeeded()
    {
    }

    /**
     * Get server access token
     *
     * @param getTokenCallback callback when token generate
     */
    @Override
    public void getAccessToken(final String openApiKey, final GetTokenCallback getTokenCallback) {
        ILogR.D(TAG, "getAccessToken ", Thread.currentThread().getName());
        // Without a stored token there is nothing to refresh, so the callback fails at once with
        // code 1 and nothing is queued.
        if (getJsonObjectToken() != null) {
            synchronized (objectSync) {
                // A refresh is already running, so this caller waits in the queue and is answered
                // by that refresh's success hook.
                if (isRefreshToken) {
                    ILogR.D(TAG, "isRefreshToken true");
                    queueWaitingGetToken.add(getTokenCallback);

                } else {
                    ILogR.D(TAG, "isRefreshToken false");
                    try {

                        // Compares the stored absolute expiry through TimeUtil.getSecondsFromTime.
                        // A result below -150 takes the cached-token path, and any other result
                        // starts a refresh. A missing or non-numeric expires_in throws and lands
                        // in the catch.
                        if (TimeUtil.getSecondsFromTime(getJsonObjectToken().getLong(JSON_KEY_EXPIRE)) < -150) {
                            String token = getJsonObjectToken().getString(JSON_KEY_TOKEN);
                            // The caller joins the queue first, so one loop answers it together
                            // with any callbacks left over from earlier failed refreshes. These
                            // callbacks run while objectSync is held.
                            queueWaitingGetToken.add(getTokenCallback);
                            for (final GetTokenCallback callbackItem : queueWaitingGetToken) {
                                callbackItem.onAccessToken(mDefaultApiKey, token);
                            }
                            queueWaitingGetToken.clear();
                            LogR.D(TAG, ":getAccessToken:: ", token.length());
                        } else {

                            //we reFresh Token
                            LogR.D(TAG, ":refresh token::");
                            // Set before the request is sent, so concurrent callers that enter the
                            // lock next queue up instead of starting a second refresh.
                            isRefreshToken = true;
                            queueWaitingGetToken.add(getTokenCallback);
                            // A non-empty openApiKey selects the ApiRefreshToken branch of
                            // refreshToken; null or empty selects the app-key exchange.
                            refreshToken(openApiKey, getTokenCallback);
                        }

                    } catch (Exception ex) {
                        // Reached when refreshToken throws, for example when id_token or
                        // refresh_token is missing from the stored object. The flag is cleared so
                        // later calls can retry.
                        LogR.E(TAG, "getToken", ex);
                        isRefreshToken = false;
                        queueWaitingGetToken.remove(getTokenCallback);
                        // On this path failure is reported as onAccessToken with two nulls, not
                        // through onGetTokenFailure, so callers must check for a null token.
                        getTokenCallback.onAccessToken(null, null);
                    }

                }


            }
        } else {
            ILogR.E(TAG, "getAccessToken failure by jsonObjectToken Null");
            getTokenCallback.onGetTokenFailure(1,"getAccessToken failure by jsonObjectToken Null");
        }

    }

    @Override
    public void refreshAccessToken(final GetTokenCallback getTokenCallback) {
        ILogR.D(TAG, "getAccessToken ", Thread.currentThread().getName());
        if (getJsonObjectToken() != null) {
            synchronized (objectSync) {
                if (isRefreshToken) {
                    ILogR.D(TAG, "isRefreshToken true");
                    queueWaitingGetToken.add(getTokenCallback);

                } else {
                    ILogR.D(TAG, "isRefreshToken false");
                    try {

                        //we reFresh Token
                        LogR.D(TAG, ":refresh token::");
                        // Unlike getAccessToken there is no expiry check: any stored token starts
                        // a refresh unless one is already running.
                        isRefreshToken = true;
                        queueWaitingGetToken.add(getTokenCallback);
                        // A null openApiKey forces the ApiAuthExchangeToken branch, which uses the
                        // app key and secret from AppPref.
                        refreshToken(null, getTokenCallback);

                    } catch (Exception ex) {
                        LogR.E(TAG, "getToken", ex);
                        isRefreshToken = false;
                        queueWaitingGetToken.remove(getTokenCallback);
                        getTokenCallback.onAccessToken(null, null);
                    }

                }


            }
        } else {
            ILogR.E(TAG, "getAccessToken failure by jsonObjectToken Null");
            getTokenCallback.onGetTokenFailure(1,"getAccessToken failure by jsonObjectToken Null");
        }

    }



    /**
     * Starts one asynchronous refresh request and returns; results arrive through the anonymous
     * subclass hooks. Callers must set isRefreshToken and queue getTokenCallback before calling,
     * and must handle the JSONException thrown for missing stored keys.
     */
    public void refreshToken(final String openApiKey, final GetTokenCallback getTokenCallback) throws JSONException {
        final String id_token = getJsonObjectToken().getString(JSON_KEY_TOKEN);
        String refresh_token = getJsonObjectToken().getString(JSON_KEY_REFRESH_TOKEN);
        ILogR.DDB(TAG, "refreshToken: ", openApiKey);
        if (openApiKey != null && openApiKey.length() > 0) {
            // Sends both current tokens together with the auth API key from getAuthApiKey, which
            // may be null if neither pref source holds one.
            new ApiRefreshToken(getAuthApiKey(), mDefaultApiKey, refresh_token, id_token, openApiKey) {

                @Override
                protected void onTokenReceived(JSONObject jsonObj) {
                    // Cleared before parsing, so a parse failure below does not leave the refresh
                    // flag stuck at true.
                    isRefreshToken = false;
                    try {
                        ILogR.DDB(TAG, "Refresh token success: ", jsonObj.length());
                        int expire_in = jsonObj.getInt(JSON_KEY_EXPIRE);

                        // Converts the lifetime to an absolute time: expires_in 3600 at time T
                        // gives T + 3,600,000 ms. The literal 1000L keeps the multiplication in
                        // long; in int it would overflow for lifetimes above 2,147,483 seconds.
                        long dateTime = new Date().getTime() + expire_in * 1000L;
                        jsonObj.put(JSON_KEY_EXPIRE, dateTime);
                        // Persisted before the in-memory swap, so a restart after this point still
                        // finds the new token.
                        AppPref.setStringVal(AppPrefKey.KEY_AUTH_TOKEN, jsonObj.toString());

                        final String newToken = jsonObj.getString(JSON_KEY_TOKEN);
                        synchronized (objectSync) {
                            // Every queued callback, including the one that started the refresh,
                            // receives the same new token. The list is emptied only after all of
                            // them have been called.
                            for (final GetTokenCallback callbackItem : queueWaitingGetToken) {
                                callbackItem.onAccessToken(mDefaultApiKey, newToken);
                            }
                            ILogR.D(TAG, "Refresh token success:setJsonObjectToken");
                            // The in-memory object is replaced only after the callbacks run, so a
                            // callback that reads getJsonObjectToken still sees the old object.
                            setJsonObjectToken(jsonObj.toString());
                            queueWaitingGetToken.clear();
                        }


                    } catch (Exception ex) {
                        ILogR.D(TAG, "Refresh token failure! ", ex.getMessage());
                        // Only the callback that started the refresh hears of the failure. The
                        // other queued callers are left as is.
                        removeWaiting(getTokenCallback);
                        getTokenCallback.onGetTokenFailure(-1, ex.getMessage());

                    }
                }

                @Override
                protected void onRefreshTokenFailure(int statusCode, String errorMsg) {
                    ILogR.D(TAG, "Refresh token failure! ", errorMsg);
                    removeWaiting(getTokenCallback);
                    getTokenCallback.onGetTokenFailure(statusCode, errorMsg);
                    // Reset after the failure callback, so a getAccessToken call made from inside
                    // that callback still sees a refresh running and is only queued.
                    isRefreshToken = false;

                }


            };
        } else {
            // Trades the stored refresh token for a new token set using the app key and secret
            // from AppPref.
            new ApiAuthExchangeToken(refresh_token, AppPref.getAppKey(), AppPref.getAppSecretKey(), false) {
                @Override
                protected void onTokenExchangeSuccess(OAuthToken authToken) {

                    isRefreshToken = false;

                    try {
                        ILogR.DDB(TAG, "Refresh token success:exchange ", authToken.getExpiresIn());

                        JSONObject object_json = new JSONObject();
                        // Uses the same conversion to absolute epoch milliseconds as above,
                        // treating getExpiresIn as seconds multiplied by 1000L.
                        object_json.put(JSON_KEY_EXPIRE, new Date().getTime() + authToken.getExpiresIn() * 1000L);

                        object_json.put(JSON_KEY_TOKEN, authToken.getAccessToken());
                        object_json.put(JSON_KEY_REFRESH_TOKEN, authToken.getRefreshToken());


                        AppPref.setStringVal(AppPrefKey.KEY_AUTH_TOKEN, object_json.toString());
                        // Here the in-memory token is set before the callbacks run as well as
                        // inside the lock, so getJsonObjectToken already returns the new token
                        // during the callbacks, unlike in the ApiRefreshToken branch.
                        setJsonObjectToken(object_json.toString());
                        synchronized (objectSync) {
                            for (final GetTokenCallback callbackItem : queueWaitingGetToken) {
                                callbackItem.onAccessToken(mDefaultApiKey, authToken.getAccessToken());
                            }
                            ILogR.D(TAG, "Refresh token success:setJsonObjectToken:exchange ");
                            setJsonObjectToken(object_json.toString());
                            queueWaitingGetToken.clear();
                        }


                    } catch (Exception ex) {
                        ILogR.D(TAG, "Refresh token failure! ", ex.getMessage());
                        removeWaiting(getTokenCallback);
                        getTokenCallback.onGetTokenFailure(-1, ex.getMessage());

                    }
                }

                @Override
                protected void onError(int statusCode, String errorMsg) {

                    ILogR.D(TAG, "Refresh token failure!:exchange ", errorMsg);
                    removeWaiting(getTokenCallback);
                    getTokenCallback.onGetTokenFailure(statusCode, errorMsg);
                    // Reset after the failure callback, in the same order as
                    // onRefreshTokenFailure.
                    isRefreshToken = false;

                }
            };
        }
    }


    @Override
    public String getAuthApiKey() {
        // Prefers AppPref.getAuthApiKey and falls back to the value signIn saved under
        // KEY_AUTH_API_KEY. Returns null when both are absent.
        String apiKey = AppPref.getAuthApiKey();
        if (apiKey == null) {
            apiKey = AppPref.getStringVal(AppPrefKey.KEY_AUTH_API_KEY, null);
        }
        return apiKey;
    }

    @Override
    public boolean isAuthenticated() {
        // Checks only that a token object is held, so an expired token still counts as
        // authenticated until a refresh replaces it or signOut clears it.
        return getJsonObjectToken() != null;
    }

    /**
     * A null argument clears the token. An unparsable string is logged and the field keeps its
     * previous value, so a bad value does not sign the user out.
     */
    private void setJsonObjectToken(String jsonObjectToken) {
        if (jsonObjectToken != null) {
            try {
                this.jsonObjectToken = new JSONObject(jsonObjectToken);
                getJsonObjectToken();
            } catch (Exception e) {
                ILogR.D(TAG, e);
            }

        } else {
            this.jsonObjectToken = null;
        }


    }

    public JSONObject getJsonObjectToken() {
        return jsonObjectToken;
    }

    /**
     * ArrayList.remove drops only the first equal entry. A callback queued twice, for example by
     * two calls during one running refresh, keeps one copy in the queue.
     */
    private void removeWaiting(GetTokenCallback getTokenCallback) {
        synchronized (objectSync) {
            queueWaitingGetToken.remove(getTokenCallback);
        }
    }

    @Override
    public String getUserId() {
        return AppPref.getStringVal(AppPrefKey.KEY_AUTH_USER_ID, null);
    }

    @Override
    public HashMap<String, String> getUserInformation() {
        return null;
    }

    /**
     * Finishes every OAuthToken-based sign-in. The token is stored only after
     * AppPref.syncAppInUseInfo succeeds with the new access token; a failed sync leaves the
     * previous token state untouched and reports the failure.
     */
    private void completeSignInMethodV2(OAuthToken token, AuthRequestCallback successCallback) {
        final OAuthToken authToken = token;
        ILogR.D("DEBUG_AUTH ", "completeSignInMethodV2 start call syncAppInUseInfo");
        AppPref.syncAppInUseInfo(token.getAccessToken(), new RequestCallback<RogoAppInfo>() {
            @Override
            public void onSuccess(RogoAppInfo rogoAppInfoList) {
                try {

                    JSONObject object_json = new JSONObject();
                    // Same seconds-to-absolute-milliseconds conversion as in refreshToken, e.g.
                    // 7200 s gives now + 7,200,000 ms.
                    object_json.put(JSON_KEY_EXPIRE, new Date().getTime() + authToken.getExpiresIn() * 1000L);
                    object_json.put(JSON_KEY_TOKEN, authToken.getAccessToken());
                    object_json.put(JSON_KEY_REFRESH_TOKEN, authToken.getRefreshToken());
                    // Store token
                    AppPref.setStringVal(AppPrefKey.KEY_AUTH_TOKEN, object_json.toString());
                    // Records the user id from the synced app info; getUserId reads it back from
                    // this key.
                    AppPref.setStringVal(AppPrefKey.KEY_AUTH_USER_ID, rogoAppInfoList.getUserId());
                    // The in-memory token is set after both prefs are written and just before
                    // onSuccess.
                    setJsonObjectToken(object_json.toString());
                    ILogR.D("DEBUG_AUTH ", "completeSignInMethodV2 syncAppInUseInfo call success");
                    successCallback.onSuccess();
                } catch (Exception ex) {
                    successCallback.onFailure(-1, ex.getMessage());
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                successCallback.onFailure(statusCode, errorMsg);
            }
        });
    }

    @Override
    public void signIn(IAuthSignInMethod signInMethod, final AuthRequestCallback successCallback) {

        // Read once and shared by the exchange and email/phone branches; the share-login-token
        // branch takes its keys from the method object instead.
        final String key = AppPref.getAppKey();
        final String secret = AppPref.getAppSecretKey();

        // Dispatches on the concrete method type; a type that matches none of the three branches
        // gets no callback.
        if (signInMethod instanceof SignInDefaultMethod) {
            final SignInDefaultMethod methodToken = (SignInDefaultMethod) signInMethod;
            // Holds the static singleton lock only while constructing the request; the response
            // hooks run later without it.
            synchronized (object) {
                new ApiLoginByShareLoginToken(methodToken.getAuthKey(), methodToken.getSignInToken()) {
                    @Override
                    protected void onLoginSuccess(JSONObject jObjToken, JSONObject jObjUserInfo) {
                        try {
                            JSONObject object_json = new JSONObject();
                            // This response uses camelCase keys, which are renamed to the
                            // snake_case keys the rest of the class reads. Any missing key throws
                            // and is reported as failure -1.
                            int expiresIn = jObjToken.getInt("expiresIn");
                            String idToken = jObjToken.getString("idToken");
                            String refreshToken = jObjToken.getString("refreshToken");
                            object_json.put(JSON_KEY_EXPIRE, new Date().getTime() + expiresIn * 1000L);
                            object_json.put(JSON_KEY_TOKEN, idToken);
                            object_json.put(JSON_KEY_REFRESH_TOKEN, refreshToken);

                            AppPref.setStringVal(AppPrefKey.KEY_AUTH_USER_INFOR, jObjUserInfo.toString());
                            AppPref.setStringVal(AppPrefKey.KEY_AUTH_TOKEN, object_json.toString());
                            // Saves the method's auth key so getAuthApiKey can fall back to it
                            // when AppPref.getAuthApiKey returns null.
                            AppPref.setStringVal(AppPrefKey.KEY_AUTH_API_KEY, methodToken.getAuthKey());
                            AppPref.setStringVal(AppPrefKey.KEY_AUTH_ROGO_API_KEY, methodToken.getRogoKey());
                            setJsonObjectToken(object_json.toString());
                            AppPref.setPartnerId(methodToken.getPartnerId());

                            successCallback.onSuccess();
                        } catch (Exception ex) {
                            successCallback.onFailure(-1, ex.getMessage());
                        }

                    }

                    @Override
                    protected void onError(int statusCode, String errorMsg) {
                        successCallback.onFailure(statusCode, errorMsg);
                    }

                };
            }
        } else if (signInMethod instanceof SignInDefaultTokenMethod) {
            SignInDefaultTokenMethod methodToken = (SignInDefaultTokenMethod) signInMethod;
            // Without an app key the exchange is not attempted and the callback fails with code
            // 31.
            if (AppPref.isAppKeyNotNull()) {
                new ApiAuthExchangeToken(methodToken.getToken(), key, secret, true) {
                    @Override
                    protected void onTokenExchangeSuccess(OAuthToken token) {

                        // The token goes through completeSignInMethodV2, so it is stored only
                        // after the app-info sync succeeds.
                        completeSignInMethodV2(token, successCallback);
                    }

                    @Override
                    protected void onError(int statusCode, String errorMsg) {
                        successCallback.onFailure(statusCode, errorMsg);
                    }

                };
            } else {
                successCallback.onFailure(31, "appKey or appSecret not found");
            }
        } else if (signInMethod instanceof SignInDefaultEmailPhoneMethod) {
            SignInDefaultEmailPhoneMethod emailPhoneMethod = (SignInDefaultEmailPhoneMethod) signInMethod;
            // Signs in with the user's credentials plus the app key and secret; success also goes
            // through completeSignInMethodV2.
            new ApiAuthLoginEmailPhone(key, secret, emailPhoneMethod.getUsername(), emailPhoneMethod.getEmail(), emailPhoneMethod.getPhone(), emailPhoneMethod.getPwd()) {
                @Override
                protected void onTokenExchangeSuccess(OAuthToken token) {
                    completeSignInMethodV2(token, successCallback);
                }

                @Override
                protected void onError(int statusCode, String errorMsg) {
                    successCallback.onFailure(statusCode, errorMsg);
                }
            };
        }
    }

    @Override
    public void signUp(IAuthSignUpMethod signUpMethod, final AuthRequestCallback successCallback) {
        final String key = AppPref.getAppKey();
        final String secret = AppPref.getAppSecretKey();
        // Registration only reports success or failure; no token is stored, so the user stays
        // signed out until verifyEmail or signIn. Other method types get no callback.
        if (signUpMethod instanceof SignUpDefaultEmailPhoneMethod) {
            SignUpDefaultEmailPhoneMethod signUpPhoneMethod = (SignUpDefaultEmailPhoneMethod) signUpMethod;
            new ApiAuthRegisterEmailPhone(key, secret, signUpPhoneMethod.getUsername(), signUpPhoneMethod.getEmail(), signUpPhoneMethod.getPhone(), signUpPhoneMethod.getPwd()) {
                @Override
                protected void onRegisterSignUpRequestStatus(boolean isSuccess) {
                    if (isSuccess) {
                        successCallback.onSuccess();
                    } else {
                        successCallback.onFailure(-1, "Sign up request not successful");
                    }

                }

                @Override
                protected void onError(int statusCode, String errorMsg) {
                    successCallback.onFailure(statusCode, errorMsg);
                }
            };
        }
    }

    @Override
    public void verifyEmail(IAuthVerifyMethod verifyMethod, final AuthRequestCallback successCallback) {
        // Both verify branches call ApiAuthVerifyEmailPhone with the code, differing only in the
        // fourth argument: null here, the new password in the forgot-password branch. Either
        // success signs the user in through completeSignInMethodV2.
        if (verifyMethod instanceof VerifyDefaultEmailPhoneMethod) {
            VerifyDefaultEmailPhoneMethod emailPhoneMethod = (VerifyDefaultEmailPhoneMethod) verifyMethod;
            String key = AppPref.getAppKey();
            String secret = AppPref.getAppSecretKey();
            new ApiAuthVerifyEmailPhone(key, secret, emailPhoneMethod.getCode(), null) {
                @Override
                protected void onTokenExchangeSuccess(OAuthToken authToken) {
                    completeSignInMethodV2(authToken, successCallback);


                }

                @Override
                protected void onError(int statusCode, String errorMsg) {
                    successCallback.onFailure(statusCode, errorMsg);
                }
            };

        } else if (verifyMethod instanceof VerifyDefaultForgotPasswordMethod) {
            VerifyDefaultForgotPasswordMethod forgotPasswordMethod = (VerifyDefaultForgotPasswordMethod) verifyMethod;
            String key = AppPref.getAppKey();
            String secret = AppPref.getAppSecretKey();
            new ApiAuthVerifyEmailPhone(key, secret, forgotPasswordMethod.getCode(), forgotPasswordMethod.getNewPassword()) {
                @Override
                protected void onTokenExchangeSuccess(OAuthToken authToken) {
                    completeSignInMethodV2(authToken, successCallback);


                }

                @Override
                protected void onError(int statusCode, String errorMsg) {
                    successCallback.onFailure(statusCode, errorMsg);
                }
            };

        } else {
            // Unsupported method types fail with code 21, the same code forgot uses.
            successCallback.onFailure(21, "System does not support this method");
        }
    }

    @Override
    public void forgot(IAuthForgotMethod forgotMethod, final AuthRequestCallback requestCallback) {
        // Only requests the reset email, and a false result is reported as failure -1. The new
        // password is sent by verifyEmail's VerifyDefaultForgotPasswordMethod branch.
        if (forgotMethod instanceof ForgotPwdDefaultEmailMethod) {
            ForgotPwdDefaultEmailMethod forgotPwdEmailMethod = (ForgotPwdDefaultEmailMethod) forgotMethod;
            String clientId = AppPref.getAppKey();
            String secretKey = AppPref.getAppSecretKey();
            new ApiForgotPassword(clientId, secretKey, forgotPwdEmailMethod.getEmail()) {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        requestCallback.onSuccess();
                    } else {
                        requestCallback.onFailure(-1, "Email may not exists!");
                    }
                }

                @Override
                protected void onError(int statusCode, String errorMsg) {
                    requestCallback.onFailure(statusCode, errorMsg);
                }
            };

        } else {
            requestCallback.onFailure(21, "System does not support this method");
        }
    }

    @Override
    public void signOut(AuthRequestCallback callback) {
        LogR.E(TAG, "signOut");

        // Removes the stored user info, token and both API keys, plus the synced app info and
        // partner id, then clears the in-memory token so isAuthenticated becomes false.
        AppPref.removeKey(AppPrefKey.KEY_AUTH_USER_INFOR);
        AppPref.removeKey(AppPrefKey.KEY_AUTH_TOKEN);
        AppPref.removeKey(AppPrefKey.KEY_AUTH_API_KEY);
        AppPref.removeKey(AppPrefKey.KEY_AUTH_ROGO_API_KEY);
        AppPref.removeSyncAppInfo();
        AppPref.removePartnerId();
        setJsonObjectToken(null);
        // The callback may be null. Sign-out is local, so a non-null callback always receives
        // onSuccess.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void getAccessTokenByLoginToken(String loginToken, GetTokenFromLoginTokenCallback loginTokenCallback) {

    }
}
