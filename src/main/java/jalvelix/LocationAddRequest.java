package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class LocationAddRequest extends GenericHttpPoster<LocationEntity> {

    @Override
    public final String buildRequestBody(String endpoint, String data, String key, String api) {
        // CloudUrl.baseUrl + CloudUrl.PATH_ADD_LOCATION is used as a format string. It must hold a placeholder for
        // endpoint.
        String path = String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_LOCATION, endpoint);
        return UrlBuilder.buildUrl(api, data, key, new StringBuilder(path));
    }

    @Override
    public final void onSuccessResult(String json) {
        // The response body is parsed as a single LocationEntity.
        handleResponse((LocationEntity) GsonParser.fromJson(json, LocationEntity.class));
    }

    public LocationAddRequest(String token) {
        super(token);
    }

}
