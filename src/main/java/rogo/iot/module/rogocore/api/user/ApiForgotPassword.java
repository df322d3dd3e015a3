/*
 * Asks the open-API service to send a password-reset email. The body is a JSON object holding the
 * email, and the request is built with an app key and secret. The reply's "success" flag goes to
 * onSuccess, and a reply that cannot be parsed becomes onError with code 21.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

public abstract class ApiForgotPassword extends RogoHttpBase {
    /**
     * The %s is replaced by the email in the constructor to form the JSON body.
     */
    private String body = "{\"email\":\"%s\"}";
    private String appKey;
    private String appSecret;
    private String email;

    public ApiForgotPassword(ExecutorService executorService,String appKey, String appSecret, String email) {
        super(executorService);
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.email = email;
    }

    public ApiForgotPassword(String appKey, String appSecret, String email) {
        this.appKey=appKey;
        this.appSecret=appSecret;
        this.email = email;
        // createBuilder gets the reset-mail URL and the app credentials; the POST body uses the
        // JSON media type held by the base.
        Request request = createBuilder(CloudUrl.getOpenApiRootUrl() + CloudUrl.PATH_AUTH_SEND_EMAIL_RESET, appKey, appSecret)
                .post(RequestBody.create(String.format(body, email), JSON)).build();

        call(request);
    }

    @Override
    protected void onResult(String strJson) {
        try {
            JSONObject json = new JSONObject(strJson);
            // getBoolean throws when "success" is missing or can't be read as a boolean, and that
            // lands in the catch below.
            onSuccess(json.getBoolean("success"));
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure becomes error code 21 with a fixed message instead of being
            // rethrown.
            onError(21, "Parse result failure!");
        }
    }

    public abstract void onSuccess(boolean success);
}
