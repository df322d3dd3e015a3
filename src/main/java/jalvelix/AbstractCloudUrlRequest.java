/*
 * Builds a delete URL for one UUID: the cloud base URL plus the scenario-delete path is formatted
 * with the UUID, then UrlBuilder adds the access token, app id and OS id.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class AbstractCloudUrlRequest extends UuidDeleteRequest {
    public AbstractCloudUrlRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public final String buildUrl(String uuid, String appId, String osId, String accessToken) {
        StringBuilder url = new StringBuilder();
        return UrlBuilder.buildUrl(accessToken, appId, osId, url.append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_DELETE_SCENARIO, uuid)));
    }
}
