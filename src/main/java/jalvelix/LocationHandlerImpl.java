/*
 * Serves locations from the local database and sends changes to the cloud through
 * manager.cloudSyncManager. Reads take DatabaseHolder.database under a lock on
 * DatabaseHolder.class and query that reference. Create, update and delete serialize a
 * LocationEntity with the cloud manager's Gson and enqueue a task whose callback answers the
 * caller. Update and delete first check that the location exists and fail with -1 if it does not.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;

/**
 * Locations are stored as LocationEntity rows and returned to callers as IoTLocation.
 */
public final class LocationHandlerImpl implements LocationHandler {
    public final RogoServiceCore manager;

    public LocationHandlerImpl(RogoServiceCore manager) {
        this.manager = manager;
    }

    @Override
    public void updateLocation(String locationId, String label, String desc, RequestCallback<IoTLocation> callback) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        LocationEntity item = store.getItem(LocationEntity.class, "uuid", locationId);
        if(item == null){
            callback.onFailure(-1, "not found location in database");
            return;
        }
        // The stored row is changed in memory and serialized whole, so its fields other than label
        // and desc are sent as they are.
        item.setLabel(label);
        item.setDesc(desc);
        manager.cloudSyncManager.enqueue(new EntityUpdateCallback(manager.cloudSyncManager, manager.cloudSyncManager.jsonParser.gson.toJson(item), new UpdateLocationCallback(callback)));
    }

    @Override
    public IoTLocation get(String locationId) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        return store.getItem(LocationEntity.class, IoTLocation.class, "uuid", locationId);
    }

    @Override
    public void createLocation(String label, String desc, final RequestCallback<IoTLocation> callback) {
        // Only label and desc are set before the entity is serialized and sent.
        LocationEntity location = new LocationEntity();
        location.setLabel(label);
        location.setDesc(desc);
        manager.cloudSyncManager.enqueue(new LocationIdCallback(manager.cloudSyncManager, manager.cloudSyncManager.jsonParser.gson.toJson(location), new CreateLocationCallback(callback)));
    }

    @Override
    public Collection<IoTLocation> getAll() {
        // Any exception, including one from a null database reference, yields an empty list
        // instead of propagating.
        try {
            RogoDatabaseImpl store;
            synchronized (DatabaseHolder.class) {
                store = DatabaseHolder.database;
            }
            return store.getAll(LocationEntity.class, IoTLocation.class);
        }catch (Exception e){
            e.getMessage();
        }
        return new ArrayList<>();
    }

    @Override
    public IoTLocation getCurrentLocation() {
        try {
            RogoDatabaseImpl store;
            synchronized (DatabaseHolder.class) {
                store = DatabaseHolder.database;
            }
            // Returns the row for the app's current location id, or null if the lookup throws.
            return  store.getItem(LocationEntity.class, IoTLocation.class, "uuid", manager.cloudSyncManager.getAppLocationId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void delete(String id,  RequestCallback<Boolean> onRequestListener) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        LocationEntity location = store.getItem(LocationEntity.class, "uuid", id);
        if (location == null) {
            onRequestListener.onFailure(-1, "location item is not exist in database");
            return;
        }
        // The uuid is taken from the stored row, and the row itself goes along with the task.
        manager.cloudSyncManager.enqueue(new DeleteLocationTask(manager.cloudSyncManager, location.getUuid(), location, new DeleteLocationCallback(onRequestListener)));
    }



}
