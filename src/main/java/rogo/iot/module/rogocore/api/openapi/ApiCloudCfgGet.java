/*
 * Posts a code and verifyId as a JSON object to the open API's cloudconfig/get path from the
 * constructor. Null is passed for both the app key and the secret when the builder is created.
 */
package rogo.iot.module.rogocore.api.openapi;

import okhttp3.Request;
import okhttp3.RequestBody;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

public abstract class ApiCloudCfgGet extends RogoHttpBase {
    /**
     * Despite its name, this field holds the cloudconfig/get URL.
     */
    private final String URL_EXCHANGE_TOKEN;

    public ApiCloudCfgGet(String code, String verifyId) {
        URL_EXCHANGE_TOKEN = CloudUrl.getOpenApiRootUrl() + "cloudconfig/get";

        Request.Builder builder = createBuilder(URL_EXCHANGE_TOKEN, null, null)
                .post(RequestBody.create(String.format("{\"code\":\"%s\", \"verifyId\":\"%s\"}",code,verifyId), JSON));

        // This class defines no onResult, so handling of the reply is left to subclasses or the
        // base class.
        call(builder.build());
    }


}
