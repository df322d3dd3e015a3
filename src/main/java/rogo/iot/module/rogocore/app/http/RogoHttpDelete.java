/*
 * Sends a POST whose JSON body carries only the uuid, once the API callback supplies credentials.
 * The URL comes from the subclass's urlBuilder, and results come back through RogoHttpBase on the
 * main thread.
 */
package rogo.iot.module.rogocore.app.http;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpDelete extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "RogoHttpDelete";
    private final String uuid;

    public RogoHttpDelete(String uuid) {
        this.uuid = uuid;
    }

    public RogoHttpDelete(String uuid, ExecutorService executorService) {
        super(executorService);
        this.uuid = uuid;
    }

    /**
     * Receives four of the callback's values, in an order that differs from onTokenForRequestApi's
     * parameters.
     */
    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);

    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // Unlike onResultError, this calls onError directly on the calling thread, without posting
        // to the main thread.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        // For uuid "abc" the body is {"uuid":"abc"}. An exception from urlBuilder or post is
        // logged here and does not reach onError.
        try {
            post(urlBuilder(rogoApiKey,mqttEndpoint,partnerId,appId), String.format("{\"uuid\":\"%s\"}", uuid),token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }


}
