/*
 * Builds the request that asks the cloud for the latest firmware version name, posting the
 * caller's JSON body and typed to a String result; subclasses supply the remaining callbacks.
 */
package rogo.iot.module.rogocore.api.firmware;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiGetFirmwareVersion extends RogoHttpGenericResponsePost<String> {

    public ApiGetFirmwareVersion(String json) {
        super(json);
    }

    public ApiGetFirmwareVersion(String json, ExecutorService sk) {
        super(json, sk);
        // Only this constructor, the one taking an executor, logs the outgoing JSON.
        ILogR.D("ApiGetFirmwareVersion ", json);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The static flag is read on every call, so changing it switches later requests between
        // the production and staging paths; the four parameters are not used here.
        if (SmartSdk.isForceProduction)
            return CloudUrl.baseUrl + "/api/cloudconfig/getVerLatestName?from=device";
        else
            return CloudUrl.baseUrl + "/staging/api/cloudconfig/getVerLatestName?from=device";
    }
}
