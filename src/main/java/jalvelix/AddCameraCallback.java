/*
 * Handles the reply to an add-camera request. The device object in the response is logged. Any
 * stored record with the same mac is passed to the cloud sync manager for removal. The new device
 * is then written to the database, cached and handed to the caller's callback. Errors go straight
 * to the callback.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class AddCameraCallback extends EzvizAddCameraRequest {
    public final RogoDevice device;
    public final RequestCallback callback;
    public final Config3rdCameraHandlerImpl owner;

    @Override
    public final void handleResponse(Object o) {
        // The response object must be a RogoDevice; anything else throws ClassCastException before
        // any store is touched.
        RogoDevice d = (RogoDevice) o;
        ILogR.D("Config3rdCameraHandlerImpl", "Add device success ", new Gson().toJson(device));
        DaoHelper daoHelper;
        // The lock guards only the read of the shared database reference; the calls after it run
        // outside the lock.
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        owner.smartService.cloudSyncManager.removeDevice(daoHelper.getRemoveItem(
                RogoDevice.class, "mac", d.getMac()));
        // The response device is persisted, cached and passed to the callback. The log still uses
        // the device given to the constructor.
        DatabaseHolder.getDatabase().insertOrReplace(d);
        DatabaseHolder.cacheDevice(d);
        // Called last, so the callback runs after the device is already persisted and cached.
        callback.onSuccess(d);
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }

    public AddCameraCallback(Config3rdCameraHandlerImpl context,
                             String url,
                             RogoDevice d,
                             RequestCallback cb) {
        super(url);
        this.owner = context;
        this.device = d;
        this.callback = cb;
    }
}
