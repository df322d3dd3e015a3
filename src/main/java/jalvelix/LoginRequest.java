/*
 * Logs in by posting to the cloud authentication endpoint as soon as it is constructed. The reply
 * becomes an AuthInfo, and a TokenSaveTask is started with the callback data held by the
 * ExchangeTokenFallback subclass.
 */
package jalvelix;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.RequestBody;

import rogo.iot.module.rogocore.basesdk.http.IoTHttpRequest;

public abstract class LoginRequest extends HttpResultHandler {

    @Override
    public void onSuccessResult(String userData) {
        // Any failure is reported as onResultError with status -1, whether it comes from parsing,
        // from the cast to ExchangeTokenFallback, or from a null AuthInfo caught by
        // Objects.requireNonNull.
        try {
            AuthInfo authInfo = new Gson().fromJson(userData, AuthInfo.class);
            TokenExchangeCallback appInfoApi = ((ExchangeTokenFallback) this).callbackHolder;
            new TokenSaveTask(appInfoApi.outer, appInfoApi.first, appInfoApi.second, Objects.requireNonNull(authInfo), appInfoApi.first, appInfoApi.second, appInfoApi.callback);
        } catch (Exception e) {
            onResultError(-1, e.getMessage());
        }
    }

    public LoginRequest(String phone, String password) {
        String url = rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/api/v1/authen/login";
        okhttp3.Request request = createBuilder(url, phone, password)
                .post(RequestBody.create(String.format("{\"email\":\"%s\", \"phone\":\"%s\", \"password\":\"%s\"}", null, null, null), IoTHttpRequest.JSON))
                .build();
        this.call(request);
    }
}
