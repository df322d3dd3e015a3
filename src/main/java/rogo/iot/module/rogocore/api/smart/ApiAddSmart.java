/*
 * Adds a smart by posting a caller-supplied body. The URL is the add path formatted with the API
 * key, followed by a notify suffix built from appId, the MQTT endpoint and the partner id. The
 * reply is parsed as a single RogoSmart for onItemResponse.
 */
package rogo.iot.module.rogocore.api.smart;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmart;

public abstract class ApiAddSmart extends RogoHttpGenericResponsePost<RogoSmart> {

    public ApiAddSmart(String body) {
        super(body);
    }
    public ApiAddSmart(String body, ExecutorService executorService) {
        super(body, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The notify suffix is appended after String.format, so only the path part is formatted
        // with the API key.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_ADD_SMART, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String result) {
        onItemResponse(new JsonUtils().fromJson(result, RogoSmart.class));
    }

}
