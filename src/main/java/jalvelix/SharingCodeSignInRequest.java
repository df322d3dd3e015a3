package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import rogo.iot.module.rogocore.sdk.entity.auth.SignInDefaultMethod;

/**
 * Handles the cloud configuration response for a sharing user code and signs in with it.
 */
public final class SharingCodeSignInRequest extends VerifyCodeRequest {
    public final SmartServiceComponent accountService;
    public final AuthRequestCallback callback;

    public SharingCodeSignInRequest(SmartServiceComponent smartServiceComponent, final String str, final String str2, AuthRequestCallback callback) {
        super(str, str2);
        this.accountService = smartServiceComponent;
        this.callback = callback;
    }
    /**
     * Parses the cloud configuration and signs in with the credentials it contains.
     *
     * @param str The string representation of the successful result.
     */
    @Override
    public final void onSuccessResult(String str) {
        ILogR.D("RogoSmartService", "signInWithSharingUserCode: onResult ", Thread.currentThread().getName());
        // This starts a chain: cloud config, then partner sign-in, then initAfterSignIn, then
        // saving the app location. A failure at any step ends in callback.onFailure, and success
        // is reported only after the last step. A malformed body throws from fromJson here instead
        // of reaching the callback.
        ConfigWrapper wrapper = accountService.service.jsonUtils.fromJson(str, ConfigWrapper.class);
        CloudCredentials credentials = wrapper.getConfig();

        // The sign-in is built from four values of the same credentials object that later supplies
        // the location id.
        SignInDefaultMethod partnerSignInMethod = new SignInDefaultMethod(credentials.getToken(), credentials.getAuthApiKey(), credentials.getRogoApiKey(), credentials.getPartnerId());
        AuthHandler.instance().signIn(partnerSignInMethod, new SignInCallback(this, credentials, wrapper));
    }

    /**
     * Handles the error response from the HTTP request.
     * This method is called when the request fails or returns an error message.
     *
     * @param code The error code associated with the failure.
     * @param message A message describing the error in detail.
     */
    @Override
    public final void onErrorResult(final int code, final String message) {
        // Runs on the main thread, as HttpResultHandler posts it there.
        ILogR.D("signInWithSharingCodeUser ApiGetCloudCfg", code, message);
        this.callback.onFailure(code, message);
    }

}
