/*
 * Holds the signed-in user's cloud sync state and the calls that refresh it. Construction restores
 * the saved location id and user extra record from preferences. Refresh calls replace the
 * in-memory copy and write it back, so getters see the latest server data. Requests go through
 * callApi, with either a supplied executor or a new five-thread pool. Linking to the assistant
 * uses a cached homegraph token that is reused until it expires, a sync request that lists linked
 * entries, and a disconnect that deletes the agent user and then drops its key.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rogo.iot.module.rogocore.api.linking.ApiRequestAssistantSync;
import rogo.iot.module.rogocore.api.product.ApiGetProducts;
import rogo.iot.module.rogocore.api.user.ApiGetUserExtra;
import rogo.iot.module.rogocore.api.user.ApiRemoveKeyExtraData;
import rogo.iot.module.rogocore.api.voice.googleassistant.ApiGAGetTokenReport;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.callback.GetHomegraphTokenCallback;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.entity.HomegraphToken;
import rogo.iot.module.rogocore.entity.RogoProduct;
import rogo.iot.module.rogocore.entity.UserExtra;
import rogo.iot.module.rogocore.entity.extrainfo.UserExtraData;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncBase extends CloudDbSync {

    private final String TAG = "CloudDbBase";
    private Context context;
    private String locationId;
    /**
     * Null until a saved record is found at init or a fetch succeeds. getUserId,
     * checkNeedRequestSyncAssistant and removeKeyUserExtraInfo read it without a null check, so
     * one of those must come first.
     */
    private UserExtra mUserExtra = null;
    /**
     * Reused from memory only: each fetch also writes it to preferences, but init does not read it
     * back, so a new instance fetches again.
     */
    private HomegraphToken mHomegraphToken;
    /**
     * Endpoint from user extra with every hyphen removed; getEndpoint prefers the preference MQTT
     * endpoint over it.
     */
    private String mEndpoint = null;
    /**
     * Either supplied by the caller or a fixed pool of five threads; most request objects built in
     * this class are handed it.
     */
    protected final ExecutorService apiExecutorService;
    private final JsonUtils jsonUtils = new JsonUtils();

    public CloudSyncBase(Context context) {
        init(context);
        this.apiExecutorService = Executors.newFixedThreadPool(5);
    }

    public CloudSyncBase(Context context, ExecutorService apiExecutorService) {
        init(context);
        this.apiExecutorService = apiExecutorService;
    }

    /**
     * Runs in both constructors before the executor is assigned, and restores the location id and
     * user extra without a network call; the endpoint stays null when no record was saved.
     */
    protected void init(Context context) {
        this.context = context;
        locationId = AppPref.instance().getString(AppPrefKey.KEY_APP_LOCATIONID, null);

        String userInfo = AppPref.instance().getString(AppPrefKey.KEY_USEREXTRA, null);
        if (userInfo != null) {
            mUserExtra = jsonUtils.fromJson(userInfo, UserExtra.class);
            setEndpoint(mUserExtra.getEndpoint());
        }
    }

    public void getHomeGraphToken(GetHomegraphTokenCallback getHomeGraphTokenCallback) {
        // Reuses the cached token while TimeUtil's seconds count for the fetch time stays below
        // expires_in. For example, 3000 against 3600 reuses it, and 3600 fetches a new one.
        if (mHomegraphToken != null && TimeUtil.getSecondsFromTime(mHomegraphToken.getGetTime()) < mHomegraphToken.getExpires_in()) {
            getHomeGraphTokenCallback.onAccessToken(mHomegraphToken.getAccess_token());
            return;
        }
        callApi(new ApiGAGetTokenReport(apiExecutorService) {
            @Override
            protected void onItemResponse(HomegraphToken homegraphToken) {
                mHomegraphToken = homegraphToken;
                // Stamps the fetch time in milliseconds, which is the value the expiry check above
                // measures from.
                homegraphToken.setGetTime(new Date().getTime());
                ILogR.D(TAG, "homegraph Token", mHomegraphToken.getExpires_in());
                AppPref.instance().setString(AppPrefKey.KEY_HOMEGRAPH_TOKEN, jsonUtils.toJson(homegraphToken));
                getHomeGraphTokenCallback.onAccessToken(homegraphToken.getAccess_token());
            }

            @Override
            protected void onError(int code, String errorMsg) {
                getHomeGraphTokenCallback.onFailure(code, errorMsg);
            }
        });
    }


    /**
     * Returns the extra-info key of the first type-1 entry whose scenario list holds this
     * scenario's uuid. It returns null when there is no user extra, no scenario or no match; map
     * iteration order decides the winner when several entries match.
     */
    protected String getIdGoogleAssistantToSync(RogoScenario rogoScenario) {
        if (mUserExtra != null && rogoScenario != null) {
            String uuid = rogoScenario.getUuid();
            for (Map.Entry<String, UserExtraData> next : mUserExtra.getExtraInfo().entrySet()) {
                UserExtraData data = next.getValue();
                if (data.getType() == 1) {
                    if (data.getScenarios() != null) {
                        String[] uuids = data.getScenarios();
                        for (String tmpUuid : uuids) {
                            if (tmpUuid.equals(uuid))
                                return next.getKey();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Null-safe membership test: a null array or null value gives false, and calling equals on the
     * value skips null elements.
     */
    private boolean hasValue(String[] strings, String value) {
        if (strings == null || value == null)
            return false;
        for (String s : strings) {
            if (value.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only trigger types 2, 3, 4, 16, 18 and 19 continue; any other ttid, say 5, returns at once.
     */
    public void checkNeedRequestSyncAssistant(int ttid, String accountId, String id) {
        ILogR.D(TAG, "checkNeedRequestSyncAssistant ", new JsonUtils().toJson(mUserExtra.getExtraInfo()));
        switch (ttid) {
            case 16:
            case 18:
            case 19:
            case 2:
            case 3:
            case 4:
                break;
            default:
                return;
        }
        // Stops when there is no extra info or no account id.
        if (mUserExtra.getExtraInfo() == null || accountId == null) {
            return;
        }

        ArrayList<String> listDelete = new ArrayList<>();
        HashMap<String, Integer> mapUpdate = new HashMap<>();
        ILogR.D(TAG, "checkNeedRequestSyncAssistant ", new JsonUtils().toJson(mUserExtra.getExtraInfo()));
        // Collects each entry with a nonzero type as a key-to-type pair, so {a:1, b:0, c:2}
        // becomes {a:1, c:2}; nothing is sent when every type is zero.
        for (Map.Entry<String, UserExtraData> next : mUserExtra.getExtraInfo().entrySet()) {
            UserExtraData data = next.getValue();
            if (data.getType() != 0)
                mapUpdate.put(next.getKey(), data.getType());
        }
        if (mapUpdate.size() > 0) {
            requestSyncToAssistant(mapUpdate);
        }
    }

    /**
     * Fire-and-forget: it posts the body built from the key-type map and only logs the result or
     * error, so callers get no outcome.
     */
    private void requestSyncToAssistant(HashMap<String, Integer> mapUpdate) {
        ILogR.D(TAG, "requestSyncToAssistant ", ApiRequestAssistantSync.buildBody(mapUpdate));
        callApi(new ApiRequestAssistantSync(ApiRequestAssistantSync.buildBody(mapUpdate), apiExecutorService) {
            @Override
            protected void onItemResponse(String mqttConfig) {

            }

            @Override
            protected void onResult(String result) {
                ILogR.D(TAG, "requestSyncToAssistant ", result);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                ILogR.D(TAG, "requestSyncToAssistant ", code, errorMsg);
            }
        });
    }

    /**
     * Chains three steps: get a homegraph token, delete agent user userId-id under the root URL
     * (user u1 and id g2 give /v1/agentUsers/u1-g2), then remove id from the extra info. A 404 on
     * delete counts as already removed and carries on; a token failure or any other delete error
     * reports false.
     */
    public void requestDisconnectGoogleAssistant(String id, SuccessStatus successStatus) {
        getHomeGraphToken(new GetHomegraphTokenCallback() {
            @Override
            public void onAccessToken(String accessToken) {
                new RogoHttpBase() {
                    @Override
                    protected void onResult(String result) {
                        // Once the delete has gone through, the status is true whether or not the
                        // key removal succeeds.
                        removeKeyUserExtraInfo(id, new SuccessStatusCallback() {
                            @Override
                            public void onSuccess() {
                                successStatus.onStatus(true);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                successStatus.onStatus(true);
                            }
                        });
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        ILogR.D(TAG, "requestDisconnectGoogleAssistant:error", code, errorMsg);
                        if (code == 404)
                            onResult("");
                        else
                            successStatus.onStatus(false);
                    }
                }.delete(String.format(rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/v1/agentUsers/%s", getUserId() + "-" + id), accessToken);
            }

            @Override
            public void onFailure(int code, String msg) {
                successStatus.onStatus(false);
            }
        });
    }

    public String getCurrentTimeUTC() {
        return TimeUtil.getTimeString(new Date(), "UTC");
    }

    public String getUserId() {
        return mUserExtra.getUserId();
    }

    /**
     * The preference MQTT endpoint wins when set; otherwise this returns the hyphen-stripped user
     * extra endpoint, which may be null.
     */
    public String getEndpoint() {
        String endpoint = AppPref.getMqttEndpoint();
        if (endpoint != null) {
            return endpoint;
        }
        return mEndpoint;
    }

    /**
     * A null argument keeps the previous value; otherwise a-b-c is stored as abc. The log shows
     * the value from before the change.
     */
    private void setEndpoint(String endpoint) {
        ILogR.D(TAG, "setEndpoint", mEndpoint);
        if (endpoint != null) {
            mEndpoint = endpoint.replace("-", "");
        }

    }

    public String getAppLocationId() {
        LogR.D(TAG, "getAppLocationId", locationId);
        return locationId;
    }

    /**
     * Updates memory and preferences together, so a new instance's init reads back the same id.
     */
    public void setAppLocationId(String locationId) {
        LogR.D(TAG, "setAppLocationId", locationId);
        this.locationId = locationId;
        AppPref.instance().setString(AppPrefKey.KEY_APP_LOCATIONID, locationId);
    }

    /**
     * Clears the in-memory location id and all preferences after the app-level sign-out; user
     * extra and the cached token stay in this instance's memory.
     */
    public void signOut(){
        locationId = null;
        RogoApp.signOut();
        AppPref.instance().clearPref();
    }
    /**
     * Adapter that hands back the refreshed user extra once the status-callback sync succeeds.
     */
    protected void syncUserExtraData(RequestHttpCallback<UserExtra> httpCallback) {
        syncUserExtraData(new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                httpCallback.onSuccess(mUserExtra);
            }
            @Override
            public void onFailure(int code, String data) {
                httpCallback.onFailure(code, data);
            }
        });
    }

    protected void syncUserExtraData(SuccessStatusCallback userExtraCallBack) {
        callApi(new ApiGetUserExtra(apiExecutorService) {
            @Override
            protected void onUserExtra(UserExtra userExtra) {
                // The record is swapped, the endpoint recomputed and the JSON saved before success
                // is reported, so callers see consistent state.
                mUserExtra = userExtra;
                setEndpoint(mUserExtra.getEndpoint());
                AppPref.instance().setString(AppPrefKey.KEY_USEREXTRA, jsonUtils.toJson(mUserExtra));
                checkWhatNewInUserExtraInfo();
                userExtraCallBack.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                userExtraCallBack.onFailure(code, errorMsg);
            }
        });
    }

    private void checkWhatNewInUserExtraInfo() {
        if (mUserExtra != null && mUserExtra.getExtraInfo() != null) {
            for (Map.Entry<String, UserExtraData> next : mUserExtra.getExtraInfo().entrySet()) {
                UserExtraData userExtraData = next.getValue();
                if (userExtraData.getType() != 1) {
                    userExtraData.getType();
                }
            }
        }
    }

    /**
     * Replaces the product table with the server list: it clears the table, then inserts each item
     * with conflict handling, so rows absent from the response are gone. The callback may be null.
     */
    public void syncAllProduct(SuccessStatusCallback userExtraCallBack) {
        LogR.D(TAG, "syncAllProduct");
        callApi(new ApiGetProducts(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoProduct> list) {
                RogoApp.dao().clearDb(RogoProduct.class);
                for (RogoProduct rogoProduct : list) {
                    RogoApp.dao().insertWithOnConflict(rogoProduct);
                }
                if (userExtraCallBack != null) {
                    userExtraCallBack.onSuccess();
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (userExtraCallBack != null) {
                    userExtraCallBack.onFailure(code, errorMsg);
                }
            }
        });
    }


    /**
     * After the server drops the key, only the in-memory map loses it; the saved preference JSON
     * is not rewritten until the next user extra sync.
     */
    public void removeKeyUserExtraInfo(String key, SuccessStatusCallback callback) {
        callApi(new ApiRemoveKeyExtraData(key, apiExecutorService) {
            @Override
            protected void onItemResponse(UserExtra userExtra) {
                mUserExtra.getExtraInfo().remove(key);
                callback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                callback.onFailure(code, errorMsg);
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public JsonUtils getJsonUtils() {
        return jsonUtils;
    }


    public UserExtra getUserExtra() {
        return mUserExtra;
    }
}
