/*
 * Sends the same uuid-only POST as RogoHttpDelete, with a type parameter T for subclasses, which
 * also implement onItemResponse. With no executor constructor, the parent's default constructor is
 * used.
 */
package rogo.iot.module.rogocore.app.http;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpGenericResponseDelete<T> extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "post(urlBuilder(rogoApiKey,mqttEndpoint,partnerId,appId), String.format(\"{\\\"uuid\\\":\\\"%s\\\"}\",uuid),token);";
    /**
     * The no-argument constructor leaves this null, and String.format then writes the text null,
     * giving {"uuid":"null"}.
     */
    private String uuid;
    public RogoHttpGenericResponseDelete(){

    }

    public RogoHttpGenericResponseDelete(String uuid) {
        this.uuid = uuid;
    }


    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);

    protected abstract void onItemResponse(T response);


    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // onError runs here on the calling thread, not on the main thread.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        // Exceptions from building the URL or posting are only logged.
        try {
            post(urlBuilder(rogoApiKey,mqttEndpoint,partnerId,appId), String.format("{\"uuid\":\"%s\"}", uuid),token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }

}
