/*
 * Adds, updates, deletes and syncs locations against the cloud API, writing each server reply into
 * RogoApp.dao(). It also keeps the app's current location id, read and written through
 * getAppLocationId and setAppLocationId. addLocation sets that id when it does not point to a
 * stored location, and deleteLocation clears it when the deleted location is the current one.
 * addLocation and syncLocation also hand the stored location to RogoApp.loadLocationState.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.location.ApiAddLocation;
import rogo.iot.module.rogocore.api.location.ApiDeleteLocation;
import rogo.iot.module.rogocore.api.location.ApiGetLocation;
import rogo.iot.module.rogocore.api.location.ApiGetLocations;
import rogo.iot.module.rogocore.api.location.ApiUpdateLocation;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoSyncInfo;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncLocation extends CloudSyncGroupMember {
    private final String TAG = "CloudDbLocation";

    public CloudSyncLocation(Context context) {
        super(context);
    }

    public CloudSyncLocation(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    /*location*/
    public RogoLocation getInstanceLocation() {
        // Returns null both when no location id is set and when the id does not match any stored
        // location.
        return RogoApp.dao().getItem(RogoLocation.class, "uuid", getAppLocationId());
    }

    public void addLocation(RogoLocation rogoLocation, final RequestHttpCallback<RogoLocation> addLocationCallback) {
        callApi(new ApiAddLocation(getJsonUtils().toJson(rogoLocation), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoLocation data) {
                // set default appLocationId
                if (getInstanceLocation() == null) {
                    setAppLocationId(data.getUuid());
                }
                // updatedAt is stamped with the local UTC time, replacing the value the server
                // sent.
                data.setUpdatedAt(getCurrentTimeUTC());
                RogoApp.dao().insertWithOnConflict(data);
                RogoApp.loadLocationState(data);
                addLocationCallback.onSuccess(data);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                addLocationCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void updateLocation(final RogoLocation rogoLocation, final RequestHttpCallback<RogoLocation> updateLocationCallback) {
        // Unlike addLocation, a successful update does not call RogoApp.loadLocationState.
        callApi(new ApiUpdateLocation(getJsonUtils().toJson(rogoLocation), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoLocation data) {
                data.setUpdatedAt(getCurrentTimeUTC());
                RogoApp.dao().insertWithOnConflict(data);
                updateLocationCallback.onSuccess(data);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                updateLocationCallback.onFailure(code, errorMsg);
            }
        });
    }

    public void deleteLocation(final RogoLocation rogoLocation, final RequestHttpCallback<RogoLocation> deleteLocationCallback) {
        callApi(new ApiDeleteLocation(rogoLocation.getUuid(), apiExecutorService) {
            @Override
            protected void onResult(String response) {
                // The local row is removed only after the server confirms the delete.
                RogoApp.dao().removeItem(rogoLocation);
                // The null check is there because equals cannot be called on a null id.
                if (getAppLocationId() != null && getAppLocationId().equals(rogoLocation.getUuid())) {
                    setAppLocationId(null);
                }
                // The callback is optional here and in the sync methods below; a null callback
                // means the result is not reported.
                if (deleteLocationCallback != null) {
                    deleteLocationCallback.onSuccess(rogoLocation);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (deleteLocationCallback != null) {
                    deleteLocationCallback.onFailure(code, errorMsg);
                }
            }
        });
    }

    public void syncLocations(final SuccessStatusCallback syncDataCallback) {
        callApi(new ApiGetLocations(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoLocation> data) {
                // A full sync replaces the whole location table with the server list.
                RogoApp.dao().clearDb(RogoLocation.class);
                RogoApp.dao().insertOrReplaceMultiItems(data);
                if (syncDataCallback != null) {
                    syncDataCallback.onSuccess();
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (syncDataCallback != null) {
                    syncDataCallback.onFailure(code, errorMsg);
                }
            }
        });
    }

    public void syncLocation(String locationId, final RequestHttpCallback<RogoLocation> syncLocationCallback) {
        callApi(new ApiGetLocation(locationId, apiExecutorService) {
            @Override
            protected void onItemResponse(RogoLocation data) {
                RogoSyncInfo rogoSyncInfo = RogoApp.dao().getItem(RogoSyncInfo.class, DaoConst.DAO_ENTITYID_ENTITY, new Object[]{data.getUuid(), 3});
                // This keeps the server's updatedAt, unlike add and update, which overwrite it
                // with the local time.
                RogoApp.dao().insertWithOnConflict(data);
                RogoApp.loadLocationState(data);
                if (syncLocationCallback != null) {
                    syncLocationCallback.onSuccess(data);
                }
            }

            @Override
            protected void onError(int code, String errorMsg) {
                if (syncLocationCallback != null) {
                    syncLocationCallback.onFailure(code, errorMsg);
                }
            }
        });
    }

}
