/*
 * Posts a location uuid wrapped in a one-field JSON body and reads the reply as a single integer,
 * which is passed to onItemResponse.
 */
package rogo.iot.module.rogocore.api.location;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponsePost;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class ApiGetLocationMeshAddr extends RogoHttpGenericResponsePost<Integer> {

    /**
     * The uuid is inserted as is, so "abc" gives {"uuidLoc":"abc"}.
     */
    private static final String body = "{\"uuidLoc\":\"%s\"}";

    public ApiGetLocationMeshAddr(String uuid) {
        super(String.format(body, uuid));
    }

    public ApiGetLocationMeshAddr(String uuid, ExecutorService e) {
        super(String.format(body, uuid), e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_LOCATION_MESH_ADDR, apiKey) +
                CloudUrl.getPathNotify(topic, notifyId, token);
    }

    @Override
    protected void onResult(String result) {
        ILogR.D("ApiGetLocationMeshAddr", "onResult", result);
        // The reply must be a bare decimal integer: "17" gives 17, while a JSON object,
        // surrounding spaces or an empty reply make parseInt throw NumberFormatException.
        onItemResponse(Integer.parseInt(result));
    }
}
