/*
 * Base for posting a smart command to the cloud. It fixes both the request URL and the parsing of
 * the answer into a SmartCmdEntity, and it passes the parsed entity to handleResponse. Both
 * methods are final, so subclasses cannot change either step.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartCmdRequestBase extends GenericHttpPoster<SmartCmdEntity> {

    public SmartCmdRequestBase(String accountId) {
        super(accountId);
    }

    @Override
    public final String buildRequestBody(String accountId, String accessToken, String uuid, String type) {
        // The add-smart-command path is formatted with the account id, and UrlBuilder.buildUrl
        // then adds the type, access token and uuid; its result is returned.
        String url =
                String.format(
                        CloudUrl.baseUrl + CloudUrl.PATH_ADD_SMART_CMD,
                        accountId);
        return UrlBuilder.buildUrl(type, accessToken, uuid, new StringBuilder().append(url));
    }

    @Override
    public final void onSuccessResult(String result) {
        handleResponse((SmartCmdEntity) GsonParser.fromJson(result, SmartCmdEntity.class));
    }

}
