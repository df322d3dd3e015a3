/*
 * Builds the delete-location URL. The first argument is formatted into the path, and the other
 * three go to UrlBuilder in the order fourth, second, third.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudUrlBuilderBase extends UuidDeleteRequest {
    public CloudUrlBuilderBase(String str) {
        super(str);
    }

    @Override
    public final String buildUrl(String str, String str2, String str3, String str4) {
        return UrlBuilder.buildUrl(str4, str2, str3, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.PATH_DELETE_LOCATION, str)));
    }
}
