/*
 * Device synchronisation between the cloud and the local store. Each public method sends a request
 * through callApi on apiExecutorService. On success it writes the result into RogoApp.dao(),
 * refreshes the in-memory cache with RogoApp.loadCaching or removeCaching, and reports to the
 * caller's callback. Most single-device paths then call checkNeedRequestSyncAssistant with the
 * device's type, location and group. When a stored record is replaced or deleted,
 * deleteRelativeDataDevice removes its dependent logs, commands, triggers, schedules, group
 * memberships and automations, then notifies the subclass through onOldDeviceDeletedByReplace. The
 * isSyncAllDevice flag keeps full device-list fetches from overlapping.
 */
package rogo.iot.module.rogocore.cloudsync.entities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.device.ApiAddDevice;
import rogo.iot.module.rogocore.api.device.ApiAddDeviceIrLearn;
import rogo.iot.module.rogocore.api.device.ApiDeleteDevice;
import rogo.iot.module.rogocore.api.device.ApiGetDevice;
import rogo.iot.module.rogocore.api.device.ApiGetDevices;
import rogo.iot.module.rogocore.api.device.ApiUpdateDevice;
import rogo.iot.module.rogocore.api.model.ApiGetModelList;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.PreferenceUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.RogoIrRemote;
import rogo.iot.module.rogocore.entity.RogoLogSensor;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

/**
 * Abstract layer above CloudSyncIrData. Subclasses must implement onOldDeviceDeletedByReplace to
 * react when a device record is dropped because a cloud record replaced it or the device was
 * deleted.
 */
public abstract class CloudSyncDevice extends CloudSyncIrData {

    /**
     * Log tag used by updateDeviceGroup's exception log and by updateDeviceExtra and syncDevice
     * messages.
     */
    private final String TAG = "CloudDbDevice";
    /**
     * True while a syncDevices request is in flight. It is reset on both the success and the error
     * path. A call made meanwhile returns at once and its callback is never invoked.
     */
    private boolean isSyncAllDevice = false;

    /**
     * Both constructors open the same named preference store, so prefTimeActive is set whichever
     * constructor is used.
     */
    public CloudSyncDevice(Context context) {
        super(context);
        prefTimeActive = new PreferenceUtil(context, "prefTimeActive");
    }

    public CloudSyncDevice(Context context, ExecutorService apiExecutorService) {
        super(context, apiExecutorService);
        prefTimeActive = new PreferenceUtil(context, "prefTimeActive");
    }

    /**
     * Preference store whose only use in this class is being cleared on sign-out.
     */
    private final PreferenceUtil prefTimeActive;

    /**
     * Clears the time-active preferences before the parent sign-out runs, so they do not carry
     * over to the next user.
     */
    @Override
    public void signOut() {
        prefTimeActive.clearPref();
        super.signOut();
    }

