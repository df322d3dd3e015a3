/*
 * Fetches the list of linkings with a GET and parses the JSON array reply into an ArrayList of
 * RogoLinking, passed on through onItemResponse. No uuid is needed, so the constructors take at
 * most an executor.
 */
package rogo.iot.module.rogocore.api.linking;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoLinking;

public abstract class ApiGetLinkings extends RogoHttpGenericResponseGet<ArrayList<RogoLinking>> {
    public ApiGetLinkings() {
        super();
    }

    public ApiGetLinkings(ExecutorService e) {
        super(e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_LINKINGS, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        ILogR.D("ApiGetLinkings ", "OnResult: ", result);
        JsonUtils jUtils = new JsonUtils();
        // An anonymous TypeToken subclass captures the generic type ArrayList<RogoLinking>, which
        // a plain class literal cannot express, so each array element is built as a RogoLinking.
        Type listType = new TypeToken<ArrayList<RogoLinking>>() {
        }.getType();

        // An empty JSON array reply gives an empty list rather than null.
        ArrayList<RogoLinking> arr = jUtils.fromJson(result, listType);
        onItemResponse(arr);
    }
}
