/*
 * Fetches one smart trigger with a GET URL built from the trigger path, this.baseUrl and the
 * command. The body is parsed by GsonParser, cast to SmartTriggerEntity and passed to
 * handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiGetItem extends HttpGenericResponseGet<SmartTriggerEntity> {

    public ApiGetItem(String url) {
        super(url);
    }

    @Override
    public final String buildUrl(String urlCommand, String key, String token, String signature) {
        return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GET_SMARTTRIGGER, this.baseUrl, urlCommand);
    }

    @Override
    public final void onResponse(String body) {
        SmartTriggerEntity rs = (SmartTriggerEntity) GsonParser.fromJson(body, SmartTriggerEntity.class);
        handleResult(rs);
    }
}
