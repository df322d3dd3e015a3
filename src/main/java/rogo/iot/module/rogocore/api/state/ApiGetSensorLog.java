/*
 * Builds the GET URL for a sensor log, formatting the id from getUuid() and then the API key into
 * the path. Reply handling is left to RogoHttpGet and subclasses.
 */
package rogo.iot.module.rogocore.api.state;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGet;

public abstract class ApiGetSensorLog extends RogoHttpGet {
    public ApiGetSensorLog(String deviceID) {
        super(deviceID);
    }

    public ApiGetSensorLog() {
        super();
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_SENSORLOG, getUuid(), rogoApiKey);
    }
}
