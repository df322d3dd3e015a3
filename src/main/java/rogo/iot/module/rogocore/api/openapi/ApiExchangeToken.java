/*
 * Requests a token exchange at the fixed root URL's /api/v1/exchangetoken path as soon as it is
 * built. The token and grant type go in headers, and the parsed OAuthToken is handed to
 * onTokenExchangeSuccess. No request body is attached here, so the request method is whatever
 * createBuilder sets up. The two constructors build the same request and differ only in whether an
 * ExecutorService is passed to the superclass.
 */
package rogo.iot.module.rogocore.api.openapi;

import java.util.concurrent.ExecutorService;

import okhttp3.Request;

import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.OAuthToken;

public abstract class ApiExchangeToken extends RogoHttpBase {
    private final String URL_EXCHANGE_TOKEN;

    public ApiExchangeToken(String token, String appKey, String appSecretKey, boolean isLoginToken) {
        URL_EXCHANGE_TOKEN = rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/api/v1/exchangetoken";
        Request.Builder builder = createBuilder(URL_EXCHANGE_TOKEN, appKey, appSecretKey);
        builder.addHeader("x-token",token);
        // The grant type is CUSTOM_TOKEN for a login token and REFRESH_TOKEN otherwise.
        if (isLoginToken) {
            builder.addHeader("x-granttype","CUSTOM_TOKEN");
        }
        else {
            builder.addHeader("x-granttype","REFRESH_TOKEN");
        }

        call(builder.build() );
    }
    /**
     * This constructor builds the same request as the one above, but first hands the given
     * executor service to the superclass constructor.
     */
    public ApiExchangeToken(String token, String appKey, String appSecretKey, boolean isLoginToken, ExecutorService executorService) {
        super(executorService);
        URL_EXCHANGE_TOKEN = rogo.iot.module.rogocore.api.CloudUrl.ROOTURL + "/api/v1/exchangetoken";
        Request.Builder builder = createBuilder(URL_EXCHANGE_TOKEN, appKey, appSecretKey);
        builder.addHeader("x-token",token);
        if (isLoginToken) {
            builder.addHeader("x-granttype","CUSTOM_TOKEN");
        }
        else {
            builder.addHeader("x-granttype","REFRESH_TOKEN");
        }

        call(builder.build() );
    }

    @Override
    protected void onResult(String result) {

        // Exceptions from parsing or from the subclass callback are both caught and turned into
        // onResultError with code -1.
        try {
            onTokenExchangeSuccess(new JsonUtils().fromJson(result, OAuthToken.class));
        } catch (Exception e) {

            onResultError(-1, e.getMessage());
        }
    }
    protected abstract void onTokenExchangeSuccess( OAuthToken tokenObj);
}
