package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class VersionNameRequest extends GenericHttpPoster<String> {
    public VersionNameRequest(String url) {
        super(url);
    }

    /**
     * The reply is the version name itself, so it goes to onSuccessResult unparsed.
     */
    @Override
    public void handleResponse(Object response) {
        onSuccessResult((String) response);
    }

    @Override
    public String buildRequestBody(String accessToken, String refreshToken, String uuid, String url) {
        // All arguments are ignored and the same fixed endpoint is always returned.
        return CloudUrl.baseUrl + "/api/cloudconfig/getVerLatestName?from=device";
    }



}
