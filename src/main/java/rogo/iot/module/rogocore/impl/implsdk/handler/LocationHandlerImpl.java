/*
 * Connects the SDK location interface to local database reads and cloud sync requests. Reads go
 * straight to RogoApp.dao() and match on the "uuid" column. Create, update and delete build or
 * look up a RogoLocation and send it through the service's cloud sync API, then pass the outcome
 * to the caller's RequestCallback. Update and delete need the location to exist locally and report
 * failure code -1 when it does not. The service given to the constructor supplies both the current
 * location id and the cloud sync API.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;
import rogo.iot.module.rogocore.sdk.handler.LocationHandler;

public class LocationHandlerImpl implements LocationHandler {

    private final String TAG = "LocationHandlerImpl";
    /**
     * Shared by every method; it supplies the app's current location id and the cloud sync API.
     */
    private final RogoServiceCore service;

    public LocationHandlerImpl(RogoServiceCore coreService) {
        this.service = coreService;
    }

    @Override
    public IoTLocation getCurrentLocation() {
        // Stays null if the lookup throws, because the exception is printed and not rethrown, so
        // callers must handle a null location.
        IoTLocation currentLocation = null;
        try {
            // The id comes from the service on each call, so the result follows whichever location
            // the service currently holds.
            currentLocation = RogoApp.dao().getItem(RogoLocation.class, IoTLocation.class, "uuid", service.getAppLocationIdInternal());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentLocation;
    }

    @Override
    public void createLocation(String name, String desc, RequestCallback<IoTLocation> successStatus) {
        // Only label and description are set before sending. The caller receives the result of
        // blind() on the cloud's returned entity, not on this local object.
        RogoLocation addLocation = new RogoLocation();
        addLocation.setLabel(name);
        addLocation.setDesc(desc);
        service.getCloudSyncApi().addLocation(addLocation, new RequestHttpCallback<RogoLocation>() {
            @Override
            public void onSuccess(RogoLocation rogoLocation) {
                successStatus.onSuccess(rogoLocation.blind());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                successStatus.onFailure(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void updateLocation(String id, String name, String description, RequestCallback<IoTLocation> callback) {
        // The stored entity is changed and sent as a whole, so every field except label and
        // description keeps its stored value.
        RogoLocation updateLocation = RogoApp.dao().getItem(RogoLocation.class, "uuid", id);
        if (updateLocation != null) {
            updateLocation.setLabel(name);
            updateLocation.setDesc(description);
            service.getCloudSyncApi().updateLocation(updateLocation, new RequestHttpCallback<RogoLocation>() {
                @Override
                public void onSuccess(RogoLocation rogoLocation) {
                    callback.onSuccess(rogoLocation.blind());
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    callback.onFailure(errorCode, errorMsg);
                }
            });
        } else {
            // Sends no request; -1 is the code these handlers use for an item missing from the
            // local database.
            callback.onFailure(-1, "not found location in database");
        }
    }

    @Override
    public IoTLocation get(String id) {
        ILogR.D(TAG, "get", id);
        return RogoApp.dao().getItem(RogoLocation.class, IoTLocation.class, "uuid", id);
    }

    @Override
    public Collection<IoTLocation> getAll() {
        // Returned empty only when the database call throws; any exception is swallowed here.
        Collection<IoTLocation> listLocations = new ArrayList<>();
        try {
            return RogoApp.dao().getAll(RogoLocation.class, IoTLocation.class);
        } catch (Exception e) {
            e.getMessage();
        }
        return listLocations;
    }

    @Override
    public void delete(String id, final RequestCallback<Boolean> successCallback) {
        RogoLocation deleteLocation = RogoApp.dao().getItem(RogoLocation.class, "uuid", id);
        if (deleteLocation != null) {
            service.getCloudSyncApi().deleteLocation(deleteLocation, new RequestHttpCallback<RogoLocation>() {
                @Override
                public void onSuccess(RogoLocation rogoLocation) {
                    // Reports true on any cloud success and ignores the returned entity.
                    successCallback.onSuccess(true);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    successCallback.onFailure(errorCode, errorMsg);
                }
            });
        } else {
            successCallback.onFailure(-1, "location item is not exist in database");
        }

    }
}
