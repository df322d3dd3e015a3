package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudUrlRequestC extends TokenRequest {
    @Override
    public final String buildRequestUrl(String userId, String data, String method, String cloudServer) {
        return UrlBuilder.buildUrl(cloudServer, data, method,
                new StringBuilder(String.format(CloudUrl.BASE_URL + CloudUrl.TOKEN_PATH, userId)));
    }

    public CloudUrlRequestC(String message) {
        super(message);
    }
}
