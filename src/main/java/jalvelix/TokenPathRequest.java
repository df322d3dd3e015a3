/*
 * Builds the device update URL by formatting the access token into the update path, then passing
 * the uuid, device name and endpoint to UrlBuilder in that order.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class TokenPathRequest extends TokenRequest {
    public TokenPathRequest(String accessToken) {
        super(accessToken);
    }

    @Override
    public final String buildRequestUrl(String accessToken, String deviceName, String endpoint, String uuid) {
        String uri = String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_DEVICE, accessToken);
        return UrlBuilder.buildUrl(uuid, deviceName, endpoint, new StringBuilder(uri));
    }
}
