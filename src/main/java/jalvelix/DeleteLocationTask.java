/*
 * Completes a location delete after the server call. onSuccessResult removes the LocationEntity
 * from the local database, clears the app's current location when it was the one deleted, then
 * tells the callback. Failures go to the callback when one is set.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;

public final class DeleteLocationTask extends CloudUrlBuilderBase {
    public final DeviceManager owner;
    public final LocationEntity group;
    public final SuccessCallback callback;

    @Override
    public final void onSuccessResult(String result) {
        DaoHelper db;
        synchronized (DatabaseHolder.class) {
            db = DatabaseHolder.database;
        }
        db.removeItem(this.group);
        // Both the in-memory id and the saved preference are cleared, so neither still points at
        // the removed location.
        if (this.owner.getAppLocationId() != null && this.owner.getAppLocationId().equals(this.group.getUuid())) {
            CloudDbBase base = this.owner;
            ILogR.D("CloudDbBase", "setAppLocationId", null);
            base.appLocationId = null;
            AppPreferences.instance.setString(AppPrefKey.appLocationId, null);
        }

        if (this.callback != null) {
            this.callback.onSuccess(this.group);
        }
    }

    /**
     * The DeleteLocationCallback is stored as a plain SuccessCallback and may be null.
     */
    public DeleteLocationTask(DeviceManager owner, String url, LocationEntity group, DeleteLocationCallback callback) {
        super(url);
        this.owner = owner;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int code, String error) {
        FailureCallback failure = this.callback;
        if (failure != null) {
            failure.onFailure(code, error);
        }

    }
}
