/*
 * Fetches one location with a GET request: the constructor's value and buildUrl's first argument
 * fill the location path, and the body is parsed as a LocationEntity for handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class LocationGetRequest extends HttpGenericResponseGet<LocationEntity> {

    @Override
    public final String buildUrl(String userId, String data, String method, String cloudServer) {
        // The stored baseUrl fills the first placeholder and userId the second; the other three
        // arguments are ignored.
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_LOCATION, baseUrl, userId);
    }

    @Override
    public final void onResponse(String str) {
        handleResult((LocationEntity) GsonParser.fromJson(str, LocationEntity.class));
    }

    public LocationGetRequest(String message) {
        super(message);
    }
}
