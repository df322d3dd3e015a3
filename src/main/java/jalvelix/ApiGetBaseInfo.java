/*
 * Issues the base-info GET as soon as the object is constructed. A successful body is parsed with
 * Gson into a PlaceholderHolder and passed to onBaseInfo. Any parse exception is reported through
 * onResultError with code -1.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class ApiGetBaseInfo extends HttpResultHandler {
    @Override
    public final void onSuccessResult(String result) {
        try {
            onBaseInfo(new Gson().fromJson(result, PlaceholderHolder.class));
        } catch (Exception e) {
            onResultError(-1, e.getMessage());
        }
    }

    public ApiGetBaseInfo(String url, String token) {
        get(CloudUrl.getOpenApiRootUrl() + "appsdk/get/baseinfo", null, url, token);
    }

    public abstract void onBaseInfo(PlaceholderHolder baseInfo);
}
