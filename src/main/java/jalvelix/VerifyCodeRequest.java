/*
 * The constructor immediately posts the scan code and verify id as a JSON body to the cloud's
 * scan-code endpoint.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class VerifyCodeRequest extends HttpResultHandler {

    public VerifyCodeRequest (String scanCode, String verifyId) {
        final String serviceUrl = CloudUrl.baseUrl + CloudUrl.GET_SCAN_CODE_BY_CLOUD_CODE;

        post (serviceUrl, String.format ("{\"code\":\"%s\", \"verifyId\":\"%s\"}", scanCode, verifyId), null);
    }
}
