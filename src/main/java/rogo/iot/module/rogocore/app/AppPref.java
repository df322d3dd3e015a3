/*
 * Keeps app credentials, the API endpoint and app-in-use info in static fields mirrored to a named
 * preference store, so most getters read memory rather than preferences. init must run first: it
 * opens the store and loads the keys, the app info JSON and the endpoint list. The two sync
 * methods call cloud APIs with the cached keys and on success persist their results, so a later
 * init restores them. The time and product version checks decide when another app info sync is
 * due.
 */
package rogo.iot.module.rogocore.app;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import rogo.iot.module.rogocore.api.openapi.ApiGetAppInfo;
import rogo.iot.module.rogocore.api.openapi.ApiGetBaseInfo;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.PreferenceUtilSingleton;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.entity.RogoApiEndpoint;
import rogo.iot.module.rogocore.entity.RogoAppInfo;
import rogo.iot.module.rogocore.entity.RogoBaseInfo;
import rogo.iot.module.rogocore.sdk.SmartSdk;

public class AppPref extends PreferenceUtilSingleton {
    private static final String TAG = "AppPref";

    /* for develop */
    private static final String APPSECRETKEY_FPT_DEFAULT = "YOUR_FPT_APP_SECRET_KEY";
    private static final String APPKEY_FPT_DEFAULT = "YOUR_FPT_APP_KEY";

    /* for release */
    private static final String APPSECRETKEY_FPT_DEFAULT_PROD = "YOUR_FPT_PROD_APP_SECRET_KEY";
    private static final String APPKEY_FPT_DEFAULT_PROD = "YOUR_FPT_PROD_APP_KEY";

    /**
     * Preference keys for the last app info sync time and the last seen product version, both
     * stored as millisecond longs.
     */
    private static final String APP_LAST_SYNC_APP_INFO = "APP_LAST_SYNC_APP_INFO";
    private static final String APP_PRODUCT_VERSION = "APP_PRODUCT_VERSION";

    private static final String APPSECRET_KEY_ROGO_DEFAULT = "YOUR_ROGO_APP_SECRET_KEY";
    private static final String APPKEY_ROGO_DEFAULT = "YOUR_ROGO_APP_KEY";

    private static final String APPSECRET_KEY_ROGO_DEFAULT_PROD = "";
    private static final String APPKEY_ROGO_DEFAULT_PROD = "";
    /**
     * In-memory copy of the stored app key, filled by init and updateAppKey, cleared by
     * rollbackToAuthV1, and sent with both sync requests.
     */
    private static String mAppKey;
    private static String mAppSecretKey;
    /**
     * First endpoint of the stored list, or null; getApiEndpointUrl and isNeedSyncAppBaseInfo
     * depend on it.
     */
    private static RogoApiEndpoint mApiEndpoint;
    /**
     * Parsed app-in-use info, null until init or syncAppInUseInfo fills it; the MQTT, certificate
     * and auth key getters fall back when it is null.
     */
    private static RogoAppInfo mRogoAppInfo;
    private static JsonUtils jsonUtils = new JsonUtils();

    private AppPref(Context context, String preftName) {
        super(context, preftName);
    }

    /**
     * Runs only while instance is null, so later calls do nothing; the store must be opened by
     * init(context, name) before any getStringVal read below.
     */
    public synchronized static void init(Context context) {
        if (instance == null) {
            ILogR.D(TAG, "init ");
            init(context, "rogo.iot.module.rogobase.apppref");
            mAppKey = getStringVal(AppPrefKey.KEY_APP_KEY, null);
            mAppSecretKey = getStringVal(AppPrefKey.KEY_APP_SECRET_KEY, null);

            String appInUseInfo = getStringVal(AppPrefKey.KEY_APP_IN_USE_INFO, null);
            if (appInUseInfo != null) {
                mRogoAppInfo = jsonUtils.fromJson(appInUseInfo, RogoAppInfo.class);
            } else {
                mRogoAppInfo = null;
            }

            initEndpointIfNeeded();
            ILogR.D(TAG, "init instance finish");
        }
    }

    private static void initEndpointIfNeeded() {
        // Defaulting to an empty JSON array means a missing entry parses to an empty list and
        // leaves mApiEndpoint null.
        String apiEndpointStr = getStringVal(AppPrefKey.KEY_APP_API_ENDPOINTS, "[]");
        ILogR.D(TAG, "initEndpointIfNeeded ", apiEndpointStr);
        if (apiEndpointStr != null) {
            ArrayList<RogoApiEndpoint> apiEndpoints = jsonUtils.fromJson(apiEndpointStr, new TypeToken<ArrayList<RogoApiEndpoint>>() {
            }.getType());
            if (apiEndpoints != null && !apiEndpoints.isEmpty()) {
                // Only the first endpoint is used; any others stay only in preferences.
                mApiEndpoint = apiEndpoints.get(0);
                ILogR.D(TAG, "initEndpointIfNeeded: apiEndpoints != null && !apiEndpoints.isEmpty() ", apiEndpointStr);
            } else {
                mApiEndpoint = null;
            }
        } else {
            mApiEndpoint = null;
        }
        ILogR.D(TAG, "initEndpointIfNeeded: after init endpoints ", mApiEndpoint == null);
    }

