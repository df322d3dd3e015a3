/*
 * Posts infrared data as JSON and passes the reply on as a loosely typed Object, since no entity
 * class is bound to it.
 */
package rogo.iot.module.rogocore.api.infrared;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;

public abstract class ApiAddIrData extends RogoHttpGenericResponsePost<Object> {

    public ApiAddIrData(String json) {
        super(json);
    }

    public ApiAddIrData(String json, ExecutorService sk) {
        super(json, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The URL ignores all four parameters, the API key among them, and always uses the fixed
        // key query value.
        return CloudUrl.ROOTURL + "/api/v1/irremote?key=default";
    }

    @Override
    protected void onResult(String strResult) {
        Object tmp = new JsonUtils().fromJson(strResult, Object.class);
        onItemResponse(tmp);
    }
}
