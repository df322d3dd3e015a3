/*
 * Posts the body given at construction to the cloud path for adding a smart trigger, then decodes
 * the JSON reply into a SmartTriggerEntity and passes it to handleResponse.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

// MARK: - AddSmartTrigger API
public abstract class AddSmartTriggerApi extends GenericHttpPoster<SmartTriggerEntity> {

    public AddSmartTriggerApi(String body) {
        super(body);
    }

    @Override
    public String buildRequestBody(String entityId, String userId, String token, String uid) {
        // Returns the request URL rather than a body: entityId fills the path's format slot, and
        // UrlBuilder adds uid, userId and token.
        return UrlBuilder.buildUrl(uid, userId, token,
                new StringBuilder().append(
                    String.format(CloudUrl.baseUrl + CloudUrl.PATH_ADD_SMARTTRIGGER, entityId)));
    }

    @Override
    public void onSuccessResult(String response) {
        ILogR.D("ApiAddSmartTrigger", response);
        handleResponse(new Gson().fromJson(response, SmartTriggerEntity.class));
    }
}
