/*
 * Fetches the list of sync records for an API key with a GET request and decodes the JSON reply
 * into a list of RogoSyncInfo, which is handed to onItemResponse. The class stays abstract, so the
 * caller supplies the handlers the generic GET base declares. Here urlBuilder gives the address
 * and onResult decodes the body.
 */
package rogo.iot.module.rogocore.api.syncinfo;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSyncInfo;

public abstract class ApiGetSyncInfos extends RogoHttpGenericResponseGet<ArrayList<RogoSyncInfo>> {
    public ApiGetSyncInfos() {
    }

    public ApiGetSyncInfos(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Only the API key fills the path template's format placeholder; the endpoint, partner and
        // app id arguments are not used for this URL.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SYNC_INFO, rogoApiKey);
    }

    @Override
    protected void onResult(String strJson) {
        // An anonymous TypeToken subclass keeps the generic element type that a plain ArrayList
        // class literal would lose to erasure, so the JSON array decodes into RogoSyncInfo items.
        Type listType = new TypeToken<ArrayList<RogoSyncInfo>>() {
        }.getType();
        ArrayList<RogoSyncInfo> syncInfos = new JsonUtils().fromJson(strJson, listType);
        onItemResponse(syncInfos);
    }
}
