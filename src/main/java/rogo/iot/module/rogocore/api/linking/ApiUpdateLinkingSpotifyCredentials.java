/*
 * Posts a body with updated linking credentials to a URL formatted from the API key with the
 * notify query appended; it has no executor constructor and parses no result.
 */
package rogo.iot.module.rogocore.api.linking;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiUpdateLinkingSpotifyCredentials extends RogoHttpPost {
    public ApiUpdateLinkingSpotifyCredentials(String body) {
        super(body);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_UPDATE_LINKING_SPOTIFY_CRE, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }
}
