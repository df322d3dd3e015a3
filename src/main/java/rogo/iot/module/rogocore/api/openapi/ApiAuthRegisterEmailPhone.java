package rogo.iot.module.rogocore.api.openapi;

import okhttp3.Request;
import okhttp3.RequestBody;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

/**
 * Registers an account with a user name, e-mail or phone number and a password. The request
 * starts in the constructor; the account is verified afterwards with the code the user receives.
 */
public abstract class ApiAuthRegisterEmailPhone extends RogoHttpBase {
    private final String jsonBody = "{\"username\":%s, \"email\":%s, \"phone\":%s, \"password\":%s}";

    public ApiAuthRegisterEmailPhone(String appKey, String appSecretKey, String username, String email, String phone, String pwd) {
        String url = CloudUrl.getOpenApiRootUrl() + "authen/register";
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
        onRegisterSignUpRequestStatus(true);
    }

    protected abstract void onRegisterSignUpRequestStatus(boolean isSuccess);
}
