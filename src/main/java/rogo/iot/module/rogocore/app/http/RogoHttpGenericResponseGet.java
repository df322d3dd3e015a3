/*
 * Issues a GET to a URL built by the subclass once credentials arrive, passing along the token,
 * app key and secret. Responses pass through RogoHttpBase to the main thread. T types the item
 * given to onItemResponse.
 */
package rogo.iot.module.rogocore.app.http;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpGenericResponseGet<T> extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "RogoHttpGenericResponseGet";
    /**
     * This class never sends it; getUuid lets a subclass's urlBuilder put it into the URL. It is
     * null after the no-argument or executor-only constructors.
     */
    private String uuid;

    public RogoHttpGenericResponseGet() {

    }

    public RogoHttpGenericResponseGet(ExecutorService executorService) {
        super(executorService);
    }

    public RogoHttpGenericResponseGet(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public RogoHttpGenericResponseGet(String uuid, ExecutorService executorService) {
        super(executorService);
        this.uuid = uuid;
    }

    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);

    protected abstract void onItemResponse(T item);

    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // Calls onError directly on the calling thread, not through the main Looper.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        // Exceptions from urlBuilder or get are logged and not forwarded to onError.
        try {
            get(urlBuilder(rogoApiKey,mqttEndpoint,partnerId,appId),token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }


}
