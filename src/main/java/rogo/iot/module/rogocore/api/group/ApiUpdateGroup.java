/*
 * Posts a JSON update for a group to a URL built from the API key plus the notify suffix; unlike
 * the add request it declares no typed result and parses nothing.
 */
package rogo.iot.module.rogocore.api.group;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiUpdateGroup extends RogoHttpPost {

    public ApiUpdateGroup(String json, ExecutorService sk) {
        super(json, sk);
    }

    public ApiUpdateGroup(String json) {
        super(json);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_GROUP, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
