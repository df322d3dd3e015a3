/*
 * Lists the smarts tied to the uuid passed to the constructor, which getUuid returns when the URL
 * is built. The by-group path is formatted with that uuid and then the API key. The JSON array
 * reply is parsed through a TypeToken into an ArrayList of RogoSmart and given to onItemResponse.
 */
package rogo.iot.module.rogocore.api.smart;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmart;

public abstract class ApiGetSmartsByOwner extends RogoHttpGenericResponseGet<ArrayList<RogoSmart>> {
    public ApiGetSmartsByOwner(String uuid) {
        super(uuid);
    }

    public ApiGetSmartsByOwner(String uuid, ExecutorService executorService) {
        super(uuid, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The uuid fills the first placeholder of the by-group path and the API key fills the
        // second.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTS_BY_GRP, getUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String result) {
        onItemResponse(new JsonUtils().fromJson(result, new TypeToken<ArrayList<RogoSmart>>() {
        }.getType()));
    }
}
