package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * Sends learned IR data to the cloud and logs each item response as JSON. The item path calls
 * onSuccess; the error path passes the code and message to onFailure.
 */
public final class LearnDataRequest extends IrRemoteRequest {
    public final Gson gson;

    public final SuccessStatusCallback paramSuccessStatusCallback;

    public LearnDataRequest(String paramString, Gson paramGson, SuccessStatusCallback paramSuccessStatusCallback1) {
        super(paramString);
        this.gson = paramGson;
        this.paramSuccessStatusCallback = paramSuccessStatusCallback1;
    }

    @Override
    public void onErrorResult(int paramInt, String paramString) {
        this.paramSuccessStatusCallback.onFailure(paramInt, paramString);
    }

    @Override
    public void handleResponse(Object result) {
        ILogR.D("LearnIrDeviceHandler", "onItemResponse: ", this.gson.toJson(result));
        this.paramSuccessStatusCallback.onSuccess();
    }
}
