/*
 * Wraps an auth callback so that a successful sign-in is followed by service initialisation before
 * the caller is told. The account id is saved as the partner id first, and removed again if
 * initialisation fails. Auth failures go straight to the caller.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class LoginAuthCallback implements AuthRequestCallback
{
    public final SmartServiceComponent component;
    public final String accountId;
    public final AuthRequestCallback outerCallback;

    public LoginAuthCallback(final SmartServiceComponent component, final String accountId, final AuthRequestCallback outerCallback) {
        this.component = component;
        this.accountId = accountId;
        this.outerCallback = outerCallback;
    }

    @Override
    public final void onSuccess() {
        // The partner id is stored before initAfterSignIn runs, so initialisation can already see
        // it.
        AppPreferences.instance.setString(AppPrefKey.KEY_APP_PARTNERID, this.accountId);
        this.component.service.initAfterSignIn(null, null, new RequestCallback() {
            @Override
            public final void onFailure(final int n, final String s) {
                // A failed initialisation removes the partner id saved above, so no partner id is
                // left stored for a sign-in that did not finish.
                AppPreferences.instance.removePropertie(AppPrefKey.KEY_APP_PARTNERID);
                LoginAuthCallback.this.outerCallback.onFailure(n, s);
            }

            @Override
            public final void onSuccess(final Object o) {
                // The result must be a Boolean; another type throws ClassCastException before
                // syncCompleted is set or the caller is notified.
                final Boolean result = (Boolean) o;
                // syncCompleted is set before outerCallback.onSuccess, so the caller already sees
                // it as true when notified.
                LoginAuthCallback.this.component.service.syncCompleted = true;
                LoginAuthCallback.this.outerCallback.onSuccess();
            }
        });
    }

    @Override
    public final void onFailure(final int n, final String s) {
        // Auth failure is forwarded without touching the stored partner id.
        this.outerCallback.onFailure(n, s);
    }
}
