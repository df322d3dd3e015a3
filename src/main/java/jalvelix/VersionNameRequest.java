package jalvelix;

public abstract class VersionNameRequest extends GenericHttpPoster<String> {
    public VersionNameRequest(String url) {
        super(url);
    }

    @Override
    public String buildRequestBody(String accessToken, String refreshToken, String uuid, String url) {
        // All arguments are ignored and the same fixed endpoint is always returned.
        return "https://device.iotvendor.example/api/cloudconfig/getVerLatestName?from=device";
    }



}
