/*
 * Untyped counterpart of RogoHttpGenericResponseGet. Once credentials arrive it sends a GET to the
 * URL from urlBuilder, with the token, app key and secret. Parsing of the raw response string is
 * left to onResult.
 */
package rogo.iot.module.rogocore.app.http;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpGet extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "RogoHttpGet";
    /**
     * Exposed only through getUuid, for use by urlBuilder; it is null after the no-argument or
     * executor-only constructors.
     */
    private String uuid;

    public RogoHttpGet() {

    }

    public RogoHttpGet(ExecutorService executorService, String uuid) {
        super(executorService);
        this.uuid = uuid;
    }

    public RogoHttpGet(ExecutorService executorService) {
        super(executorService);

    }

    public RogoHttpGet(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);

    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // Runs onError on the calling thread, without posting to the main thread.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        // Exceptions from urlBuilder or get are logged and do not reach onError.
        try {
            get(urlBuilder(rogoApiKey,mqttEndpoint,partnerId,appId),token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }


}
