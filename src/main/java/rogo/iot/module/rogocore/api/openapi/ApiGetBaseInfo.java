/*
 * Fetches base information from the open API's appsdk/get/baseinfo path from the constructor. The
 * get call passes only the app key and secret, with no token. The reply is logged with the target
 * class name, parsed into RogoBaseInfo and delivered to onListApiEndpoint. An ExecutorService can
 * optionally be forwarded to the superclass.
 */
package rogo.iot.module.rogocore.api.openapi;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoBaseInfo;

public abstract class ApiGetBaseInfo extends RogoHttpBase {
    private final String TAG = "ApiGetBaseInfo";
    private final String URL_BASE_INFO;

    public ApiGetBaseInfo(String appKey, String appSecretKey) {
        URL_BASE_INFO = CloudUrl.getOpenApiRootUrl() + "appsdk/get/baseinfo";

        this.get(URL_BASE_INFO, appKey, appSecretKey);
    }

    public ApiGetBaseInfo(String appKey, String appSecretKey, ExecutorService executorService) {
        super(executorService);
        URL_BASE_INFO = CloudUrl.getOpenApiRootUrl() + "appsdk/get/baseinfo";
        this.get(URL_BASE_INFO, appKey, appSecretKey);
    }

    @Override
    protected void onResult(String result) {

        try {
            ILogR.D(TAG, "onResult", RogoBaseInfo.class.getName(), result);
            onListApiEndpoint(new JsonUtils().fromJson(result, RogoBaseInfo.class));
        } catch (Exception e) {
            // On failure the stack trace is printed and an error is logged. Only after that is
            // onResultError called with code -1 and the exception message.
            e.printStackTrace();
            ILogR.E(TAG, "Exception: because cannot parse json ", e,e.getMessage());
            onResultError(-1, e.getMessage());
        }
    }

    protected abstract void onListApiEndpoint(RogoBaseInfo baseInfo);
}
