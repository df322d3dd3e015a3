package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class LocationUpdateRequest extends GenericHttpPoster<LocationEntity> {
    public LocationUpdateRequest(String str) {
        super(str);
    }

    @Override
    public final String buildRequestBody(String str, String str2, String str3, String str4) {
        // The first argument fills the location update path. The other arguments are passed on to
        // UrlBuilder.
        return UrlBuilder.buildUrl(str4, str2, str3, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_LOCATION, str)));
    }

    @Override
    public final void onSuccessResult(String str) {
        // The raw body is parsed as a LocationEntity before it reaches handleResponse.
        handleResponse((LocationEntity) GsonParser.fromJson(str, LocationEntity.class));
    }
}
