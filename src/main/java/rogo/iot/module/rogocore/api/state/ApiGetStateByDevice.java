/*
 * Requests the state of one device in one location by POSTing an empty JSON object; the location
 * and device ids go in the URL, not the body. Both are kept in final fields and formatted ahead of
 * the API key, so the path template must take them as location, device, key.
 */
package rogo.iot.module.rogocore.api.state;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpPost;

public abstract class ApiGetStateByDevice extends RogoHttpPost {

    private final String locationId;
    private final String deviceUuid;

    public ApiGetStateByDevice(String locationId, String deviceUuid) {
        super("{}");
        this.locationId = locationId;
        this.deviceUuid = deviceUuid;
    }

    public ApiGetStateByDevice(String locationId, String deviceUuid,ExecutorService executorService) {
        super("{}",executorService);
        this.locationId = locationId;
        this.deviceUuid = deviceUuid;
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_STATE_DEVICE, this.locationId,
                deviceUuid, rogoApiKey);
    }

}
