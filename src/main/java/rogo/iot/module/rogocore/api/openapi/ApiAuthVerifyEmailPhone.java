/*
 * Posts a verification code to the open API's authen/verify path as soon as it is built, and can
 * also carry a new password. The reply is parsed into an OAuthToken for onTokenExchangeSuccess.
 * The body comes from one of two JSON templates, filled by String.format after each value passes
 * through escapeJson. Parse or callback exceptions go to onResultError with code -1.
 */
package rogo.iot.module.rogocore.api.openapi;

import okhttp3.Request;
import okhttp3.RequestBody;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.OAuthToken;

public abstract class ApiAuthVerifyEmailPhone extends RogoHttpBase {
    private final String jsonBody = "{\"code\":\"%s\", \"newpassword\":\"%s\"}";
    private final String jsonBodyWithoutPwd = "{\"code\":\"%s\"}";


    private final String URL_VERIFY_EMAIL_PHONE;

    public ApiAuthVerifyEmailPhone(String appKey, String appSecretKey, String code, String newPwd) {
        URL_VERIFY_EMAIL_PHONE = CloudUrl.getOpenApiRootUrl() + "authen/verify";

        Request.Builder builder;
        // A non-null newPwd selects the template with both code and newpassword. A null newPwd
        // sends only the code.
        if(newPwd != null)//reset pwd
            builder = createBuilder(URL_VERIFY_EMAIL_PHONE, appKey, appSecretKey)
                    .post(RequestBody.create(String.format(jsonBody, escapeJson(code), escapeJson(newPwd)), JSON));
        else //verify key
            builder = createBuilder(URL_VERIFY_EMAIL_PHONE, appKey, appSecretKey)
                    .post(RequestBody.create(String.format(jsonBodyWithoutPwd, escapeJson(code)), JSON));
        this.call( builder.build());
    }

    // Escapes backslashes and quotes so the value can be embedded in a JSON string literal
    private static String escapeJson(String value) {
        // A null value stays null, and String.format then writes the text null between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, a"b becomes a\"b and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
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
