/*
 * Sends a delete for the group whose code is given to the constructor, which passes it straight to
 * the base delete request.
 */
package rogo.iot.module.rogocore.api.group;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteGroup extends RogoHttpDelete {

    public ApiDeleteGroup(String groupcode) {
        super(groupcode);
    }

    public ApiDeleteGroup(String groupcode, ExecutorService sk) {
        super(groupcode, sk);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        // The notify suffix is appended after String.format runs, so only the path constant is
        // treated as a format pattern.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_GROUP, rogoApiKey) +
               CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
