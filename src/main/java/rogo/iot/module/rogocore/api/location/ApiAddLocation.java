/*
 * Creates a location by posting a JSON body, logs the raw reply under TAG, and parses it into a
 * RogoLocation that is handed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.location;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoLocation;

public abstract class ApiAddLocation extends RogoHttpGenericResponsePost<RogoLocation> {
    private final String TAG = "ApiAddLocation";

    public ApiAddLocation(String body) {
        super(body);
    }

    public ApiAddLocation(String body, ExecutorService e) {
        super(body, e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Only the API key is formatted into the path; the notify part is appended afterwards.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_LOCATION, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        ILogR.D(TAG, "onResult", result);
        JsonUtils jUtils = new JsonUtils();
        // Whatever fromJson returns is forwarded to onItemResponse without a null check.
        RogoLocation loc = jUtils.fromJson(result, RogoLocation.class);
        onItemResponse(loc);
    }
}
