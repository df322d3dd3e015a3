/*
 * Requests a refreshed token for one linking and parses the reply into IoTLinkingInfo. The linking
 * id is fixed at construction and formatted into the URL ahead of the device serial.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public abstract class LinkingRefreshTokenRequest extends HttpGenericResponseGet<IoTLinkingInfo>
{
    public final String linkingId;

    public LinkingRefreshTokenRequest(final String linkingId) {
        this.linkingId = linkingId;
    }

    @Override
    public final String buildUrl(String deviceSerial, final String s, final String s2, final String s3) {
        // linkingId fills the first format slot and the first argument fills the second. The
        // remaining arguments go to UrlBuilder, with s3 passed first.
        deviceSerial = String.format(CloudUrl.baseUrl + CloudUrl.linkingRefreshTokenPath, this.linkingId, deviceSerial);
        return UrlBuilder.buildUrl(s3, s, s2, new StringBuilder().append(deviceSerial));
    }

    @Override
    public final void onResponse(final String s) {
        // The raw response body is logged before it is parsed.
        ILogR.D("ApiLinkingRefreshToken ", "ApiLinkingRefreshToken: ", s);
        // A new Gson instance is made for each response, and the parsed result goes to
        // handleResult.
        this.handleResult(new Gson().fromJson(s, IoTLinkingInfo.class));
    }
}
