/*
 * Requests a refreshed token for one linking with a GET and parses the JSON reply into an
 * IoTLinkingInfo for onItemResponse. The uuid is kept in a field and placed in the URL instead of
 * going to the base class.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public abstract class ApiLinkingRefreshToken extends RogoHttpGenericResponseGet<IoTLinkingInfo> {

    private String uuid;

    public ApiLinkingRefreshToken(String uuid) {
        // The base no-argument constructor runs implicitly here, so no executor is supplied.
        this.uuid = uuid;
    }

    public ApiLinkingRefreshToken(String uuid, ExecutorService e) {
        super(e);
        this.uuid = uuid;
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Uuid fills the first placeholder and apiKey the second, then the notify query is
        // appended.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REFRESH_TOKEN_LINKING, uuid, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        ILogR.D("ApiLinkingRefreshToken ", "ApiLinkingRefreshToken: ", result);
        JsonUtils jUtils = new JsonUtils();
        // The reply is expected to be a single JSON object shaped like IoTLinkingInfo.
        IoTLinkingInfo linking = jUtils.fromJson(result, IoTLinkingInfo.class);
        onItemResponse(linking);
    }
}
