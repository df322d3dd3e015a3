/*
 * Fetches a single smart by uuid and parses the reply into a RogoSmart for onItemResponse. An
 * optional ExecutorService is forwarded to the superclass.
 */
package rogo.iot.module.rogocore.api.smart;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmart;

public abstract class ApiGetSmart extends RogoHttpGenericResponseGet<RogoSmart> {
    public ApiGetSmart(String uuid) {
        super(uuid);
    }
    public ApiGetSmart(String uuid, ExecutorService executorService) {
        super(uuid, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The uuid fills the first placeholder of the get path and the API key fills the second.
        // Swapping these arguments would put each value in the other's place in the URL.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMART, getUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String result) {
        onItemResponse(new JsonUtils().fromJson(result, RogoSmart.class));
    }
}
