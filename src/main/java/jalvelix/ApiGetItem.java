package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiGetItem extends HttpGenericResponseGet<SmartTriggerEntity> {

    public ApiGetItem(String url) {
        super(url);
    }

    @Override
    public final String buildUrl(String urlCommand, String key, String token, String signature) {
        // Uses the smart schedule URL template, but the body is parsed as a SmartTriggerEntity.
        return String.format(CloudUrl.baseUrl + CloudUrl.API_GET_SMART_SCHEDULE, this.baseUrl, urlCommand);
    }

    @Override
    public final void onResponse(String body) {
        SmartTriggerEntity rs = (SmartTriggerEntity) GsonParser.fromJson(body, SmartTriggerEntity.class);
        handleResult(rs);
    }
}
