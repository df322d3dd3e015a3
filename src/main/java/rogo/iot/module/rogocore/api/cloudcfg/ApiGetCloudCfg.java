/*
 * Fetches a cloud config by posting its code and verify ID. The request is sent from inside the
 * constructor, so creating an instance starts the call.
 */
package rogo.iot.module.rogocore.api.cloudcfg;

import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.http.RogoHttpBase;

/**
 * Api get cloud config
 *
 */
public abstract class ApiGetCloudCfg extends RogoHttpBase {

    private String buildBody(String code, String verifyId) {
        // For example, code c1 and verifyId v9 give {"code":"c1", "verifyId":"v9"}.
        return String.format("{\"code\":\"%s\", \"verifyId\":\"%s\"}", code, verifyId);
    }

    public ApiGetCloudCfg(String code, String verifyId) {
        super();
        // The URL is used as is, with no API key formatted into it, and the third argument is
        // passed as null.
        post(CloudUrl.ROOTURL+CloudUrl.PATH_GET_CLOUD_CONFIG, buildBody(code, verifyId), null);
    }

    public ApiGetCloudCfg(String code, String verifyId, ExecutorService service) {
        super(service);
        post(CloudUrl.ROOTURL+CloudUrl.PATH_GET_CLOUD_CONFIG, buildBody(code, verifyId), null);
    }
}
