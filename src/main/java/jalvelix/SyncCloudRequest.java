/*
 * Posts a request body to the assistant sync endpoint. The URL is the sync path formatted with the
 * product id and completed by UrlBuilder, and the string result is passed to handleResponse.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class SyncCloudRequest extends GenericHttpPoster<String> {
    public static final int DEFAULT_TYPE = 0;

    public SyncCloudRequest(String requestBody) {
        super(requestBody);
    }

    @Override
    public final String buildRequestBody(String productId, String xVoucher, String xSign, String appLocationId) {
        String url = CloudUrl.baseUrl + CloudUrl.ASSISTANT_SYNC_PATH;
        ILogR.D("ApiRequestAssistantSync ", url);
        return UrlBuilder.buildUrl(appLocationId, xVoucher, xSign, new StringBuilder(String.format(CloudUrl.baseUrl + CloudUrl.ASSISTANT_SYNC_PATH, productId)));
    }

    @Override
    public final void onSuccessResult(String result) {
        handleResponse(result);
    }
}
