/*
 * A RogoHttpGet subclass whose urlBuilder returns null and whose onResult ignores the reply. Its
 * uuid constructor only forwards the uuid to the superclass.
 */
package rogo.iot.module.rogocore.api.product;

import rogo.iot.module.rogocore.app.http.RogoHttpGet;

public abstract class ApiGetProduct extends RogoHttpGet {

    public ApiGetProduct(String uuid) {
        super(uuid);
    }

    public ApiGetProduct() {

    }

    @Override
    protected String urlBuilder(String rogoApiKey, String mqttEndpoint, String partnerId, String appId) {
        return null;
    }

    @Override
    protected void onResult(String result) {

    }
}
