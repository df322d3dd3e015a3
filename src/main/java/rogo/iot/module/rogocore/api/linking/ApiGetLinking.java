/*
 * Declares a GET request typed for a single RogoLinking, constructed from a uuid that both
 * constructors hand to the base class, one of them together with an ExecutorService.
 */
package rogo.iot.module.rogocore.api.linking;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.app.http.RogoHttpGenericResponseGet;
import rogo.iot.module.rogocore.entity.RogoLinking;

public abstract class ApiGetLinking extends RogoHttpGenericResponseGet<RogoLinking> {
    public ApiGetLinking(String uuid) {
        super(uuid);
    }

    public ApiGetLinking(String uuid, ExecutorService e) {
        super(uuid, e);
    }

    @Override
    protected String urlBuilder(String apiKey, String notifyId, String token, String topic) {
        return null;
    }

    @Override
    protected void onResult(String result) {

    }


}
