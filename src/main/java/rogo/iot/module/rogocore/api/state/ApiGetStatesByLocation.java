/*
 * Requests the states of all devices in a location by POSTing an empty JSON object, with the
 * location id formatted into the path before the API key. The id is fixed at construction, so each
 * location needs its own instance.
 */
package rogo.iot.module.rogocore.api.state;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiGetStatesByLocation extends RogoHttpPost {

    private final String locationId;

    public ApiGetStatesByLocation(String locationId) {
        super("{}");
        this.locationId = locationId;
    }

    public ApiGetStatesByLocation(String locationId, ExecutorService executorService) {
        super("{}", executorService);
        this.locationId = locationId;
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_LIST_STATE_DEVICE, this.locationId,
                rogoApiKey);
    }

}
