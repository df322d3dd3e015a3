/*
 * Fetches one smart command by id and parses the reply into a RogoSmartCmd passed to
 * onItemResponse.
 */
package rogo.iot.module.rogocore.api.smartcmd;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;

public abstract class ApiGetSmartCmd extends RogoHttpGenericResponseGet<RogoSmartCmd> {

    public ApiGetSmartCmd(String id) {
        super(id);
    }

    public ApiGetSmartCmd(String id,ExecutorService executorService) {
        super(id,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // The format arguments run uuid first, then API key, so the path template must take them
        // in that order. Unlike add, update and delete, no notify suffix is appended.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SMARTCMD, getUuid(),rogoApiKey);
    }

    @Override
    protected void onResult(String res) {
        onItemResponse(new JsonUtils().fromJson(res, RogoSmartCmd.class));
    }
}
