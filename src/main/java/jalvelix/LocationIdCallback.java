package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;

public final class LocationIdCallback extends LocationAddRequest {
    public final SuccessCallback callback;
    public final CloudCoreApi owner;
    public LocationIdCallback(CloudCoreApi cloudApi, String uuid, CreateLocationCallback callback) {
        super(uuid);
        this.owner = cloudApi;
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMsg) {
        callback.onFailure(errorCode, errorMsg);
    }

    @Override
    public final void handleResponse(Object object) {
        LocationEntity location = (LocationEntity) object;
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // Adopts the new group as the app location only when the current app location id does not
        // resolve to a stored LocationEntity. The id is also written to prefs so it persists across
        // restarts.
        if (database.getItem(LocationEntity.class,
                "uuid", owner.getAppLocationId()) == null) {
            String uuid = location.getUuid();
            ILogR.D("CloudDbBase", "setAppLocationId", uuid);
            owner.appLocationId = uuid;
            AppPreferences.instance.setString(AppPrefKey.appLocationId, uuid);
        }
        // The server's updatedAt is replaced with the current UTC time before storing.
        location.setUpdatedAt(CloudDbBase.getUtcTimeString());
        DatabaseHolder.getDatabase().insertOrReplace(location);
        callback.onSuccess(location);
    }
}
