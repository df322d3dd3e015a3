/*
 * Keeps the cloud session state loaded from app preferences: the account info, its endpoint, the
 * app location id and a cached access token. It sends cloud requests through the inherited
 * enqueue. The constructor restores the saved user, if there is one, and derives the endpoint from
 * it. requestSyncToAssistant turns the user's active scenario links into one JSON body and queues
 * it. disconnectGoogleAssistant first gets a token string, reusing the cached token while it is
 * unexpired, and then starts the agent-user delete chain that DeleteAgentUserCallback continues.
 */
package jalvelix;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public abstract class CloudDbBase extends CloudRequestQueue {
    public final Context context;
    public AccessToken accessToken;
    public String endpoint;
    public CloudAccountInfo user;
    public String appLocationId;
    public final JsonParser jsonParser;

    public CloudDbBase(Context context) {
        this.user = null;
        this.endpoint = null;
        this.jsonParser = new JsonParser();
        this.context = context;
        // Stays null when no location id is stored; getAppLocationId returns it unchanged.
        this.appLocationId = AppPreferences.getInstance().getString(AppPrefKey.appLocationId, null);
        String json = AppPreferences.getInstance().getString(AppPrefKey.KEY_USEREXTRA, null);
        if (json != null) {
            // Only runs when user JSON was saved; if the stored account has no endpoint,
            // setEndpoint ignores the null and endpoint stays null.
            this.user = (CloudAccountInfo) this.jsonParser.fromJson(json);
            setEndpoint(this.user.getEndpoint());
        }
    }

    /**
     * Does nothing when the user or its extra-info map is null.
     */
    public static void checkLinkStates(CloudDbBase db) {
        CloudAccountInfo user = db.user;
        if (user != null && user.getExtraInfo() != null) {
            for (Map.Entry<String, ScenarioLinkEntity> entry : db.user.getExtraInfo().entrySet()) {
                entry.getValue().getState();
            }
        }
    }

    public static String getUtcTimeString() {
        return TimeUtil.getTimeString(new Date(), "UTC");
    }

    /**
     * The user must be non-null, because the log call reads user.getExtraInfo() before any check;
     * a null userId or a null link map skips the sync.
     */
    public final void requestSyncToAssistant(String userId, int type) {
        ILogR.D("CloudDbBase", "checkNeedRequestSyncAssistant ", new Gson().toJson(user.getExtraInfo()));
        // Only types 2, 3, 4, 16, 18 and 19 can trigger a sync; every other type returns without
        // sending.
        if (type == 2 || type == 3 || type == 4 || type == 16 || type == 18 || type == 19) {
            if (user.getExtraInfo() != null && userId != null) {
                new ArrayList<>();
                HashMap<String, Object> newValues = new HashMap<>();
                ILogR.D("CloudDbBase", "checkNeedRequestSyncAssistant ", new Gson().toJson(user.getExtraInfo()));

                // only links in state 1 are synced
                for (Map.Entry<String, ScenarioLinkEntity> entry : user.getExtraInfo().entrySet()) {
                    ScenarioLinkEntity value = entry.getValue();
                    if (value.getState() == 1) {
                        newValues.put(entry.getKey(), value.getLinking());
                    }
                }

                // For example, links {a: state 1, linking X; b: state 0} give the body {"a": X};
                // if no link is in state 1, nothing is queued.
                if (newValues.size() > 0) {
                    JSONObject logObject = new JSONObject();
                    try {
                        for (String key : newValues.keySet()) {
                            logObject.put(key, newValues.get(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ILogR.D("CloudDbBase", "requestSyncToAssistant ", logObject.toString());
                    JSONObject body = new JSONObject();
                    try {
                        for (String key : newValues.keySet()) {
                            body.put(key, newValues.get(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The same key/value pairs that were logged are sent as the body's JSON
                    // string.
                    this.enqueue(new CloudDbSyncLogger(body.toString()));
                }
            }
        }
    }

    /**
     * For example, user id "u1" and agent id "g" give baseUrl + "/v1/agentUsers/u1-g"; response is
     * the token string obtained by disconnectGoogleAssistant.
     */
    private void deleteAgentUser(String agentId, SuccessStatus status, String response) {
        (new DeleteAgentUserCallback(this, agentId, status)).delete(String.format(CloudUrl.baseUrl + "/v1/agentUsers/%s", this.user.getUserId() + '-' + agentId), response);
    }

    public final void disconnectGoogleAssistant(String agentId, SuccessStatus status) {
        StringCallback callback = new StringCallback() {
            public final void onResult(String response) {
                deleteAgentUser(agentId, status, response);
            }

            public final void onFailure(int code, String msg) {
                status.onStatus(false);
            }
        };
        // The cached token is reused only while the seconds elapsed since getTime stay below
        // getExpiresIn: with 3600, an elapsed 3599 reuses it and 3600 fetches a new one. A null
        // token also fetches. The cast requires this object to be a CloudCoreApi.
        if (accessToken == null || TimeUtil.getSecondsFromTime(accessToken.getTime()) >= accessToken.getExpiresIn()) {
            this.enqueue(new HomegraphTokenCallback((CloudCoreApi) this, callback));
        } else {
            String vstr = accessToken.getAccessToken();
            callback.onResult(vstr);
        }
    }

    public final String getAppLocationId() {
        ILogR.D("CloudDbBase", "getAppLocationId", this.appLocationId);
        return this.appLocationId;
    }

    /**
     * Dashes are stripped, so "a-b-c" is stored as "abc"; a null value leaves the previous
     * endpoint in place.
     */
    public final void setEndpoint(String value) {
        if (value != null) {
            value = value.replace("-", "");
            this.endpoint = value;
            ILogR.D("CloudDbBase", "setEndpoint", value);
        }

    }


}
