/*
 * Fetches one ScenarioEntity. buildUrl formats the scenario path with baseUrl and the UUID, and
 * ignores the credential arguments. onResponse decodes the JSON reply with JsonAttributeUtils and
 * hands the result to handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class AbstractJsonCloudRequest extends HttpGenericResponseGet<ScenarioEntity> {
    public AbstractJsonCloudRequest(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public final String buildUrl(String uuid, String appId, String osId, String accessToken) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_SCENARIO, baseUrl, uuid);
    }

    @Override
    public final void onResponse(String response) {
        JsonAttributeUtils utils = new JsonAttributeUtils();
        handleResult(utils.fromJson(response, ScenarioEntity.class));
    }
}
