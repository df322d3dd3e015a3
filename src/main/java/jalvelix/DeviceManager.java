/*
 * Device operations for the cloud database layer. Adding a device, changing its extra info, group
 * or label, and deleting it all go out as queued requests, and each request's callback object
 * updates the local copy when the request succeeds. removeDevice instead clears a device and its
 * related records from the local database only. The update methods first look the device up
 * locally by uuid and send nothing when it is absent. Each request object is built with this
 * instance cast to CloudCoreApi or AbstractLinkedDeviceRemover, so the runtime object must be one
 * of them.
 */
package jalvelix;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;

public abstract class DeviceManager extends CloudDbExtension {
    /**
     * Preferences opened once per instance under the name "prefTimeActive".
     */
    public final SharedPreferenceUtil timeActivePrefs;

    public DeviceManager(Context context) {
        super(context);
        timeActivePrefs = new SharedPreferenceUtil(context, "prefTimeActive");
    }

    public void addDevice(RogoDevice newDeviceRemote, SuccessCallback<RogoDevice> callback) {
        ILogR.D("addDevice:", newDeviceRemote.getLabel());
        newDeviceRemote.setEndpoint(endpoint);

        // The endpoint is set before serializing so it is part of the JSON, and the single device
        // is wrapped in a one-element array, as in [{...}].
        String json = "[" + jsonParser.gson.toJson(newDeviceRemote) + "]";
        enqueue(new AddDeviceApiCallback((CloudCoreApi) this, json, callback));

    }

    public void removeDevice(final RogoDevice removedDevice) {
        if (removedDevice == null) return;

        // Removes the device from the holder first and then every local record that points at its
        // uuid: sensor logs by devId, smart commands by targetId, triggers by devId, schedules by
        // ownerId and group memberships by deviceId. The uuid mapping goes next, and the service
        // hears of the unbinding last.
        DatabaseHolder.removeDevice(removedDevice);
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        daoHelper.removeItem(RogoLogSensorEntity.class, "devId", removedDevice.getUuid());

        DatabaseHolder.getDatabase().removeItem(SmartCmdEntity.class, "targetId", removedDevice.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartTriggerEntity.class, "devId", removedDevice.getUuid());
        DatabaseHolder.getDatabase().removeItem(SmartScheduleEntity.class, "ownerId", removedDevice.getUuid());
        DatabaseHolder.getDatabase().removeItem(GroupMemberEntity.class, "deviceId", removedDevice.getUuid());

        DatabaseHolder.uuidToIds.remove(removedDevice.getUuid());
        ((RogoServiceCore) ((CloudCoreApi) this).service).onDeviceUnbound(removedDevice);
    }

    public void updateDeviceExtra(String uuid, DeviceExtraInfo extra, SuccessCallback<RogoDevice> successCallback) {
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        RogoDevice device = daoHelper.getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            // The body is the JSON of a RogoDevice built from the uuid and the new extra; the
            // stored device is only changed by the request's success handler.
            String json = jsonParser.gson.toJson(new RogoDevice(uuid, extra));
            enqueue(new DeviceExtraUpdateCallback((CloudCoreApi) this, json, device, extra, successCallback));
        } else {
            // A missing device is reported at once with code -1 and a message ending in the uuid,
            // and no request is sent.
            String msg = "updateDeviceExtra:error:device not exist in Db:" + uuid;
            ILogR.D("CloudDbDevice", msg);
            successCallback.onFailure(-1, msg);
        }
    }

    public void updateDeviceGroup(String uuid, String groupId, SuccessCallback<RogoDevice> successCallback) {
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        RogoDevice device = daoHelper.getItem(RogoDevice.class, "uuid", uuid);
        if (device != null) {
            try {
                // The body is {"uuid": ..., "groupId": ...}; if building it throws, the error is
                // logged and the callback gets neither result.
                JSONObject jobj = new JSONObject();
                jobj.put("uuid", uuid);
                jobj.put("groupId", groupId);
                String json = jobj.toString();
                enqueue(new GroupUpdateCallback((CloudCoreApi) this, json, device, groupId, successCallback));
            } catch (Exception e) {
                ILogR.E("CloudDbDevice", e);
            }
        } else {
            String msg = "updateDeviceGroup:error:device not exist in Db:" + uuid;
            ILogR.D("CloudDbDevice", msg);
            successCallback.onFailure(-1, msg);
        }
    }

    public void updateDeviceInfo(String uuid, String label, String groupId, SuccessCallback infoCallback) {
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        RogoDevice device = daoHelper.getItem(RogoDevice.class, "uuid", uuid);
        // When the uuid is not stored, nothing is sent and infoCallback is not called.
        if (device != null) {
            String json = jsonParser.gson.toJson(new RogoDevice(uuid, label, groupId));
            enqueue(new DeviceSaveTask((CloudCoreApi) this, json, device, label, infoCallback));
        }
    }

    public void deleteDeviceByUuid(String uuid, final SuccessCallback<RogoDevice> callback) {
        // The uuid fills both id arguments of the remover request; nothing is removed locally
        // here.
        enqueue(new RemoveLinkedDeviceCallback((AbstractLinkedDeviceRemover) this, uuid, uuid, callback));
    }

    public boolean syncingDevices = false;

    public final class DeviceWithIrData {
        /**
         * Serialized under the keys "device" and "irdatas".
         */
        @SerializedName("device") private RogoDevice device;
        @SerializedName("irdatas") private Collection<IrDataEntity> irDatas;
        public DeviceWithIrData(RogoDevice device, ArrayList<IrDataEntity> irDatas) {
            this.device = device;
            this.irDatas = irDatas;
        }
    }
}
