/*
 * POSTs a caller-supplied body to a subclass-built URL once the API callback provides the
 * credentials. T types the item for subclasses. Results reach onResult or onError on the main
 * thread through RogoHttpBase.
 */
package rogo.iot.module.rogocore.app.http;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpGenericResponsePost<T> extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "RogoHttpGenericResponsePost";
    /**
     * Read only when onTokenForRequestApi runs, so a body set with addBody after that call is not
     * sent.
     */
    private String body;

    public RogoHttpGenericResponsePost(String body) {
        this.body = body;
    }

    public RogoHttpGenericResponsePost(String body, ExecutorService executorService) {
        super(executorService);
        this.body = body;
    }

    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);

    protected abstract void onItemResponse(T item);

    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // Unlike errors from the request itself, this error is not posted to the main thread.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        try {
            // Exceptions thrown while building the URL or posting are only logged.
            post(urlBuilder(rogoApiKey, mqttEndpoint,partnerId,appId), body,token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }

    /**
     * Replaces the body and returns this for chaining. The return type is the raw class, so the
     * chained value loses its type argument.
     */
    public RogoHttpGenericResponsePost addBody(String body){
        this.body=body;
        return this;
    }



}
