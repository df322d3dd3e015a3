/*
 * Fetches infrared remote data from the cloud and stores it locally through RogoApp.dao(). It
 * covers the default remote library, looked up by manufacturer, device type and rid, the user's
 * learned remotes, and deletion of a user remote. Each method hands a request with overridden
 * response hooks to callApi on the shared apiExecutorService. Success hooks write rows and then
 * notify the callback, and error hooks pass the code and error string to onFailure. Library
 * remotes arrive with their key codes packed in a hex string, which is unpacked into an int array
 * before storage.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import rogo.iot.module.rogocore.api.infrared.ApiDeleteUserIrRemote;
import rogo.iot.module.rogocore.api.infrared.ApiGetDefaultIrRemoteData;
import rogo.iot.module.rogocore.api.infrared.ApiGetDefaultIrRemoteInfo;
import rogo.iot.module.rogocore.api.infrared.ApiGetUserAllIrRemote;
import rogo.iot.module.rogocore.api.infrared.ApiGetUserSingleIrRemote;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public abstract class CloudSyncIrData extends CloudSyncBase {

    private final String TAG = "CloudDbIrData";
   
    public CloudSyncIrData(Context context) {
        super(context);
    }

    public CloudSyncIrData(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
    }

    public void deleteIrData(String uuidIrData, final RequestHttpCallback<RogoIrRemote> deleteIrRemoteCallback) {
        final RogoIrRemote item = RogoApp.dao().getItem(RogoIrRemote.class, "uuid", uuidIrData);
        this.callApi(new ApiDeleteUserIrRemote(uuidIrData, apiExecutorService) {
            @Override
            protected void onResult(String codeString) {

            }

            @Override
            protected void onError(int code, String errorCode) {
                deleteIrRemoteCallback.onFailure(code, errorCode);
            }
        });
    }


    public void syncIrRemoteData(int manufacturer, int deviceType, int rid, final SuccessStatusCallback syncDataCallback) {
        LogR.D(TAG, "syncUserIrRemotes");
        this.callApi(new ApiGetDefaultIrRemoteData(manufacturer, deviceType, rid, apiExecutorService) {
            @Override
            protected void onItemResponse(HashMap<Integer, RogoIrData> irDatas) {
                // Each RogoIrData in the map is inserted separately and the Integer map keys are
                // not used; an empty map inserts nothing and still ends in onSuccess.
                for (RogoIrData data : irDatas.values()) {
                    RogoApp.dao().insertWithOnConflict(data);
                }
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDataCallback.onFailure(code, errorCode);
            }
        });
    }

    public void syncIrRemoteLib(int manufacturer, int deviceType, final SuccessStatusCallback syncDataCallback) {
        // Shorthand overload that delegates with rid set to 0.
        syncIrRemoteLib(manufacturer, deviceType, 0, syncDataCallback);
    }

    public void syncIrRemoteLib(final int manufacturer, final int deviceType, int rid, final SuccessStatusCallback syncDataCallback) {
        this.callApi(new ApiGetDefaultIrRemoteInfo(manufacturer, deviceType, rid, apiExecutorService) {
            @Override
            protected void onItemResponse(HashMap<Integer, RogoIrRemote> irRemotes) {

                for (RogoIrRemote remote : irRemotes.values()) {
                    // ircs is a hex string of key codes, two bytes per key
                    byte[] bbIrcs = ByteUtil.hexToBytes(remote.getIrcs());
                    // For example, an 8-character hex string gives 4 bytes and so 2 keys, built
                    // from bytes 0–1 and 2–3; with an odd byte count the integer division drops
                    // the last byte, so 5 bytes also give 2 keys.
                    int[] keys = new int[bbIrcs.length/2];
                    for (int i = 0; i < keys.length; i++) {
                        keys[i] = ByteUtil.getUShort(bbIrcs[i * 2], bbIrcs[i * 2 + 1]);
                    }
                    // The manufacturer from the call is written onto each remote, and ircs is
                    // cleared once unpacked, so the stored row holds the keys array and not the
                    // hex string.
                    remote.setMfr(manufacturer);
                    remote.setKeys(keys);
                    remote.setIrcs(null);
                    ILogR.D("syncIrRemoteLib ","onItemResponse " , manufacturer ,deviceType ,rid  ,  new JsonUtils().toJson(irRemotes));
                    RogoApp.dao().insertWithOnConflict(remote);
                }
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDataCallback.onFailure(code, errorCode);
            }
        });
    }

    public void syncIrRemoteLearned(String uuid, final int rid, final int mfr, final int devType, final String createdAt, final String updateAt, final RequestHttpCallback<RogoIrRemote> syncDeviceCallback) {
        this.callApi(new ApiGetUserSingleIrRemote(uuid, apiExecutorService) {
            @Override
            protected void onItemResponse(HashMap<Integer, RogoIrData> irDatas) {
                ILogR.D(TAG, "onItemResponse", getJsonUtils().toJson(irDatas));

                // The reply holds only per-key IR data, so the remote row is built from the
                // caller's rid, manufacturer, type and timestamps, plus the current user id.
                RogoIrRemote remote = new RogoIrRemote();
                remote.setUuid(uuid);
                remote.setUserId(getUserId());
                remote.setRid(rid);
                remote.setMfr(mfr);
                remote.setType(devType);
                remote.setCreatedAt(createdAt);
                remote.setUpdatedAt(updateAt);

                // keys has one slot per IR data entry and is filled in the map's iteration order,
                // and each entry is also stored as its own row.
                int[] keys = new int[irDatas.size()];
                int index = 0;
                for (RogoIrData data : irDatas.values()) {
                    RogoApp.dao().insertWithOnConflict(data);
                    keys[index] = data.getKey();
                    index++;
                }
                remote.setKeys(keys);
                RogoApp.dao().insertWithOnConflict(remote);
                syncDeviceCallback.onSuccess(remote);
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDeviceCallback.onFailure(code, errorCode);
            }
        });
    }

    public void syncUserIrRemotes(final SuccessStatusCallback syncDataCallback) {
        LogR.D(TAG, "syncUserIrRemotes");
        this.callApi(new ApiGetUserAllIrRemote(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoIrRemote> irRemotes) {
                // Rows are inserted or replaced without clearing first, so local remotes missing
                // from the reply stay in the table.
                RogoApp.dao().insertOrReplaceMultiItems(irRemotes);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int code, String errorCode) {
                syncDataCallback.onFailure(code, errorCode);
            }
        });
    }
   
}
