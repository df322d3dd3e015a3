/*
 * Builds the URL for deleting a smart trigger: accountId fills the cloud remove-trigger path
 * format, then UrlBuilder builds the final URL from that with the remaining arguments.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class SmartTriggerDeleteRequest extends UuidDeleteRequest {

    @Override
    public final String buildUrl(String accountId, String accessToken, String uuid, String type) {
        String url =
                String.format(
                        CloudUrl.baseUrl + CloudUrl.PATH_REMOVE_SMARTTRIGGER,
                        accountId);

        // UrlBuilder takes type first, then accessToken and uuid, which is not the order buildUrl
        // receives them in.
        return UrlBuilder.buildUrl(type, accessToken, uuid, new StringBuilder().append(url));
    }

    public SmartTriggerDeleteRequest(String accountId) {
        super(accountId);
    }

}
