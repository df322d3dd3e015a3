/*
 * GET request for a smart command. The URL is the smart-command path filled with the inherited
 * baseUrl and type, and Gson parses the JSON reply into a SmartCmdEntity that is passed to
 * handleResult.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartCmdGetRequest extends HttpGenericResponseGet<SmartCmdEntity> {
    public SmartCmdGetRequest(String deviceOrAccountId) {
        super(deviceOrAccountId);
    }

    @Override
    public final String buildUrl(String type, String accessToken, String endpoint, String deviceName) {
        return String.format(CloudUrl.baseUrl + CloudUrl.SMART_CMD_PATH, this.baseUrl, type);
    }

    @Override
    public final void onResponse(String json) {
        this.handleResult((SmartCmdEntity) GsonParser.fromJson(json, SmartCmdEntity.class));
    }
}
