/*
 * Fetches the list of locations with a GET and parses the JSON array reply into an ArrayList of
 * RogoLocation for onItemResponse.
 */
package rogo.iot.module.rogocore.api.location;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoLocation;

public abstract class ApiGetLocations extends RogoHttpGenericResponseGet<ArrayList<RogoLocation>> {
    public ApiGetLocations() {
        super();
    }

    public ApiGetLocations(ExecutorService e) {
        super(e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Only the API key is formatted in; no notify query is appended to this URL.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_LOCATIONS, apiKey);
    }

    @Override
    protected void onResult(String result) {
        JsonUtils jUtils = new JsonUtils();
        // The anonymous TypeToken subclass keeps the element type at runtime, so each array item
        // is built as a RogoLocation.
        List<RogoLocation> locations = jUtils.fromJson(result, new TypeToken<ArrayList<RogoLocation>>() {
        }.getType());
        // The cast relies on fromJson returning the requested ArrayList type; a null result passes
        // through the cast unchanged.
        onItemResponse((ArrayList<RogoLocation>)locations);
    }
}
