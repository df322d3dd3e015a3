/*
 * Updates a location by posting a JSON body and parses the reply into a RogoLocation for
 * onItemResponse; the constructors differ only in whether an ExecutorService reaches the base
 * class.
 */
package rogo.iot.module.rogocore.api.location;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoLocation;

public abstract class ApiUpdateLocation extends RogoHttpGenericResponsePost<RogoLocation> {

    public ApiUpdateLocation(String body) {
        super(body);
    }

    public ApiUpdateLocation(String body, ExecutorService e) {
        super(body, e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // The API key is the single format argument, and the notify query from topic, notifyId and
        // token is appended after it.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_LOCATION, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        JsonUtils jUtils = new JsonUtils();
        // The reply is parsed as one JSON object, and the result is forwarded unchecked.
        RogoLocation loc = jUtils.fromJson(result, RogoLocation.class);
        onItemResponse(loc);
    }
}
