/*
 * Fetches one automation by building a GET URL from a format pattern (CloudUrl.baseUrl followed by
 * the automation path), filled with this.baseUrl and the command. The response body is parsed into
 * an AutomationEntity and handed to handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class ApiGetAutomation extends HttpGenericResponseGet<AutomationEntity> {
    public ApiGetAutomation(String url) {
        super(url);
    }

    @Override
    public final String buildUrl(String urlCommand, String key, String token, String signature) {
        return String.format(CloudUrl.baseUrl + CloudUrl.API_GET_AUTOMATION, this.baseUrl, urlCommand);
    }

    @Override
    public final void onResponse(String body) {
        AutomationEntity rs = new JsonAttributeUtils().fromJson(body, AutomationEntity.class);
        handleResult(rs);
    }
}
