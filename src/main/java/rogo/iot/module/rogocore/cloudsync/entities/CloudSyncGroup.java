/*
 * Keeps the local group store and cache in step with the cloud group API. Each public method
 * builds a request object, overrides its response hooks and hands it to callApi with the shared
 * apiExecutorService. On success the hook writes the result through RogoApp.dao(), updates the
 * RogoApp cache where the method does so, and then calls the caller's callback. On error it passes
 * the code and error string to onFailure. Group changes go to the server first and are applied
 * locally only after the server answers.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.group.ApiAddGroup;
import rogo.iot.module.rogocore.api.group.ApiDeleteGroup;
import rogo.iot.module.rogocore.api.group.ApiGetGroup;
import rogo.iot.module.rogocore.api.group.ApiGetGroups;
import rogo.iot.module.rogocore.api.group.ApiUpdateGroup;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncGroup extends CloudSyncDevice {

    private final String TAG = "CloudDbGroup";

    public CloudSyncGroup(Context context) {
        super(context);
    }

    public CloudSyncGroup(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void addGroup(RogoGroup newRogoGroup, RequestHttpCallback<RogoGroup> addGroupCallback) {
        // The new group is sent as JSON, but the group that is cached and stored is the one the
        // server returns, so fields the server sets are kept.
        this.callApi(new ApiAddGroup(getJsonUtils().toJson(newRogoGroup), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoGroup rogoGroup) {
                RogoApp.loadCaching(rogoGroup);
                RogoApp.dao().insertWithOnConflict(rogoGroup);
                addGroupCallback.onSuccess(rogoGroup);
            }

            @Override
            protected void onError(int code, String errorCode) {
                addGroupCallback.onFailure(code, errorCode);
            }
        });
    }

    public void deleteGroup(final String uuidGroup, final RequestHttpCallback<RogoGroup> deleteGroupCallback) {
        this.callApi(new ApiDeleteGroup(uuidGroup, apiExecutorService) {
            @Override
            protected void onResult(String result) {
                // onResult ignores its argument, so the 404 path can call it with null; the row is
                // looked up by uuid, and the same object goes to removeCaching and to the
                // callback.
                RogoGroup removeItem = RogoApp.dao().getRemoveItem(RogoGroup.class, "uuid", uuidGroup);
                RogoApp.removeCaching(removeItem);
                deleteGroupCallback.onSuccess(removeItem);
            }

            @Override
            protected void onError(int code, String errorCode) {
                // Not found on the server: treat it as already deleted
                if (code == 404) {
                    onResult(null);
                } else {
                    deleteGroupCallback.onFailure(code, errorCode);
                }
            }
        });
    }

    public void updateGroupInfo(String uuid, String label, String desc, final RequestHttpCallback<RogoGroup> updateGroupCallback) {
        // The current row is loaded first because the reply carries no group; when no local group
        // has this uuid, no request is sent and neither callback method runs.
        final RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", uuid);
        if (rogoGroup != null) {
            // The request body holds only uuid, label and desc, so no other field is sent.
            RogoGroup rogoGroupUpdate = new RogoGroup(uuid, label, desc);
            this.callApi(new ApiUpdateGroup(getJsonUtils().toJson(rogoGroupUpdate), apiExecutorService) {
                @Override
                protected void onResult(String result) {
                    // The local row is patched with the values the caller passed and a local UTC
                    // timestamp, not with data read from the reply.
                    rogoGroup.setLabel(label);
                    rogoGroup.setDesc(desc);
                    rogoGroup.setUpdatedAt(getCurrentTimeUTC());
                    RogoApp.dao().insertWithOnConflict(rogoGroup);
                    updateGroupCallback.onSuccess(rogoGroup);
                    checkNeedRequestSyncAssistant(16, rogoGroup.getLocationId(), rogoGroup.getUuid());
                }

                @Override
                protected void onError(int code, String errorCode) {
                    updateGroupCallback.onFailure(code, errorCode);
                }
            });
        }
    }

    public void syncGroups(final SuccessStatusCallback syncDataCallback) {
        LogR.D(TAG, "syncGroups");
        this.callApi(new ApiGetGroups(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoGroup> rogoDevices) {
                // Clearing before inserting makes the local table an exact copy of the server
                // list: a group missing from the response is dropped, and an empty response leaves
                // no groups.
                RogoApp.dao().clearDb(RogoGroup.class);
                for (RogoGroup rogoDevice : rogoDevices) {
                    RogoApp.loadCaching(rogoDevice);
                }
                RogoApp.dao().insertOrReplaceMultiItems(rogoDevices);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDataCallback.onFailure(code, errorCode);
            }
        });
    }

    public void syncGroup(String uuid, final RequestHttpCallback<RogoGroup> syncGroupCallback) {
        this.callApi(new ApiGetGroup(apiExecutorService) {
            @Override
            protected void onItemResponse(RogoGroup rogoDevice) {
                RogoApp.dao().insertWithOnConflict(rogoDevice);
                // The row is stored and cached even when the caller passed a null callback.
                RogoApp.loadCaching(rogoDevice);
                if (syncGroupCallback != null) {
                    syncGroupCallback.onSuccess(rogoDevice);
                }
            }

            @Override
            protected void onError(int code, String errorCode) {
                if (syncGroupCallback != null) {
                    syncGroupCallback.onFailure(code, errorCode);
                }
            }

            @Override
            protected String groupId() {
                return uuid;
            }
        });
    }
}
