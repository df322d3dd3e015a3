/*
 * Requests a Homegraph token by posting an empty JSON object through the generic POST base class,
 * optionally on a given executor. urlBuilder supplies the target address, and onResult parses the
 * raw reply into a HomegraphToken and passes it to onItemResponse, which concrete subclasses
 * handle because the class is abstract.
 */
package rogo.iot.module.rogocore.api.voice.googleassistant;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.HomegraphToken;

public abstract class ApiGAGetTokenReport extends RogoHttpGenericResponsePost<HomegraphToken> {
    public ApiGAGetTokenReport() {
        super("{}");
    }

    public ApiGAGetTokenReport(ExecutorService executorService) {
        super("{}", executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // Staging is chosen only when ROOTURL contains the word staging; the API key is the only
        // argument formatted into either template, so the other parameters are ignored.
        if (CloudUrl.ROOTURL.contains("staging")) {
            return String.format(CloudUrl.URL_GET_HOMEGRAPH_TOKEN_STAGGING, rogoApiKey);
        } else {
            return String.format(CloudUrl.URL_GET_HOMEGRAPH_TOKEN, rogoApiKey);
        }
    }

    @Override
    protected void onResult(String response) {
        JsonUtils jsonUtils = new JsonUtils();
        // A new JsonUtils is built for each reply, and the parsed token goes straight to
        // onItemResponse.
        HomegraphToken homegraphToken = jsonUtils.fromJson(response, HomegraphToken.class);
        onItemResponse(homegraphToken);
    }
}