    /**
     * Normalises the item before upload. It stamps the current endpoint and strips every "MODEL_"
     * from the product id, so "MODEL_ABC" becomes "ABC". It also picks an options value from the
     * protocol, sends the device, and on success replaces any stored device with the same MAC.
     */
    public void addDevice(RogoDevice item, RequestHttpCallback<RogoDevice> addDeviceCallback) {
        item.setEndpoint(getEndpoint());
        if (item.getProductId().contains("MODEL_")) {
            item.setProductId(item.getProductId().replace("MODEL_", ""));
        }
        // Cdev is forced to 255 unless the device is a location mesh device, has cdev 11, or the
        // SDK is in forced production mode.
        if (item.getCdev() != RogoCdev.LOCATION_MESH_DEVICE && !SmartSdk.isForceProduction && item.getCdev() != 11) {
            item.setCdev(255);
        }

        // add options depend on the protocol; -1 when the root device is not protocol 20
        int options;
        // Protocols 30, 31 and 32 map to options 2, protocols 33 and 20 map to 1, and any other
        // protocol maps to -1.
        switch (item.getProtocolCtl()) {
            case 30:
            case 31:
            case 32:
                options = 2;
                break;
            case 33:
                options = 1;
                break;
            case 20:
                options = 1;
                break;
            default:
                options = -1;

        }
        // Only a positive option is checked against the root device. If the root is found locally
        // and its protocol is not 20, options drop to -1. For example, a protocol 31 child under a
        // protocol 30 root is sent with -1. A root missing from the database leaves options
        // unchanged.
        if (options > 0) {
            var rootDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", item.getRootUuid());
            if (rootDevice != null && rootDevice.getProtocolCtl() != 20) {
                options = -1;
            }
        }
        ILogR.D("addDevice:", item.getLabel(), "options = ", options,
                "nwkAddr ", item.getNwkAddrInt(), "elmIds ", Arrays.toString(item.getElementIds())
        );

        // The single device is serialised and wrapped in brackets, because the add endpoint takes
        // a JSON array.
        callApi(new ApiAddDevice("[" + getJsonUtils()
                .toJson(item) + "]", options, apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoDevice> items) {
                // Only the first returned device is used. The response is expected to hold at
                // least one item.
                var device = items.get(0);
                // Any stored record with the same MAC is taken out and has its related data
                // cleaned, whatever its uuid. A re-added device therefore starts without the
                // previous record's logs, automations or group links.
                CloudSyncDevice.this.deleteRelativeDataDevice(RogoApp.dao().getRemoveItem(RogoDevice.class, "mac", device.getMac()));
                // Stored before the caller is notified, so the success callback can read the new
                // device from the database or cache.
                RogoApp.dao().insertWithOnConflict(device);
                RogoApp.loadCaching(device);
                addDeviceCallback.onSuccess(device);
                CloudSyncDevice.this.checkNeedRequestSyncAssistant(device.getDevType(), device.getLocationId(), device.getGroupId());
            }

            @Override
            protected void onError(int statusCode, String errorMessage) {
                addDeviceCallback.onFailure(statusCode, errorMessage);
            }
        });
    }

    /**
     * Uploads a learned IR device together with its IR codes in one request. On success it stores
     * each IR code, a matching IR remote record and the device itself.
     */
    public void addDeviceIr(RogoDevice item, Collection<RogoIrData> rogoIrDatas, RequestHttpCallback<RogoDevice> addDeviceCallback) {
        item.setEndpoint(getEndpoint());
        // The body is built by Gson from AddIrDevice, so it has the shape {"device": ...,
        // "irdatas": [...]}.
        callApi(new ApiAddDeviceIrLearn(new Gson().toJson(new AddIrDevice(item, rogoIrDatas)), apiExecutorService) {
            @Override
            protected void onItemResponse(RogoDevice rogoDevice) {

                // The remote shares the device uuid. Its rid is the device's network address, and
                // its manufacturer, type and timestamps are copied from the server's reply.
                RogoIrRemote rogoIrRemote = new RogoIrRemote();
                rogoIrRemote.setUuid(rogoDevice.getUuid());
                rogoIrRemote.setUserId(CloudSyncDevice.this.getUserId());
                rogoIrRemote.setRid(rogoDevice.getNwkAddrInt());
                rogoIrRemote.setMfr(rogoDevice.getManufacturer());
                rogoIrRemote.setType(rogoDevice.getDevType());

                rogoIrRemote.setCreatedAt(rogoDevice.getCreatedAt());
                rogoIrRemote.setUpdatedAt(rogoDevice.getUpdatedAt());
                // Keys follow the collection's iteration order. For example, IR data with keys 5,
                // 7 and 9 give keys [5, 7, 9]. An empty collection gives an empty array.
                int[] keys = new int[rogoIrDatas.size()];
                int i = 0;
                for (RogoIrData rogoIrData : rogoIrDatas) {
                    RogoApp.dao().insertWithOnConflict(rogoIrData);
                    keys[i++] = rogoIrData.getKey();
                }
                rogoIrRemote.setKeys(keys);
                // The remote and device rows are written before caching and the callback, so
                // listeners see complete local data.
                RogoApp.dao().insertWithOnConflict(rogoIrRemote);
                RogoApp.dao().insertWithOnConflict(rogoDevice);
                RogoApp.loadCaching(rogoDevice);
                addDeviceCallback.onSuccess(rogoDevice);
                CloudSyncDevice.this.checkNeedRequestSyncAssistant(rogoDevice.getDevType(), rogoDevice.getLocationId(), rogoDevice.getGroupId());

            }

            @Override
            protected void onError(int statusCode, String errorMessage) {
                addDeviceCallback.onFailure(statusCode, errorMessage);
            }
        });
    }

    /**
     * Removes everything that references the device's uuid: cache entry, sensor logs, smart
     * commands targeting it, triggers, owned schedules, group memberships and automation entries.
     * It then tells the subclass. It does nothing on null. It does not delete the device row
     * itself; callers fetch the record with getRemoveItem before calling.
     */
    public void deleteRelativeDataDevice(RogoDevice rogoDevice) {
        // clean old device data
        if (rogoDevice != null) {
            RogoApp.removeCaching(rogoDevice);
            RogoApp.dao().removeItem(RogoLogSensor.class, "devId", rogoDevice.getUuid());
            RogoApp.dao().removeItem(RogoSmartCmd.class, "targetId", rogoDevice.getUuid());
            RogoApp.dao().removeItem(RogoSmartTrigger.class, "devId", rogoDevice.getUuid());
            RogoApp.dao().removeItem(RogoSmartSchedule.class, "ownerId", rogoDevice.getUuid());
            RogoApp.dao().removeItem(RogoGroupMember.class, "deviceId", rogoDevice.getUuid());
            RogoApp.automationDb().deleteByDeviceId(rogoDevice.getUuid());
            onOldDeviceDeletedByReplace(rogoDevice);
        }
    }


    /**
     * Deletes a device by uuid. The callback is optional here, unlike most other methods.
     */
    public void deleteDevice(String uuidDevice, RequestHttpCallback<RogoDevice> deleteDeviceCallback) {

        // In local-user mode no request is made, and only the device row is taken out of the
        // database. Related data is left in place, and the callback gets the removed record or
        // null if none was stored.
        if (SmartSdk.runningMode.isLocalUserInfo()) {
            var rogoDevice = RogoApp.dao().getRemoveItem(RogoDevice.class, "uuid", uuidDevice);
            if (deleteDeviceCallback != null) {
                deleteDeviceCallback.onSuccess(rogoDevice);
            }
            return;
        }

        // The server call is sent whether or not the device exists locally.
        callApi(new ApiDeleteDevice(uuidDevice, apiExecutorService) {
            @Override
            protected void onResult(String data) {

                // If nothing is stored under this uuid, cleanup stops and the callback is not
                // called.
                var rogoDevice = RogoApp.dao().getRemoveItem(RogoDevice.class, "uuid", uuidDevice);
                if (rogoDevice == null) return;

                CloudSyncDevice.this.deleteRelativeDataDevice(rogoDevice);
                CloudSyncDevice.this.checkNeedRequestSyncAssistant(rogoDevice.getDevType(), rogoDevice.getLocationId(), rogoDevice.getGroupId());

                // IR devices, identified by cdev 11 or protocol 10, also have their IR remote row
                // removed.
                if (rogoDevice.getCdev() == 11 || rogoDevice.getProtocolCtl() == 10) {
                    RogoApp.dao().removeItem(RogoIrRemote.class, "uuid", rogoDevice.getUuid());
                }
                if (deleteDeviceCallback != null) {
                    deleteDeviceCallback.onSuccess(rogoDevice);
                }
            }

            @Override
            protected void onError(int statusCode, String errorMessage) {
                // A 400 is handled like a success, so local data is removed even when the server
                // rejects the delete. Other errors go to the callback unchanged.
                if (statusCode == 400) {
                    // still clear the local data
                    onResult(null);
                } else if (deleteDeviceCallback != null) {
                    deleteDeviceCallback.onFailure(statusCode, errorMessage);
                }
            }
        });
    }

    protected abstract void onOldDeviceDeletedByReplace(RogoDevice rogoDevice);

    /**
     * Renames a device and/or its elements. If both label and elmLabels are null, it fails with
     * -1. If the device is not stored locally, nothing is sent and the callback is never called.
     */
    public void updateDeviceInfo(String uuid, String label, HashMap<Integer, String> elmLabels, RequestHttpCallback<RogoDevice> updateDeviceCallback) {
        if (label == null && elmLabels == null) {
            updateDeviceCallback.onFailure(-1, "label & element label is null");
            return;
        }
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            // The request body carries only the uuid, the label, and element infos when elmLabels
            // was given.
            RogoDevice data = new RogoDevice(uuid, label);
            // This is the stored device's own map, so new element labels reach the in-memory
            // record before the request completes. It is persisted only in onResult.
            HashMap<Integer, IoTElementInfo> elementLabels = device.getElementInfos();
            if (elementLabels == null) {
                elementLabels = new HashMap<>();
                device.setElementInfos(elementLabels);
            }
            if (elmLabels != null) {
                // Entries are merged, not replaced. With a stored map {1:"A"} and elmLabels
                // {2:"B"}, the result is {1:"A", 2:"B"}, and a missing index gets a fresh
                // IoTElementInfo first.
                for (Map.Entry<Integer, String> entry : elmLabels.entrySet()) {
                    if (!elementLabels.containsKey(entry.getKey())) {
                        elementLabels.put(entry.getKey(), new IoTElementInfo());
                    }
                    elementLabels.get(entry.getKey()).setLabel(entry.getValue());
                }
                data.setElementInfos(elementLabels);
            }

            ILogR.D("updateDeviceInfo: ", getJsonUtils().toJson(data));

            callApi(new ApiUpdateDevice(getJsonUtils().toJson(data), apiExecutorService) {
                @Override
                protected void onResult(String data) {
                    // A null label keeps the existing local label, matching an element-only
                    // update.
                    if (label != null) {
                        device.setLabel(label);
                    }
                    device.setUpdatedAt(CloudSyncDevice.this.getCurrentTimeUTC());
                    RogoApp.dao().insertWithOnConflict(device);
                    updateDeviceCallback.onSuccess(device);
                    CloudSyncDevice.this.checkNeedRequestSyncAssistant(device.getDevType(), device.getLocationId(), device.getGroupId());
                }

                @Override
                protected void onError(int statusCode, String errorMessage) {
                    updateDeviceCallback.onFailure(statusCode, errorMessage);
                }
            });
        }
    }

    /**
     * Sends label and description for a stored device. On success only the label and update time
     * change locally. An unknown uuid sends nothing and never calls back.
     */
    public void updateDeviceInfo(String uuid, String label, String desc, RequestHttpCallback<RogoDevice> updateDeviceCallback) {
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            RogoDevice data = new RogoDevice(uuid, label, desc);
            callApi(new ApiUpdateDevice(getJsonUtils().toJson(data), apiExecutorService) {
                @Override
                protected void onResult(String data) {
                    device.setLabel(label);
                    device.setUpdatedAt(CloudSyncDevice.this.getCurrentTimeUTC());
                    RogoApp.dao().insertWithOnConflict(device);
                    updateDeviceCallback.onSuccess(device);
                    CloudSyncDevice.this.checkNeedRequestSyncAssistant(device.getDevType(), device.getLocationId(), device.getGroupId());
                }

                @Override
                protected void onError(int statusCode, String errorMessage) {
                    updateDeviceCallback.onFailure(statusCode, errorMessage);
                }
            });
        }
    }

    /**
     * Moves a stored device to another group with a minimal JSON body of uuid and groupId. An
     * unknown uuid sends nothing.
     */
    public void updateDeviceGroup(String uuid, String groupId, RequestHttpCallback<RogoDevice> updateDeviceCallback) {
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            try {
                JSONObject data = new JSONObject();
                data.put("uuid", uuid);
                data.put("groupId", groupId);
                callApi(new ApiUpdateDevice(data.toString(), apiExecutorService) {
                    @Override
                    protected void onResult(String data) {
                        device.setGroupId(groupId);
                        device.setUpdatedAt(CloudSyncDevice.this.getCurrentTimeUTC());
                        RogoApp.dao().insertWithOnConflict(device);
                        updateDeviceCallback.onSuccess(device);
                        CloudSyncDevice.this.checkNeedRequestSyncAssistant(device.getDevType(), device.getLocationId(), device.getGroupId());
                    }

                    @Override
                    protected void onError(int statusCode, String errorMessage) {
                        updateDeviceCallback.onFailure(statusCode, errorMessage);
                    }
                });
            } catch (Exception e) {
                ILogR.E(TAG, e);
            }
        }
    }

    /**
     * Replaces the device's extra info on the server and then locally. Unlike the other update
     * methods, an unknown uuid is reported to the callback as failure -1.
     */
    public void updateDeviceExtra(String uuid, DeviceExtraInfo extraInfo, RequestHttpCallback<RogoDevice> updateDeviceCallback) {
        RogoDevice device = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            RogoDevice data = new RogoDevice(uuid, extraInfo);
            callApi(new ApiUpdateDevice(getJsonUtils().toJson(data), apiExecutorService) {
                @Override
                protected void onResult(String data) {
                    device.setExtraInfo(extraInfo);
                    device.setUpdatedAt(CloudSyncDevice.this.getCurrentTimeUTC());
                    RogoApp.dao().insertWithOnConflict(device);
                    updateDeviceCallback.onSuccess(device);
                    CloudSyncDevice.this.checkNeedRequestSyncAssistant(device.getDevType(), device.getLocationId(), device.getGroupId());
                }

                @Override
                protected void onError(int statusCode, String errorMessage) {
                    updateDeviceCallback.onFailure(statusCode, errorMessage);
                }
            });
        } else {
            LogR.D(TAG, "updateDeviceExtra:error:device not exist in Db:" + uuid);
            updateDeviceCallback.onFailure(-1, "updateDeviceExtra:error:device not exist in Db:" + uuid);

        }
    }

    /**
     * Refreshes one device from the server, replacing any stored record with the same MAC. For
     * protocol 8 devices it also syncs the learned IR remote before reporting success.
     */
    public void syncDevice(String uuid, int type, RequestHttpCallback<RogoDevice> syncDeviceCallback) {
        LogR.E(TAG, "syncDevice", uuid);
        callApi(new ApiGetDevice(uuid, apiExecutorService) {
            @Override
            protected void onItemResponse(RogoDevice rogoDevice) {
                // The same-MAC record is always taken out. Its related data is cleaned only when
                // the uuid changed, so a device re-fetched under the same uuid keeps its logs,
                // automations and groups.
                var deviceWithNewUuid = RogoApp.dao().getRemoveItem(RogoDevice.class, "mac", rogoDevice.getMac());
                if (deviceWithNewUuid != null && !deviceWithNewUuid.getUuid().equals(rogoDevice.getUuid())) {
                    CloudSyncDevice.this.deleteRelativeDataDevice(deviceWithNewUuid);
                }
                RogoApp.dao().insertWithOnConflict(rogoDevice);
                RogoApp.loadCaching(rogoDevice);
                // For protocol 8, the callback fires only after the IR remote sync finishes, and
                // an IR failure is reported as the device sync's failure.
                if (rogoDevice.getProtocolCtl() == 8) {
                    CloudSyncDevice.this.syncIrRemoteLearned(rogoDevice.getUuid(), rogoDevice.getNwkAddrInt(), rogoDevice.getManufacturer(),
                            rogoDevice.getManufacturer(), rogoDevice.getCreatedAt(), rogoDevice.getUpdatedAt(), new RequestHttpCallback<RogoIrRemote>() {
                                @Override
                                public void onSuccess(RogoIrRemote item) {
                                    if (syncDeviceCallback != null) {
                                        syncDeviceCallback.onSuccess(rogoDevice);
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String errorMessage) {
                                    if (syncDeviceCallback != null) {
                                        syncDeviceCallback.onFailure(statusCode, errorMessage);
                                    }
                                }
                            });


                } else {
                    if (syncDeviceCallback != null) {
                        syncDeviceCallback.onSuccess(rogoDevice);
                    }
                }
            }

            @Override
            protected void onError(int statusCode, String errorMessage) {
                if (syncDeviceCallback != null) {
                    syncDeviceCallback.onFailure(statusCode, errorMessage);
                }
            }
        });
    }

    /**
     * Replaces the whole local device table with the server's list. The callback must not be null.
     */
    public void syncDevices(SuccessCallback<List<RogoDevice>> syncDataCallback) {
        LogR.E(TAG, "syncDevices");
        if (isSyncAllDevice) return;
        isSyncAllDevice = true;
        callApi(new ApiGetDevices(apiExecutorService) {
            @Override
            protected void onItemResponse(ArrayList<RogoDevice> rogoDevices) {
                // The table is cleared only after a successful response, so a failed fetch leaves
                // existing devices untouched.
                RogoApp.dao().clearDb(RogoDevice.class);
                for (RogoDevice rogoDevice : rogoDevices) {
                    RogoApp.loadCaching(rogoDevice);
                }
                // Devices are cached one by one and then written in one batch.
                RogoApp.dao().insertOrReplaceMultiItems(rogoDevices);
                // The flag is reset before the callback, so the callback can start another full
                // sync.
                CloudSyncDevice.this.isSyncAllDevice = false;
                syncDataCallback.onSuccess(rogoDevices);
            }


            @Override
            protected void onError(int statusCode, String errorMessage) {
                syncDataCallback.onFailure(statusCode, errorMessage);
                CloudSyncDevice.this.isSyncAllDevice = false;
            }
        });
    }

    /**
     * Replaces all stored product models with the server's list. The local table is cleared only
     * after a successful response.
     */
    public void syncModels(SuccessStatusCallback syncDataCallback) {

        callApi(new ApiGetModelList(apiExecutorService) {

            @Override
            protected void onItemResponse(List<? extends RogoProductModel> items) {
                RogoApp.dao().clearDb(RogoProductModel.class);
                RogoApp.dao().insertOrReplaceMultiItems(items);
                syncDataCallback.onSuccess();
            }

            @Override
            protected void onError(int statusCode, String errorMessage) {
                syncDataCallback.onFailure(statusCode, errorMessage);
            }
        });
    }

    /**
     * Request body for addDeviceIr. Gson serialises its fields under the names "device" and
     * "irdatas", which set the JSON keys the endpoint reads.
     */
    private class AddIrDevice {
        @SerializedName("device")
        private RogoDevice rogoDevice;

        @SerializedName("irdatas")
        private Collection<RogoIrData> rogoIrDatas;

        public AddIrDevice(RogoDevice rogoDevice, Collection<RogoIrData> rogoIrDatas) {
            this.rogoDevice = rogoDevice;
            this.rogoIrDatas = rogoIrDatas;
        }

        public RogoDevice getDevice() {
            return rogoDevice;
        }

        public Collection<RogoIrData> getIrDatas() {
            return rogoIrDatas;
        }

        public void setDevice(RogoDevice rogoDevice) {
            this.rogoDevice = rogoDevice;
        }

        public void setIrDatas(Collection<RogoIrData> rogoIrDatas) {
            this.rogoIrDatas = rogoIrDatas;
        }

    }

}
