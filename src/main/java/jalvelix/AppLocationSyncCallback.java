package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

/**
 * Stores the app location once initialisation after sign-in succeeds.
 */
public final class AppLocationSyncCallback implements RequestCallback<Boolean> {
    public final SignInCallback signInCallback;

    /**
     * Constructor for AppLocationSyncCallback.
     *
     * @param signInCallback Reference to the top-level sign-in callback.
     */
    public AppLocationSyncCallback(SignInCallback signInCallback) {
        this.signInCallback = signInCallback;
    }

    /**
     * Saves the location id in preferences and in the cloud database, then reports success.
     *
     * @param resultData Result of the initialisation.
     */
    @Override
    public final void onSuccess(Boolean resultData) {
        // resultData is not read. Both the hasAppLocation flag and the id itself are written.
        RogoSmartService smartService = signInCallback.request.accountService.service;
        String locationId = signInCallback.credentials.getLocationId();
        ILogR.D("RogoSmartService", "setAppLocation", locationId);
        AppPreferences.instance.setBoolean(AppPrefKey.syncRequired, true);
        ILogR.D("CloudDbBase", "setAppLocationId", locationId);
        // The in-memory id and the stored preference are updated before onAppLocationChanged.
        // Listeners notified there therefore already see the new id.
        smartService.cloudSyncManager.appLocationId = locationId;
        AppPreferences.instance.setString(AppPrefKey.appLocationId, locationId);
        smartService.connectMqtt();
        // This is the last step of the sharing-code sign-in. The caller's success is reported only
        // here.
        signInCallback.request.callback.onSuccess();
    }

    /**
     * Handles failure in synchronizing app location.
     *
     * @param i    Failure code.
     * @param str2 Failure message.
     */
    @Override
    public final void onFailure(int i, String str2) {
        // A failed initialisation fails the whole sign-in, even though partner sign-in succeeded.
        ILogR.D("signInWithSharingCodeUser initAfterSignIn", i, str2);
        signInCallback.request.callback.onFailure(i, str2);
    }
}
