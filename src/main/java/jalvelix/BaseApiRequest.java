package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class BaseApiRequest extends UuidDeleteRequest {
    public BaseApiRequest(String uuid) {
        super(uuid);
    }

    /**
     * Formats uuid into the smart cmd delete path, then lets UrlBuilder add the token, user and device.
     */
    @Override
    public final String buildUrl(String uuid, String userId, String deviceId, String token) {
        return UrlBuilder.buildUrl(token, userId, deviceId, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_REMOVE_SMART_CMD, uuid)));
    }
}
