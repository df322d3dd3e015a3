package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

// MARK: - User extra info delete request returning CloudAccountInfo
public abstract class UserExtraInfoDeleteRequest extends GenericHttpPoster<CloudAccountInfo> {

    /**
     * For example, key abc gives the body {"key":"abc"}.
     */
    public UserExtraInfoDeleteRequest(String key) {
        // Request body is a JSON object holding the key
        super(String.format("{\"key\":\"%s\"}", key));
    }

    /**
     * Returns a URL: entityId fills the cloud path format, and UrlBuilder adds uid, userId and
     * token.
     */
    @Override
    public String buildRequestBody(String entityId, String userId, String token, String uid) {
        return UrlBuilder.buildUrl(uid, userId, token,
                new StringBuilder().append(
                    String.format(CloudUrl.baseUrl + CloudUrl.PATH_REMOVE_USEREXTRAINFO, entityId)));
    }

    @Override
    public void onSuccessResult(String response) {
        handleResponse((CloudAccountInfo) GsonParser.fromJson(response, CloudAccountInfo.class));
    }
}
