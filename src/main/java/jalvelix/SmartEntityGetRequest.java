/*
 * GET request for a smart entity. The URL fills the smart-entity path with the inherited baseUrl
 * and the token argument, and the JSON reply is parsed into a SmartEntity for handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartEntityGetRequest extends HttpGenericResponseGet<SmartEntity> {

    public SmartEntityGetRequest(String deviceOrAccountId) {
        super(deviceOrAccountId);
    }

    @Override
    public final String buildUrl(String token, String method, String endpoint, String deviceName) {
        return String.format(CloudUrl.baseUrl + CloudUrl.SMART_ENTITY_PATH, baseUrl, token);
    }

    @Override
    public final void onResponse(String json) {
        handleResult((SmartEntity) GsonParser.fromJson(json, SmartEntity.class));
    }
}
