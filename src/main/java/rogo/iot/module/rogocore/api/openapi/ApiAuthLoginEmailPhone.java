package rogo.iot.module.rogocore.api.openapi;

import okhttp3.Request;
import okhttp3.RequestBody;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.OAuthToken;

/**
 * Signs in with a user name, e-mail or phone number and a password and parses the reply as an
 * OAuthToken. The request starts in the constructor.
 */
public abstract class ApiAuthLoginEmailPhone extends RogoHttpBase {
    private final String jsonBody = "{\"username\":%s, \"email\":%s, \"phone\":%s, \"password\":%s}";

    public ApiAuthLoginEmailPhone(String appKey, String appSecretKey, String username, String email, String phone, String pwd) {
        String url = CloudUrl.getOpenApiRootUrl() + "authen/login";
        Request.Builder builder = createBuilder(url, appKey, appSecretKey)
                .post(RequestBody.create(String.format(jsonBody, jsonValue(username), jsonValue(email), jsonValue(phone), jsonValue(pwd)), JSON));
        this.call(builder.build());
    }

    /**
     * A JSON string literal of the value, or null.
     */
    private static String jsonValue(String value) {
        if (value == null) {
            return "null";
        }
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    protected void onResult(String result) {
        try {
            onTokenExchangeSuccess(new JsonUtils().fromJson(result, OAuthToken.class));
        } catch (Exception e) {
            onResultError(-1, e.getMessage());
        }
    }

    protected abstract void onTokenExchangeSuccess(OAuthToken tokenObj);
}
