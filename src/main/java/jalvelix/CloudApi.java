package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudApi extends UuidDeleteRequest {
    /**
     * The uuid is formatted into CloudUrl.baseUrl + CloudUrl.PATH_DELETE_DEVICE; UrlBuilder takes userId first, unlike
     * this method's parameter order.
     */
    @Override
    public final String buildUrl(String uuid, String deviceId, String accessToken, String userId) {
        return UrlBuilder.buildUrl(userId, deviceId, accessToken,
                new StringBuilder()
                        .append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_DELETE_DEVICE, uuid)));
    }
    public CloudApi(String uuid) {
        super(uuid);
    }
}
