package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;

/**
 * Handles the sign-in process and invokes necessary steps after successful sign-in.
 */
public final class SignInCallback implements AuthRequestCallback {
    public final SharingCodeSignInRequest request;
    public final CloudCredentials credentials;
    public final ConfigWrapper wrapper;

    /**
     * Constructor for SignInCallback.
     *
     * @param request     Reference to the top-level sign-in request.
     * @param credentials Credentials for the sign-in.
     * @param wrapper     Configuration wrapper from server response.
     */
    public SignInCallback(SharingCodeSignInRequest request, CloudCredentials credentials, ConfigWrapper wrapper) {
        this.request = request;
        this.credentials = credentials;
        this.wrapper = wrapper;
    }

    /**
     * Called when the sign-in succeeds. Updates preferences and initializes dependent services.
     */
    @Override
    public final void onSuccess() {
        // partnerId is stored before initialisation starts. Config3rdCameraHandlerImpl reads this
        // key and falls back to "RG" when it is absent.
        AppPreferences.instance.setString(AppPrefKey.KEY_APP_PARTNERID, credentials.getPartnerId());
        RogoSmartService rogoSmartService = request.accountService.service;
        AppLocationSyncCallback callback = new AppLocationSyncCallback(this);
        // The payload and location id come from the same cloud config response. The caller is not
        // told of success here; AppLocationSyncCallback completes it.
        rogoSmartService.initAfterSignIn(wrapper.getCode(), credentials.getLocationId(), callback);
    }

    /**
     * Handles the failure of sign-in by returning error details to the caller.
     *
     * @param i    Failure code.
     * @param str2 Failure message.
     */
    @Override
    public final void onFailure(int i, String str2) {
        // The caller's callback receives the sign-in failure code and message unchanged.
        ILogR.D("signInWithSharingCodeUser SignInDefaultMethod", i, str2);
        this.request.callback.onFailure(i, str2);
    }
}
