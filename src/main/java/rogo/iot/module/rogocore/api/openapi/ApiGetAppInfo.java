/*
 * Fetches app information from the open API's appsdk/get/appinfo path using the inherited get with
 * a token and app credentials. The request is issued from the constructor. The raw reply is
 * logged, parsed into RogoAppInfo and passed to onAppInfo. The two constructors differ only in
 * supplying an ExecutorService to the superclass.
 */
package rogo.iot.module.rogocore.api.openapi;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.RogoAppInfo;

public abstract class ApiGetAppInfo extends RogoHttpBase {
    private final String TAG = "ApiGetAppInfo";
    private final String URL_APP_INFO;

    public ApiGetAppInfo(String token, String appKey, String appSecretKey) {
        URL_APP_INFO = CloudUrl.getOpenApiRootUrl() + "appsdk/get/appinfo";
        this.get(URL_APP_INFO, token, appKey, appSecretKey);
    }

    public ApiGetAppInfo(String token, String appKey, String appSecretKey, ExecutorService executorService) {
        super(executorService);
        URL_APP_INFO = CloudUrl.getOpenApiRootUrl() + "appsdk/get/appinfo";
        this.get(URL_APP_INFO, token, appKey, appSecretKey);
    }

    @Override
    protected void onResult(String result) {

        // The reply is logged before parsing, so the raw text appears in the logs even when
        // parsing fails. Any exception here, including one thrown by onAppInfo, is reported with
        // code -1.
        try {
            ILogR.D(TAG,"onResult",result);
            onAppInfo(new JsonUtils().fromJson(result, RogoAppInfo.class));
        } catch (Exception e) {

            onResultError(-1, e.getMessage());
        }
    }
    protected abstract void onAppInfo( RogoAppInfo appInfo);
}
