/*
 * Starts a token exchange against the open API as soon as it is built. The constructor posts an
 * empty JSON object to the authen/exchangetoken path and puts the token and a grant type in
 * headers. The reply body is parsed into an OAuthToken and passed to the subclass through
 * onTokenExchangeSuccess. A parse failure, or any exception thrown by that callback, is reported
 * through onResultError with code -1.
 */
package rogo.iot.module.rogocore.api.openapi;

import okhttp3.Request;
import okhttp3.RequestBody;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.entity.OAuthToken;

public abstract class ApiAuthExchangeToken extends RogoHttpBase {
    private final String URL_EXCHANGE_TOKEN;

    public ApiAuthExchangeToken(String token, String appKey, String appSecretKey, boolean isLoginToken) {
        URL_EXCHANGE_TOKEN = CloudUrl.getOpenApiRootUrl() + "authen/exchangetoken";
        ILogR.DDB("ApiAuthExchangeToken ", appKey);
        Request.Builder builder = createBuilder(URL_EXCHANGE_TOKEN, appKey, appSecretKey)
                .post(RequestBody.create("{}", JSON));
        builder.addHeader("x-token",token);
        // The same token header is sent in both cases. The grant type header is CUSTOM_TOKEN when
        // isLoginToken is true and REFRESH_TOKEN otherwise.
        if (isLoginToken) {
            builder.addHeader("x-granttype","CUSTOM_TOKEN");
        }
        else {
            builder.addHeader("x-granttype","REFRESH_TOKEN");
        }

        // The call happens inside this constructor, so the field initializers of any subclass have
        // not run yet when the request is issued.
        call(builder.build() );
    }

    @Override
    protected void onResult(String result) {

        try {
            onTokenExchangeSuccess(new JsonUtils().fromJson(result, OAuthToken.class));
        } catch (Exception e) {

            onResultError(-1, e.getMessage());
        }
    }
    protected abstract void onTokenExchangeSuccess( OAuthToken tokenObj);
}
