/*
 * Posts a sync request for assistant linkings through the generic POST base, typed to deliver a
 * String. The static buildBody turns a map of linker uuid to target value into a JSON body that
 * can serve as the constructor's body argument.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ApiRequestAssistantSync extends RogoHttpGenericResponsePost<String> {

    public ApiRequestAssistantSync(String body) {
        super(body);
    }

    public ApiRequestAssistantSync(String body, ExecutorService e) {
        super(body, e);
    }

    /**
     * Each map entry becomes a nested object under its own key: {"a1": 3} gives {"a1":{"to":3}}.
     * An empty map yields "{}", and a null map throws NullPointerException, which the
     * JSONException catch does not cover.
     */
    public static String buildBody(HashMap<String, Integer> asstSync) {
        JSONObject jsonBody = new JSONObject();
        try {
            for (String linkerUuid : asstSync.keySet()) {
                JSONObject obj = new JSONObject();
                obj.put("to", asstSync.get(linkerUuid));
                jsonBody.put(linkerUuid, obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody.toString();
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Logs the unformatted path template, placeholder still in it, not the final URL.
        ILogR.D("ApiRequestAssistantSync ", CloudUrl.ROOTURL + CloudUrl.PATH_REQUEST_ASSISTANT_SYNC);
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REQUEST_ASSISTANT_SYNC, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }
}
