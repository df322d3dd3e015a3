/*
 * Builds the URL that fetches a partner user's extra info by formatting the fixed vendor "ezviz"
 * and the token into the path.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class EzvizUserInfoRequest extends UrlRequest {

    public final String vendor = "ezviz";

    public EzvizUserInfoRequest() {
    }

    @Override
    public final String buildUrl(String token, String str, String str2, String str3) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_PARTNER_USER_EXTRAINFO, this.vendor, token);
    }
}
