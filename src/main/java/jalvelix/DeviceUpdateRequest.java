/*
 * Builds the device update URL: userId fills the path's placeholder, then UrlBuilder adds
 * cloudServer, data and method, in that order, to the formatted path.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class DeviceUpdateRequest extends TokenRequest {
    @Override
    public final String buildRequestUrl(String userId, String data, String method, String cloudServer) {
        return UrlBuilder.buildUrl(cloudServer, data, method,
                new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.PATH_UPDATE_DEVICE, userId)));
    }

    public DeviceUpdateRequest(String message) {
        super(message);
    }
}
