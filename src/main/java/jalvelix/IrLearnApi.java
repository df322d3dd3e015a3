/*
 * Posts an add-device IR-learn request and parses the response into a RogoDevice handed to
 * handleResponse; the session token is also logged on construction.
 */
package jalvelix;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class IrLearnApi extends GenericHttpPoster<RogoDevice> {
    public IrLearnApi(String sessionToken) {
        super(sessionToken);
        ILogR.D("ApiAddDeviceIrLearn ", sessionToken);
    }

    @Override
    public final String buildRequestBody(String sessionToken, String sessionKey, String tag, String addr) {
        // sessionToken fills the format placeholder of the base URL plus path, and
        // UrlBuilder.buildUrl combines that with addr, sessionKey and tag.
        return UrlBuilder.buildUrl(addr, sessionKey, tag, new StringBuilder().append(String.format(CloudUrl.baseUrl + CloudUrl.addDeviceIrLearnPath, sessionToken)));
    }

    @Override
    public final void onSuccessResult(String body) {
        handleResponse((RogoDevice) GsonParser.fromJson(body, RogoDevice.class));
    }
}
