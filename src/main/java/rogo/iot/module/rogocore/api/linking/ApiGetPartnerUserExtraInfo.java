/*
 * Builds a GET URL for a partner's extra user information from the partner name and the API key;
 * no result parsing is done here.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGet;

public abstract class ApiGetPartnerUserExtraInfo extends RogoHttpGet {
    private final String partner;

    public ApiGetPartnerUserExtraInfo(String partner) {
        super(partner);
        this.partner = partner;
    }

    public ApiGetPartnerUserExtraInfo(String partner, ExecutorService e) {
        super(partner);
        this.partner = partner;
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        // Partner fills the first placeholder and apiKey the second; no notify query is appended,
        // so the URL ends with the formatted path.
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_PARTNER_USER_EXTRAINFO, partner, apiKey);
    }
}
