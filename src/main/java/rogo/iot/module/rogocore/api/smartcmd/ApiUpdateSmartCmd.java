/*
 * Updates a smart command by posting its JSON body and passes the server's reply, parsed as a
 * RogoSmartCmd, to onItemResponse.
 */
package rogo.iot.module.rogocore.api.smartcmd;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;

public abstract class ApiUpdateSmartCmd extends RogoHttpGenericResponsePost<RogoSmartCmd> {

    public ApiUpdateSmartCmd(String json) {
        super(json);
    }

    public ApiUpdateSmartCmd(String json,ExecutorService executorService) {
        super(json,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // This has the same shape as the add request with a different path: the API key is
        // formatted in, then the notify suffix built from app id, MQTT endpoint and partner id is
        // appended.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_UPDATE_SMART_CMD,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }

    @Override
    protected void onResult(String res) {
        onItemResponse(new JsonUtils().fromJson(res, RogoSmartCmd.class));
    }


}
