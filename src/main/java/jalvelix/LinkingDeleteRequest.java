/*
 * Builds the linking delete URL by formatting the path argument into the delete path on the base
 * URL and adding three queries.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class LinkingDeleteRequest extends UuidDeleteRequest {
    public LinkingDeleteRequest(String value) {
        super(value);
    }

    @Override
    public final String buildUrl(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        return UrlBuilder.buildUrl(thirdQuery,firstQuery,secondQuery,new StringBuilder(String.format(CloudUrl.baseUrl+CloudUrl.PATH_DELETE_LINKING,pathArg)));
    }
}
