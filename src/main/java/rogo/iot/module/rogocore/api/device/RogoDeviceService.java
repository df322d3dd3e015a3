/*
 * Exposes device calls as annotated abstract methods whose arguments are tagged as URL, query
 * parameters or body. The public wrappers fill in the path constant, the API key and, for add, IR
 * add and delete, the notify query built from the fields that initApiParams sets. The annotated
 * methods are left to an implementation that turns them into requests. Each call returns an
 * ApiResponse, which can deliver its callbacks on the main thread.
 */
package rogo.iot.module.rogocore.api.device;

import java.util.ArrayList;

import rogo.iot.module.rogocore.api.ApiResponse;
import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.api.RogoApiService;
import rogo.iot.module.rogocore.basesdk.http.anotations.Body;
import rogo.iot.module.rogocore.basesdk.http.anotations.GET;
import rogo.iot.module.rogocore.basesdk.http.anotations.POST;
import rogo.iot.module.rogocore.basesdk.http.anotations.Params;
import rogo.iot.module.rogocore.basesdk.http.anotations.Url;
import rogo.iot.module.rogocore.entity.RogoDevice;

public abstract class RogoDeviceService extends RogoApiService {

    /**
     * Sends the same three values as ApiGetDevice, namely uuid, API key and flag 0, but as
     * separate tagged parameters.
     */
    public ApiResponse<RogoDevice> getDevice(String uuid) {
        return getDevice(CloudUrl.PATH_GET_DEVICE,
                uuid,
                rogoApiKey,
                0);
    }

    public ApiResponse<ArrayList<RogoDevice>> getDevices() {
        return getDevices(
                CloudUrl.PATH_GET_ALL_USER_DEVICES,
                rogoApiKey);
    }

    public ApiResponse<RogoDevice> addDeviceIrLearn(String body) {
        // The notify query is joined onto the path before the call, so the path and its query
        // travel together as the URL argument.
        return addDeviceIrLearn(
                CloudUrl.PATH_ADD_DEVICE_IR + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId),
                rogoApiKey,
                body
        );
    }

    public ApiResponse<RogoDevice> addDevice(RogoDevice rogoDevice) {
        return addDevice(CloudUrl.PATH_ADD_DEVICE + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId),
                rogoApiKey,
                rogoDevice);
    }

    public ApiResponse<RogoDevice> deleteDevice(String uuid) {
        // Deletion goes out as a POST with a body such as {"uuid":"d1"} for uuid d1; here the uuid
        // travels in the body, not in the URL.
        return deleteDevice(
                CloudUrl.PATH_DELETE_DEVICE + CloudUrl.getPathNotify(appId, mqttEndpoint, partnerId),
                rogoApiKey,
                String.format("{\"uuid\":\"%s\"}", uuid));
    }

    @GET
    protected abstract ApiResponse<RogoDevice> getDevice(
            @Url String url,
            @Params String uuid,
            @Params String rogoApiKey,
            @Params int flag);

    @GET
    protected abstract ApiResponse<ArrayList<RogoDevice>> getDevices(
            @Url String url,
            @Params String rogoApiKey);

    @POST
    protected abstract ApiResponse<RogoDevice> addDeviceIrLearn(
            @Url String url,
            @Params String rogoApiKey,
            @Body String body
    );

    /**
     * The body is typed as a RogoDevice object, not as a JSON string like the other POST methods
     * here.
     */
    @POST
    protected abstract ApiResponse<RogoDevice> addDevice(
            @Url String url,
            @Params String rogoApiKey,
            @Body RogoDevice rogoDevice
    );

    @POST
    protected abstract ApiResponse<RogoDevice> deleteDevice(
            @Url String url,
            @Params String rogoApiKey,
            @Body String body);
}
