/*
 * Posts a request body to create a linking, then parses the JSON reply into a RogoLinking and
 * passes it to onItemResponse.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoLinking;

public abstract class ApiAddLinking extends RogoHttpGenericResponsePost<RogoLinking> {

    private String providerId;

    public ApiAddLinking(String providerId, String body) {
        super(body);
        this.providerId = providerId;
    }

    public ApiAddLinking(String providerId, String body, ExecutorService e) {
        super(body, e);
        this.providerId = providerId;
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // The path template gets one format argument, the API key; the notify part built from
        // topic, notifyId and token is appended after formatting.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_LINKING, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        // Logging the raw reply before parsing keeps it visible in the debug log even when parsing
        // does not yield a usable object.
        ILogR.D("ApiAddLinking", result);
        JsonUtils jUtils = new JsonUtils();
        RogoLinking linking = jUtils.fromJson(result, RogoLinking.class);
        onItemResponse(linking);
    }
}
