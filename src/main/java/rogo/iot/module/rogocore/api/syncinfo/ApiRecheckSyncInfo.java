/*
 * Posts a caller-supplied JSON body to the recheck-sync-info endpoint for an API key and decodes
 * the reply as a list of RogoSyncInfo, which goes to onItemResponse. The body is fixed at
 * construction and passed to the generic POST base, with or without an executor. This class
 * defines only the URL and the decoding of the reply.
 */
package rogo.iot.module.rogocore.api.syncinfo;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSyncInfo;

public abstract class ApiRecheckSyncInfo extends RogoHttpGenericResponsePost<ArrayList<RogoSyncInfo>> {
    public ApiRecheckSyncInfo(String bodyString) {
        super(bodyString);
    }

    public ApiRecheckSyncInfo(String bodyString, ExecutorService executorService) {
        super(bodyString, executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Unlike the user endpoints that add a notify suffix, this URL is built from the API key
        // alone.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_RECHECK_SYNC_INFO, rogoApiKey);
    }

    @Override
    protected void onResult(String strJson) {
        // The anonymous TypeToken carries ArrayList<RogoSyncInfo> past erasure, so the decoder
        // builds typed elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<RogoSyncInfo>>() {
        }.getType();
        ArrayList<RogoSyncInfo> syncInfos = new JsonUtils().fromJson(strJson, listType);
        onItemResponse(syncInfos);
    }
}
