/*
 * Updates a smart's information by posting a caller-supplied body. The URL is the update path
 * formatted with the API key, followed by the notify suffix from appId, the MQTT endpoint and the
 * partner id. The reply is parsed as one RogoSmart and passed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.smart;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmart;

public abstract class ApiUpdateSmart extends RogoHttpGenericResponsePost<RogoSmart> {

    public ApiUpdateSmart(String body) {
        super(body);
    }

    public ApiUpdateSmart(String body, ExecutorService executorService){
        super(body, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // As with add and delete, the notify suffix is appended after formatting, so it never
        // receives the API key.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_SMART_INFO, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String result) {
        onItemResponse((RogoSmart) new JsonUtils().fromJson(result, RogoSmart.class));
    }
}
