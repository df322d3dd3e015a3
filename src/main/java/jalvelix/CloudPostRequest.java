/*
 * Builds request URLs by formatting the path argument into the group update path on the base URL,
 * then adding the three queries through UrlBuilder.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudPostRequest extends TokenRequest {
    public CloudPostRequest(String value) {
        super(value);
    }

    @Override
    public final String buildRequestUrl(String pathArg, String firstQuery, String secondQuery, String thirdQuery) {
        return UrlBuilder.buildUrl(thirdQuery,firstQuery,secondQuery,new StringBuilder(String.format(CloudUrl.baseUrl+CloudUrl.PATH_UPDATE_GROUP,pathArg)));
    }
}
