package rogo.iot.module.rogocore.api.certs;

import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;

/**
 * Declares a GET request whose result type is String, by overriding the URL builder and the error,
 * result and item callbacks of RogoHttpGenericResponseGet.
 */
public class ApiGetHttpCert extends RogoHttpGenericResponseGet<String> {
    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return null;
    }

    @Override
    protected void onError(int code, String errorMsg) {

    }

    @Override
    protected void onResult(String results) {

    }

    @Override
    protected void onItemResponse(String item) {

    }
}
