/*
 * Delete request for a scenario: the URL is the delete-scenario path under the root URL with the
 * API key formatted in, followed by the notify suffix built from the app id, MQTT endpoint and
 * partner id.
 */
package rogo.iot.module.rogocore.deprecated.api.scenario;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpDelete;

public abstract class ApiDeleteScenario extends RogoHttpDelete {

    public ApiDeleteScenario(String uuid) {
        super(uuid);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_DELETE_SCENARIO, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }
}
