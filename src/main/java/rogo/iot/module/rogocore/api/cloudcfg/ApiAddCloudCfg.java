/*
 * Posts a caller-supplied body to the cloud-config endpoint and hands back the "code" string from
 * the JSON reply; subclasses supply onItemResponse and onError.
 */
package rogo.iot.module.rogocore.api.cloudcfg;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;

public abstract class ApiAddCloudCfg extends RogoHttpGenericResponsePost<String> {

    public ApiAddCloudCfg(String body) {
        super(body);
    }

    public ApiAddCloudCfg(String body, ExecutorService service) {
        super(body, service);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The API key fills the format placeholder in the root URL plus path.
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GENERATE_CLOUD_CONFIG_ID, rogoApiKey);
        return url;
    }

    @Override
    protected void onResult(String results) {
        // A reply that is not valid JSON, or that has no "code" field, throws here and is reported
        // as onError with code -1 and the exception message.
        try {
            JSONObject result = new JSONObject(results);
            onItemResponse(result.getString("code"));
        } catch (Exception e) {
            onError(-1, e.getMessage());
        }
    }
}
