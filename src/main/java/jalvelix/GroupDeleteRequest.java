/*
 * Builds the group delete URL by putting the uuid into the delete-group path, then passes the
 * endpoint, access token and device name to UrlBuilder.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class GroupDeleteRequest extends UuidDeleteRequest {
    public GroupDeleteRequest(String uuid) {
        super(uuid);
    }

    @Override
    public final String buildUrl(String uuid, String accessToken, String deviceName, String endpoint) {
        String uri = String.format(CloudUrl.baseUrl + CloudUrl.PATH_DELETE_GROUP, uuid);
        return UrlBuilder.buildUrl(endpoint, accessToken, deviceName, new StringBuilder(uri));
    }
}
