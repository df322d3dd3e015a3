/*
 * Builds the automation-delete URL for a uuid request: the path is formatted with the product id,
 * then UrlBuilder completes it with the location, voucher and sign.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CloudRequest extends UuidDeleteRequest {
    public CloudRequest(String uuid) {
        super(uuid);
    }

    @Override
    public final String buildUrl(String productId, String xVoucher, String xSign, String appLocationId) {
        String url = CloudUrl.baseUrl + CloudUrl.PATH_DELETE_AUTOMATION;
        return UrlBuilder.buildUrl(appLocationId, xVoucher, xSign, new StringBuilder(String.format(url, productId)));
    }
}
