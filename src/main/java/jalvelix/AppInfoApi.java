/*
 * Starts a GET for the app info as soon as it is constructed. When the body's apiEndpoints value
 * parses as a list, it calls onEndpointsLoaded; a missing key or bad JSON goes to onResultError
 * with code -1 and the exception message.
 */
package jalvelix;

import com.google.gson.Gson;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class AppInfoApi extends HttpResultHandler {
    public abstract void onEndpointsLoaded();

    public AppInfoApi(String str, String str2) {
        get(CloudUrl.getOpenApiRootUrl() + "appsdk/get/appinfo", str, str2);
    }

    @Override
    public final void onSuccessResult(String body) {
        try {
            new Gson().fromJson(new JSONObject(body).get("apiEndpoints").toString(), new ApiEndpointListToken().getType());
            onEndpointsLoaded();
        } catch (Exception e) {
            onResultError(-1, e.getMessage());
        }
    }
}
