/*
 * Posts a linking request and parses the reply into a LinkingEntity. The URL is built from the
 * base URL, the add-linking path and the first argument, then finished by UrlBuilder.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudUrlRequest extends GenericHttpPoster<LinkingEntity>
{

    public CloudUrlRequest(final String s) {
        super(s);
    }

    @Override
    public final String buildRequestBody(String deviceSerial, final String s, final String s2, final String s3) {
        // The first argument is formatted into the path; the other three go to UrlBuilder below,
        // with s3 passed first.
        deviceSerial = String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_LINKING, deviceSerial);
        return UrlBuilder.buildUrl(s3, s, s2, new StringBuilder().append(deviceSerial));
    }

    @Override
    public final void onSuccessResult(final String s) {
        // The response body is parsed with GsonParser into a LinkingEntity and handed on through
        // handleResponse.
        this.handleResponse((LinkingEntity) GsonParser.fromJson(s, LinkingEntity.class));
    }
}
