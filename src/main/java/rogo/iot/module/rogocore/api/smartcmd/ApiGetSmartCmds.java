/*
 * Fetches the list of smart commands for the API key and delivers them to onItemResponse as one
 * ArrayList of RogoSmartCmd.
 */
package rogo.iot.module.rogocore.api.smartcmd;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;

public abstract class ApiGetSmartCmds extends RogoHttpGenericResponseGet<ArrayList<RogoSmartCmd>> {

    public ApiGetSmartCmds() {
    }

    public ApiGetSmartCmds(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTCMDS,rogoApiKey);
    }
    @Override
    protected void onResult(String res) {
        // The anonymous TypeToken keeps the full type ArrayList<RogoSmartCmd> at run time, which a
        // plain class literal would lose to erasure, so each JSON element is built as a
        // RogoSmartCmd rather than a generic map.
        onItemResponse(new JsonUtils().fromJson(res, new TypeToken<ArrayList<RogoSmartCmd>>() {}.getType()));
    }

}
