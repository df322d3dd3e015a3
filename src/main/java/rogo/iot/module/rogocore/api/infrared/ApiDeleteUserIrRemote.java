/*
 * Deletes one of the user's infrared remotes, named by the code given to the constructor, through
 * a URL built from the API key and the notify suffix.
 */
package rogo.iot.module.rogocore.api.infrared;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteUserIrRemote extends RogoHttpDelete {

    public ApiDeleteUserIrRemote(String irDataCode) {
        super(irDataCode);
    }

    public ApiDeleteUserIrRemote(String irDataCode, ExecutorService sk) {
        super(irDataCode, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_IRDATA, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
