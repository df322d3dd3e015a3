/*
 * POSTs a body to the URL from urlBuilder once the API callback hands over the token and keys. The
 * raw response string goes to onResult on the main thread.
 */
package rogo.iot.module.rogocore.app.http;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.callback.ApiRequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class RogoHttpPost extends RogoHttpBase implements ApiRequestCallback {
    private final String TAG = "RogoHttpPost";
    /**
     * Null after the no-argument constructor until setBody or addBody runs. It is read when
     * onTokenForRequestApi posts, so it must be set before then.
     */
    private String body;

    public RogoHttpPost() {
    }

    public RogoHttpPost(String body, ExecutorService executorService) {
        super(executorService);
        this.body = body;
    }

    public RogoHttpPost(String body) {
        this.body = body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    protected abstract String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId,String appId);


    @Override
    public void onApiRequestFailure(int errorCode, String message) {
        // Called directly, so onError runs on the calling thread here.
        onError(errorCode, message);
    }

    @Override
    public void onTokenForRequestApi(String rogoApiKey,String appKey,String appSecretKey, String token, String mqttEndpoint,String partnerId,String appId) {
        try {
            // An exception from urlBuilder or post is logged only.
            post(urlBuilder(rogoApiKey, mqttEndpoint,partnerId,appId), body,token,appKey,appSecretKey);
        } catch (Exception e) {
            ILogR.E(TAG, "onTokenForRequestApi", e);
        }
    }

    /**
     * Has the same effect as setBody but returns this, so it can be chained after construction.
     */
    public RogoHttpPost addBody(String body){
        this.body=body;
        return this;
    }

}
