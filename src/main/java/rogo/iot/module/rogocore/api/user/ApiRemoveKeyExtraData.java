/*
 * Removes one key from the user's extra data by posting a JSON object that names it. The reply is
 * decoded as a UserExtra and passed to onItemResponse. The URL is the API-key path followed by a
 * notify suffix built from the app id, MQTT endpoint and partner id.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.UserExtra;

public abstract class ApiRemoveKeyExtraData extends RogoHttpGenericResponsePost<UserExtra> {
    public ApiRemoveKeyExtraData(String key) {
        // The key is placed as-is into the JSON body with String.format.
        super(String.format("{\"key\":\"%s\"}", key));
    }

    public ApiRemoveKeyExtraData(String key, ExecutorService executorService) {
        super(String.format("{\"key\":\"%s\"}", key), executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_REMOVE_USEREXTRAINFO, rogoApiKey) + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId);
    }

    @Override
    protected void onResult(String strJson) {
        // The reply decodes into a single UserExtra through its class literal.
        UserExtra userExtra = new JsonUtils().fromJson(strJson, UserExtra.class);
        onItemResponse(userExtra);
    }
}
