/*
 * Adds a smart command by posting a JSON body. As overrides of the generic POST base, urlBuilder
 * supplies the target address and onResult turns the raw reply into one RogoSmartCmd, which goes
 * to onItemResponse for subclasses to handle.
 */
package rogo.iot.module.rogocore.api.smartcmd;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;

public abstract class ApiAddSmartCmd extends RogoHttpGenericResponsePost<RogoSmartCmd> {

    public ApiAddSmartCmd(String json) {
        super(json);
    }

    public ApiAddSmartCmd(String json,ExecutorService executorService) {
        super(json,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // Only the API key is formatted into the path. The notify suffix is appended afterwards,
        // so it is not scanned for format tokens.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_ADD_SMART_CMD,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }

    @Override
    protected void onResult(String res) {
        onItemResponse(new JsonUtils().fromJson(res, RogoSmartCmd.class));
    }
}
