/*
 * Fetches one scenario: the URL fills the get-scenario path with the uuid and the API key, and the
 * response text is parsed into a RogoScenario that is passed to onItemResponse.
 */
package rogo.iot.module.rogocore.deprecated.api.scenario;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetScenario extends RogoHttpGenericResponseGet<RogoScenario> {

    public ApiGetScenario(String uuid) {
        super(uuid);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appI) {
        // Format specifiers are filled in order, uuid first and API key second, so the path
        // template has to expect them in that order.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SCENARIO, getUuid(), rogoApiKey);
    }

    @Override
    protected void onResult(String response) {
        onItemResponse((RogoScenario) new JsonAttributeUtils().fromJson(response, RogoScenario.class));
    }
}
