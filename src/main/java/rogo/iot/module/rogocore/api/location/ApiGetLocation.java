/*
 * Fetches one location by uuid with a GET and parses the JSON reply into a RogoLocation for
 * onItemResponse.
 */
package rogo.iot.module.rogocore.api.location;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoLocation;

public abstract class ApiGetLocation extends RogoHttpGenericResponseGet<RogoLocation> {
    public ApiGetLocation(String uuid) {
        super(uuid);
    }

    public ApiGetLocation(String uuid, ExecutorService e) {
        super(uuid, e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // getUuid from the base class supplies the first placeholder and apiKey the second; no
        // notify query is appended to this URL.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_LOCATION, getUuid(), apiKey);
    }

    @Override
    protected void onResult(String result) {
        JsonUtils jUtils = new JsonUtils();
        // The reply must be a single JSON object; a list reply would not map onto RogoLocation.
        RogoLocation loc = jUtils.fromJson(result, RogoLocation.class);
        onItemResponse(loc);
    }
}
