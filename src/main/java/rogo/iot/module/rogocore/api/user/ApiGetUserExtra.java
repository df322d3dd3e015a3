/*
 * Loads the user's extra data with a GET on a URL built from the API key alone. The whole reply is
 * decoded into one UserExtra, which is passed to onUserExtra.
 */
package rogo.iot.module.rogocore.api.user;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpGet;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.entity.UserExtra;

public abstract class ApiGetUserExtra extends RogoHttpGet {
    public ApiGetUserExtra() {
    }

    public ApiGetUserExtra(ExecutorService executorService) {
        super(executorService);
    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return String.format(CloudUrl.ROOTURL + CloudUrl.PATH_GET_USEREXTRA, rogoApiKey);
    }

    @Override
    protected void onResult(String strJson) {
        // The reply is a single object, so the plain class literal is enough here; list replies
        // elsewhere need a TypeToken.
        UserExtra userExtra = new JsonUtils().fromJson(strJson, UserExtra.class);
        onUserExtra(userExtra);
    }

    protected abstract void onUserExtra(UserExtra userExtra);
}