    /**
     * Update auth info in pref.
     */
    public static boolean updateAppKey(String initAppKey, String initAppSecretKey) {
        return updateAppKey(initAppKey, initAppSecretKey, false);
    }

    /**
     * When forceUpdate is false and both stored keys are non-empty, nothing is written and the
     * result only reports a match: stored (A, S) with given (A, T) returns true and keeps S.
     * Otherwise both values are saved to preferences and memory, and true is returned.
     */
    public static boolean updateAppKey(String initAppKey, String initAppSecretKey, boolean forceUpdate) {
        if (!forceUpdate && mAppKey != null && mAppKey.length() > 0 && mAppSecretKey != null && mAppSecretKey.length() > 0) {
            // Stored keys are kept when both differ from the given ones
            if (!mAppKey.equals(initAppKey) && !mAppSecretKey.equals(initAppSecretKey)) {
                return false;
            } else {
                return true;
            }
        } else {
            ILogR.D(TAG, "updateAppKey: isForce=", forceUpdate, initAppKey);
            setStringVal(AppPrefKey.KEY_APP_KEY, initAppKey);
            setStringVal(AppPrefKey.KEY_APP_SECRET_KEY, initAppSecretKey);
            mAppKey = initAppKey;
            mAppSecretKey = initAppSecretKey;
            return true;
        }
    }

    /**
     * Chooses the default key pair by SmartSdk.isForceProduction and partner, treating RG and ROGO
     * alike, and force-writes it; any other partner returns false and changes nothing. partner
     * must be non-null, since equals is called on it.
     */
    public static boolean setDefaultAppKey(String partner) {
        if (SmartSdk.isForceProduction) {
            if (partner.equals("FPT")) {
                return updateAppKey(APPKEY_FPT_DEFAULT_PROD, APPSECRETKEY_FPT_DEFAULT_PROD, true);
            } else if (partner.equals("RG") || partner.equals("ROGO")) {
                return updateAppKey(APPKEY_ROGO_DEFAULT_PROD, APPSECRET_KEY_ROGO_DEFAULT_PROD, true);
            }
        } else {
            if (partner.equals("FPT")) {
                return updateAppKey(APPKEY_FPT_DEFAULT, APPSECRETKEY_FPT_DEFAULT, true);
            } else if (partner.equals("RG") || partner.equals("ROGO")) {
                return updateAppKey(APPKEY_ROGO_DEFAULT, APPSECRET_KEY_ROGO_DEFAULT, true);
            }
        }
        return false;
    }

