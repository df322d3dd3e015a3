/*
 * Deletes a cloud config by posting a JSON body that holds its code to the remove path, with the
 * API key placed in the URL.
 */
package rogo.iot.module.rogocore.api.cloudcfg;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

/**
 * Api delete cloud config
 *
 */
public abstract class ApiDeleteCloudConfig extends RogoHttpPost {

    public ApiDeleteCloudConfig(String code, ExecutorService service) {
        // Builds the body by inserting the code into a fixed template, e.g. code abc gives
        // {"code":"abc"}.
        super(String.format("{\"code\":\"%s\"}", code), service);
    }

    public ApiDeleteCloudConfig(String code){
        super(String.format("{\"code\":\"%s\"}", code));
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        String url = String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_CLOUD_CONFIG, rogoApiKey);
        return url;
    }

}
