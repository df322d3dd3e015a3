/*
 * Deletes a smart command: the id goes to the base delete class, and this class supplies only the
 * address.
 */
package rogo.iot.module.rogocore.api.smartcmd;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteSmartCmd extends RogoHttpDelete{

    public ApiDeleteSmartCmd(String id) {
        super(id);
    }

    public ApiDeleteSmartCmd(String id,ExecutorService executorService) {
        super(id,executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId) {
        // The id is not put in this URL, which carries the API key plus the notify suffix.
        return String.format(CloudUrl.ROOTURL+ CloudUrl.PATH_REMOVE_SMART_CMD,rogoApiKey)+ CloudUrl.getPathNotify(appId,mqttEndpoint,partnerId);
    }
}