    /**
     * @return true if app key and app secret key are not empty
     */
    public static boolean isAppKeyNotNull() {
        if (mAppKey != null && mAppKey.length() > 0
                && mAppSecretKey != null && mAppSecretKey.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A missing endpoint always requires a sync; with an endpoint present, a sync is needed only
     * when app info is absent and both keys are non-null.
     */
    public static boolean isNeedSyncAppBaseInfo() {
        String apiEndPointUrl = getApiEndpointUrl();
        if (apiEndPointUrl == null) {
            return true;
        }

        return mRogoAppInfo == null && mAppKey != null && mAppSecretKey != null;
    }

    /**
     * Writes the require-init flag; syncAppBaseInfo clears it on success and rollbackToAuthV1 sets
     * it.
     */
    public static void setNeedSyncAppBaseInfo(boolean syncRequest) {
        instance().setBoolean(AppPrefKey.KEY_APP_INIT_REQUIRE, syncRequest);
    }

    public static boolean isNeedUpgradeAuth() {
        return getBooleanVal(AppPrefKey.KEY_APP_AUTH_REQUIRE_UPGRADE, false);
    }

    public static void setNeedUpgradeAuth(boolean requireUpgradeAuth) {
        setBooleanVal(AppPrefKey.KEY_APP_AUTH_REQUIRE_UPGRADE, requireUpgradeAuth);
    }

    /**
     * The auth partner id wins; the id that syncAppBaseInfo stores under the app partner key is
     * the fallback, and null results when neither exists.
     */
    public static String getPartnerId() {
        String partnerId = getStringVal(AppPrefKey.KEY_AUTH_PARTNER_ID, null);
        if (partnerId == null) {
            return getStringVal(AppPrefKey.KEY_APP_PARTNERID, null);
        } else {
            return partnerId;
        }
    }

    public static void setPartnerId(String partnerId) {
        // A null id is ignored, so it never clears a stored value; removePartnerId does that,
        // after which getPartnerId falls back.
        if (partnerId != null) {
            setStringVal(AppPrefKey.KEY_AUTH_PARTNER_ID, partnerId);
        }
    }

    public static void removePartnerId() {
        instance.removePropertie(AppPrefKey.KEY_AUTH_PARTNER_ID);
    }

    public static void removeKey(String key) {
        instance.removePropertie(key);
    }

    /**
     * Null until init finds a stored endpoint list or syncAppBaseInfo succeeds.
     */
    public static String getApiEndpointUrl() {
        if (mApiEndpoint != null) {
            return mApiEndpoint.getUrl();
        } else {
            ILogR.D(TAG, "getApiEndpointUrl: mApiEndpoint is null");
            return null;
        }
    }


    /**
     * @return mqtt endpoint from app info or null if mRogoAppInfo is null
     */
    public static String getMqttEndpointUrl() {
        // Each MQTT getter reads only the first host and returns null, or -1 for the port, when
        // app info or its host array is missing or empty; this one and getMqttEndpoint return the
        // same value.
        if (mRogoAppInfo != null && mRogoAppInfo.getMqttHosts() != null && mRogoAppInfo.getMqttHosts().length > 0) {
            return mRogoAppInfo.getMqttHosts()[0].getEndpoint();
        } else {
            return null;
        }
    }

    public static int getMqttPort() {
        if (mRogoAppInfo != null && mRogoAppInfo.getMqttHosts() != null && mRogoAppInfo.getMqttHosts().length > 0) {
            return mRogoAppInfo.getMqttHosts()[0].getPort();
        } else {
            return -1;
        }
    }

    /**
     * @return mqtt endpoint from app info or null if mRogoAppInfo is null
     */
    public static String getMqttEndpoint() {
        if (mRogoAppInfo != null && mRogoAppInfo.getMqttHosts() != null && mRogoAppInfo.getMqttHosts().length > 0) {
            return mRogoAppInfo.getMqttHosts()[0].getEndpoint();
        } else {
            return null;
        }
    }

    public static String getMqttUrl() {
        if (mRogoAppInfo != null && mRogoAppInfo.getMqttHosts() != null && mRogoAppInfo.getMqttHosts().length > 0) {
            return mRogoAppInfo.getMqttHosts()[0].getUrl();
        } else {
            return null;
        }
    }

    public static String getMqttEndpointCert() {
        if (mRogoAppInfo != null && mRogoAppInfo.getMqttHosts() != null && mRogoAppInfo.getMqttHosts().length > 0) {
            return mRogoAppInfo.getMqttHosts()[0].getMqttCert();
        } else {
            return null;
        }
    }

    public static String getHttpCert() {
        if (mRogoAppInfo != null) {
            return mRogoAppInfo.getHttpsCert();
        } else {
            return null;
        }
    }

    public static String getAppKey() {
        return mAppKey;
    }

    public static String getAppSecretKey() {
        return mAppSecretKey;
    }

    /**
     * Prefers the key from app-in-use info and falls back to the separately stored auth key, which
     * may also be null.
     */
    public static String getAuthApiKey() {
        if (mRogoAppInfo != null && mRogoAppInfo.getAuthApiKey() != null) {
            return mRogoAppInfo.getAuthApiKey();
        }

        return instance().getString(AppPrefKey.KEY_AUTH_API_KEY, null);
    }

    /**
     * Unlike isNeedSyncAppBaseInfo, this checks app info alone, ignoring keys and endpoint.
     */
    public static boolean isNeedSyncAppInfo() {
        return mRogoAppInfo == null;
    }

    public static void syncAppBaseInfo(SuccessStatus successStatus) {
        // Sends the cached key pair, so updateAppKey or init should have set it first; the outcome
        // reaches successStatus only through the callbacks below.
        new ApiGetBaseInfo(mAppKey, mAppSecretKey) {
            @Override
            protected void onListApiEndpoint(RogoBaseInfo baseInfo) {
                ILogR.D(TAG, "onListApiEndpoint: ", jsonUtils.toJson(baseInfo));
                // A reply without endpoints reports failure and leaves cached and stored state
                // unchanged.
                if (baseInfo.getApiEndpoints() == null || baseInfo.getApiEndpoints().isEmpty()) {
                    successStatus.onStatus(false);
                    return;
                }
                setPartnerId(baseInfo.getPartnerId());
                // The whole list is saved as JSON so the next init can restore its first entry;
                // the partner id is kept under both the auth key and the app partner key.
                setStringVal(AppPrefKey.KEY_APP_API_ENDPOINTS, jsonUtils.toJson(baseInfo.getApiEndpoints()));
                mApiEndpoint = baseInfo.getApiEndpoints().get(0);
                setNeedSyncAppBaseInfo(false);
                instance().setString(AppPrefKey.KEY_APP_PARTNERID, baseInfo.getPartnerId());
                successStatus.onStatus(true);
            }

            @Override
            protected void onError(int code, String message) {
                ILogR.E(TAG, "bindService error", code, message);
                successStatus.onStatus(false);
            }
        };
    }

    public static void syncAppInUseInfo(String token, RequestCallback<RogoAppInfo> successStatus) {
        ILogR.D("DEBUG_AUTH ", "syncAppInUseInfo success");

        // On success the info is cached, saved as JSON for init, its partner id stored, and the
        // sync time recorded before the callback runs; errors pass through with their code and
        // message unchanged.
        new ApiGetAppInfo(token, mAppKey, mAppSecretKey) {
            @Override
            protected void onAppInfo(RogoAppInfo rogoAppInfo) {
                ILogR.DDB(TAG, "syncAppInUseInfo ", jsonUtils.toJson(rogoAppInfo));
                mRogoAppInfo = rogoAppInfo;
                setStringVal(AppPrefKey.KEY_APP_IN_USE_INFO, jsonUtils.toJson(rogoAppInfo));
                setPartnerId(rogoAppInfo.getPartnerId());
                ILogR.D("DEBUG_AUTH ", "syncAppInUseInfo success");
                // This timestamp is what isTimeValidToSyncAppInfo compares against.
                PreferenceUtilSingleton.setLongVal(APP_LAST_SYNC_APP_INFO, System.currentTimeMillis());
                successStatus.onSuccess(rogoAppInfo);
            }

            @Override
            protected void onError(int code, String message) {
                successStatus.onFailure(code, message);
            }
        };
    }

    /**
     * Returns true when more than one hour (1000 * 60 * 60 = 3,600,000 ms) has passed since the
     * last recorded app info sync: a sync two hours ago gives true, thirty minutes ago gives
     * false.
     */
    public static boolean isTimeValidToSyncAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastSyncTime = PreferenceUtilSingleton.getLongVal(APP_LAST_SYNC_APP_INFO);
        long diff = currentTimeMillis - lastSyncTime;
        ILogR.D(TAG, "current time and last time ", currentTimeMillis, lastSyncTime, diff);
        if (diff > 1000 * 60 * 60) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isProductVersionValidToSync(String productVersion) {
        // The trailing Z is a quoted literal, so the text is read in the device's default time
        // zone; only equality with the stored value matters.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        boolean isNeedSync = false;
        try {
            Date date = simpleDateFormat.parse(productVersion);
            if (date != null) {
                // Trace: stored 1000 and parsed 2000 stores 2000 and returns true; equal values
                // store nothing and return false; a negative stored value stores the parsed time
                // but returns false, so the first version seen never triggers a sync.
                long lastProductVersion = PreferenceUtilSingleton.getLongVal(APP_PRODUCT_VERSION);
                isNeedSync = (lastProductVersion != date.getTime());
                ILogR.D("isProductVersionValidToSync:lastProductVersion and isNeedSync", lastProductVersion, "and", isNeedSync);
                if (isNeedSync || lastProductVersion < 0) {
                    PreferenceUtilSingleton.setLongVal(APP_PRODUCT_VERSION, date.getTime());
                }
                if (lastProductVersion < 0) {
                    return false;
                } else {
                    return isNeedSync;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isNeedSync;
    }

    /**
     * Clearing both markers resets the hourly and product version checks.
     */
    public static void removeSyncAppInfo() {
        removeKey(APP_LAST_SYNC_APP_INFO);
        removeKey(APP_PRODUCT_VERSION);
    }

    /**
     * Clears keys and endpoint in memory and preferences and raises the require-init flag, while
     * app-in-use info is kept; with the endpoint gone, isNeedSyncAppBaseInfo returns true.
     */
    public static void rollbackToAuthV1() {
        mAppKey = null;
        mAppSecretKey = null;
        setStringVal(AppPrefKey.KEY_APP_KEY, null);
        setStringVal(AppPrefKey.KEY_APP_SECRET_KEY, null);
        setStringVal(AppPrefKey.KEY_APP_API_ENDPOINTS, null);
        mApiEndpoint = null;
        setNeedSyncAppBaseInfo(true);
    }

}
