/*
 * Handles groups using the local database for reads, with changes sent out either as cloud tasks
 * queued on manager.cloudSyncManager or as device command frames sent through manager. Each read
 * takes the current DatabaseHolder.database reference under a lock on DatabaseHolder.class and
 * queries it outside the lock. Groups of type 100 are control groups, as createGroupCtl makes
 * them, and lower types are rooms. Create and update callbacks read the stored group back by uuid
 * before answering. Binding and unbinding build a frame, register an acknowledgement handler for
 * its sequence number and then send it.
 */
package jalvelix;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember;
import rogo.iot.module.rogocore.sdk.handler.GroupHandler;

public final class GroupHandlerImpl implements GroupHandler {
    /**
     * Supplies the cloud sync manager, sequence numbers, the shared command builder with its send
     * lock, acknowledgement registration and command sending.
     */
    public final RogoSmartService manager;

    public GroupHandlerImpl(RogoSmartService manager) {
        this.manager = manager;
    }

    @Override
    public IoTGroup get(String s) {
        return findGroupByUuid(s);
    }

    @Override
    public Collection<IoTGroup> getGroupRooms() {
        // Keeps every group from getAll whose type is not 100, the control-group type used by
        // createGroupCtl and getGroupCtls.
        ArrayList<IoTGroup> ioTGroups = new ArrayList<>();
        for (IoTGroup location : getAll()) {
            if(location.getType()!=100){
                ioTGroups.add(location);
            }
        }
        return ioTGroups;
    }

    @Override
    public void delete(String groupId, final RequestCallback<Boolean> callback) {
        RogoDatabaseImpl store;
        // Only the reference read is locked, so the queries below run on that snapshot even if
        // DatabaseHolder.database is replaced meanwhile.
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // The cast assumes getItems returns an ArrayList for this query.
        ArrayList<IoTGroupMember> groupMembers = (ArrayList<IoTGroupMember>) store.getItems(GroupMemberEntity.class, IoTGroupMember.class, "groupId", groupId);
        boolean hasNoDevice = groupMembers.isEmpty();
        // A group with no member rows is deleted in the cloud at once, with the group id used for
        // both GroupDeleteTask arguments.
        if (hasNoDevice) {
            manager.cloudSyncManager.enqueue(new GroupDeleteTask(groupId, groupId, new DeleteGroupCallback(callback)));
        }else {
            ArrayList<IoTGroupMember> ioTGroupMembers = new ArrayList<>();
            // Once the group has members, failure is reported unless every member's device is gone.
            boolean b=true;
            // For example, two members whose devices are both absent from RogoDevice keep b true.
            // If the first device still exists, b turns false and stays false, since && skips the
            // later lookups.
            for (IoTGroupMember member : groupMembers) {
                // every member's device must be gone for the members to be removed
                b = b && DatabaseHolder.getDatabase().getItem(RogoDevice.class, IoTDevice.class, "uuid", member.getDeviceId()) == null;
                ioTGroupMembers.add(member);
            }
            // Members are removed one by one, and the group itself is deleted only after the last
            // removal succeeds, through deleteGroupIfEmpty.
            if (b) {
                removeMembersFrom(0, ioTGroupMembers, new SuccessStatus() {
                    @Override
                    public void onStatus(boolean status) {
                        deleteGroupIfEmpty(groupId, callback, status);
                    }
                });
            } else {
                // -99 is also the code deleteGroupIfEmpty reports when a member removal fails.
                callback.onFailure(-99, "the group still has device(s)");
            }
        }
    }

    @Override
    public void updateGroup(String groupId, String groupName, String desc, final RequestCallback<IoTGroup> callback) {
        // The task result is not handed on directly; the group is read back from the database by
        // uuid, so the caller gets the stored IoTGroup view.
        SuccessCallback cb = new SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                GroupEntity ioTGroup = (GroupEntity) o;
                callback.onSuccess(findGroupByUuid(ioTGroup.getUuid()));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        };
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // Only an existing group is updated; with no matching row nothing is enqueued and callback
        // is never called.
        GroupEntity item = store.getItem(GroupEntity.class, "uuid", groupId);
        if (item != null) {
            // The request body carries only uuid, label and desc, while the stored item and the
            // new name and desc also go to GroupUpdateTask.
            JsonObject body = new JsonObject();
            body.addProperty("uuid", groupId);
            body.addProperty("label", groupName);
            body.addProperty("desc", desc);
            String json = manager.cloudSyncManager.jsonParser.gson.toJson(body);
            manager.cloudSyncManager.enqueue(new GroupUpdateTask(manager.cloudSyncManager, json, item, groupName, desc, cb));
        }
    }

    @Override
    public Collection<IoTGroup> getAll() {
        ArrayList<IoTGroup> remove = new ArrayList<>();
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // Only groups in the app's current location are considered.
        Collection<IoTGroup> ioTGroups = store.getItems(GroupEntity.class, IoTGroup.class, "locationId", manager.cloudSyncManager.getAppLocationId());
        for (IoTGroup ioTGroup: ioTGroups) {
            // The list named remove collects the groups that are kept, those with types below 100,
            // so type-100 control groups are left out. For example, groups of types 0, 5 and 100
            // give back the first two.
            if(ioTGroup.getType()<100){
                remove.add(ioTGroup);
            }
        }
        return remove;
    }

    public static IoTGroup findGroupByUuid(String groupId) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // Returns the group row with this uuid, converted to IoTGroup.
        return store.getItem(GroupEntity.class, IoTGroup.class, "uuid", groupId);
    }



    @Override
    public IoTGroupMember getGroupCtlMember(String memberUuid) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        return store.getItem(GroupMemberEntity.class, IoTGroupMember.class, "uuid", memberUuid);
    }

    @Override
    public Collection<IoTGroupMember> getGroupCtlMembers(String groupId) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        return store.getItems(GroupMemberEntity.class, IoTGroupMember.class, "groupId", groupId);
    }

    @Override
    public Collection<IoTGroupMember> getGroupCtlMembersByDevice(String deviceId) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // Uses the same member table matched on deviceId, giving each group binding of one device.
        return store.getItems(GroupMemberEntity.class, IoTGroupMember.class, "deviceId", deviceId);
    }

    @Override
    public Collection<IoTGroup> getCtlGroupByDevice(String deviceId) {
        // Maps each of the device's member rows to its group, dropping rows whose group is no
        // longer in the database.
        Collection<IoTGroupMember> groupMembers = getGroupCtlMembersByDevice(deviceId);
        ArrayList<IoTGroup> groups = new ArrayList<>();
        for (IoTGroupMember member : groupMembers) {
            IoTGroup group = findGroupByUuid(member.getGroupId());
            if (group != null) {
                groups.add(group);
            }
        }
        return groups;
    }

    @Override
    public Collection<IoTGroup> getGroupCtls() {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // typeLocationKeys pairs the type with the location, so this matches type 100 in the app's
        // current location.
        return store.getItems(GroupEntity.class, IoTGroup.class, FieldKeys.typeLocationKeys, 100, manager.cloudSyncManager.getAppLocationId());
    }

    @Override
    public void bindGroupCtlMember(String roomId, String rogoUuid, int[] elmIds, RequestCallback<IoTGroupMember> callback) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // Both rows must exist before anything is sent; a missing device or group fails with -1.
        RogoDevice rogoDevice = store.getItem(RogoDevice.class, "uuid", rogoUuid);
        GroupEntity rogoGroup = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", roomId);
        if (rogoDevice == null || rogoGroup == null) {
            ILogR.D("GroupHandler", "unboundGroupCtlMember failure by reason", "rogoDevice == null", rogoDevice == null, "rogoGroup == null", rogoGroup == null);
            callback.onFailure(-1, "not found group or device in database");
            return;
        }
        // For protocolCtl 239, 240 and 241, binding is handed to manager.updateGroupMember and no
        // frame is built here, so the empty-elmIds check further down does not apply on this path.
        if(rogoDevice.getProtocolCtl() == 239 || rogoDevice.getProtocolCtl() == 241 || rogoDevice.getProtocolCtl() == 240){
            manager.updateGroupMember(new SuccessStatus() {
                @Override
                public void onStatus(boolean status) {
                    ILogR.D("bindGroupCtlMember ", "service.updateGroupMember ", status, rogoDevice.getLabel() , Arrays.toString(elmIds) , rogoGroup.getLabel());
                    if(status) {
                        // On success, the new member row is read back by group and device uuid.
                        callback.onSuccess(getGroupCtlMember(rogoUuid, roomId));
                    }else {
                        callback.onFailure(-1, "failure by reason unknown");
                    }
                }
            }, rogoDevice, rogoGroup, elmIds);
            return;
        }
        SuccessStatus status = new SuccessStatus() {
            @Override
            public void onStatus(boolean status) {
                ILogR.D("bindGroupCtlMember ", "service.bindGroupMember ", status, rogoDevice.getLabel() , Arrays.toString(elmIds) , rogoGroup.getLabel());
                if(status) {
                    callback.onSuccess(getGroupCtlMember(rogoUuid, roomId));
                }else {
                    callback.onFailure(-1, "failure by reason unknown");
                }
            }
        };

        ILogR.D("RogoSmartManagerDeviceNewService", "bindGroupCtlMember", "elms", Arrays.toString(elmIds));
        // A null or empty element list fails through the same status handler, so the caller gets
        // -1 and no frame is sent.
        if (elmIds == null || elmIds.length == 0) {
            status.onStatus(false);
            return;
        }
        // cachingInfo[1] is the target passed to executeDeviceEidCmd below.
        int[] cachingInfo = DatabaseHolder.getIdsForDevice(rogoDevice);
        ILogR.D("RogoSmartManagerDeviceNewService", "cachingInfo ", Arrays.toString(cachingInfo));
        // A fresh sequence number ties the acknowledgement handler to this frame.
        int seq = manager.nextSeq();
        byte[] data;
        // commandBuilder is shared, so the frame is encoded and turned into bytes while holding
        // sendLock.
        synchronized (manager.sendLock) {
            CommandBuffer builder = manager.commandBuilder.encodeFrame((byte) 10, (byte) 4, (byte) 12, seq)
                    .writeShorts((byte) 67, new int[]{rogoDevice.getEid(), rogoGroup.getElementId()})
                    .writeShorts((byte) -126, elmIds);
            // the device key is appended only when it is known
            String deviceKey = rogoDevice.getExtraInfo().getMdKey();
            data = (deviceKey != null ? builder.writeBytes((byte) 98, true, ByteUtil.hexToBytes(deviceKey)) : builder).toBytes();
        }
        // The handler is registered for seq before the frame is sent, so a reply to seq already
        // has a handler waiting.
        manager.onAckStatus(new SmartCmdAckCallback(manager, status, rogoGroup, rogoDevice, elmIds), seq);
        ILogR.D("RogoSmartManagerDeviceNewService", "bindGroupMember: ", ByteUtil.bytesToHex(data));
        manager.executeDeviceEidCmd(cachingInfo[1], data, true);
    }

    @Override
    public void unboundGroupCtlMember(String roomId, String rogoUuid, SuccessStatus status) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = store.getItem(RogoDevice.class, "uuid", rogoUuid);
        GroupEntity rogoGroup = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", roomId);
        if (rogoDevice == null || rogoGroup == null) {
            ILogR.D("GroupHandler", "unboundGroupCtlMember failure by reason", "rogoDevice == null", rogoDevice == null, "rogoGroup == null", rogoGroup == null);
            status.onStatus(false);
            return;
        }
        // status2 only forwards the result to status.
        SuccessStatus status2=new SuccessStatus() {
            @Override
            public void onStatus(boolean success) {
                status.onStatus(success);
            }
        };

        ILogR.D("RogoSmartManagerDeviceNewService", "unboundGroupMember");
        int[] cachingInfo = DatabaseHolder.getIdsForDevice(rogoDevice);
        int seq = manager.nextSeq();
        // The first address byte is 1 for a type-100 control group and 0 for any other group.
        CommandBuffer builder = manager.commandBuilder.encodeFrame((byte) 10, (byte) 4, (byte) 11, seq)
                .setAddressBytes(rogoGroup.getType() == 100 ? 1 : 0, 0)
                .writeShorts((byte) 67, new int[]{rogoDevice.getEid(), rogoGroup.getElementId()});
        // As in binding, the key field is written only when the device has an mdKey.
        String deviceKey = rogoDevice.getExtraInfo().getMdKey();
        byte[] data = (deviceKey != null ? builder.writeBytes((byte) 98, true, ByteUtil.hexToBytes(deviceKey)) : builder).toBytes();
        // Unlike binding, the reply is handled by an AckStatusHandler, which is given no element
        // ids.
        manager.onAckStatus(new AckStatusHandler(manager, status2, rogoGroup, rogoDevice), seq);
        manager.executeDeviceEidCmd(cachingInfo[1], data, true);
    }

    /**
     * Removes members one at a time, starting the next cloud request only after the previous one
     * succeeds. It stops at the first failure. Running past the end reports true.
     */
    public void removeMembersFrom(final int index, final ArrayList<IoTGroupMember> members, final SuccessStatus status) {
        if (index >= members.size()) {
            ILogR.D("GroupHandler", "removeLinkedDevice: success ");
            status.onStatus(true);
            return;
        }
        // Each call handles only the member at index; the next index is started from the success
        // callback.
        IoTGroupMember groupMember = members.get(index);

        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // The row to remove is found by the member's groupId and deviceId pair, not by the
        // member's own uuid.
        GroupMemberEntity memberEntity = store.getItem(GroupMemberEntity.class, FieldKeys.groupDeviceKeys, groupMember.getGroupId(), groupMember.getDeviceId());
        SuccessCallback cb = new SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                GroupMemberEntity removed = (GroupMemberEntity) o;
                // For example, with three members, successes at indices 0, 1 and 2 lead to a call
                // with index 3, which reports true.
                removeMembersFrom(index + 1, members, status);
            }

            @Override
            public void onFailure(int errorType, String msg) {
                // Members removed before a failure stay removed, and the rest are left in place.
                status.onStatus(false);
            }
        };
        manager.cloudSyncManager.enqueue(new RemoveItemRequest(memberEntity.getUuid(), memberEntity, cb));
    }


    @Override
    public IoTGroupMember getGroupCtlMember(String rogoUuid, String groupUuid) {
        RogoDatabaseImpl store;
        synchronized (DatabaseHolder.class) {
            store = DatabaseHolder.database;
        }
        // groupDeviceKeys takes the group uuid first, so the arguments are passed in the reverse
        // of this method's parameter order.
        return store.getItem(GroupMemberEntity.class, IoTGroupMember.class, FieldKeys.groupDeviceKeys, groupUuid, rogoUuid);
    }

    @Override
    public void createGroup(String label, String desc, int type, final RequestCallback<IoTGroup> callback) {
        // The new group goes into the app's current location, and the uuid used on success comes
        // from the saved entity passed to the callback.
        IoTGroup group = new GroupEntity();
        group.setLocationId(manager.cloudSyncManager.getAppLocationId());
        group.setLabel(label);
        group.setDesc(desc);
        group.setType(type);
        SuccessCallback cb = new SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                IoTGroup group = (GroupEntity)o;
                callback.onSuccess(findGroupByUuid(group.getUuid()));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        };
        // The entity is serialized with the cloud manager's Gson and queued, and callback fires
        // only when that request finishes.
        manager.cloudSyncManager.enqueue(new SaveGroupCallback(manager.cloudSyncManager.jsonParser.gson.toJson(group), cb));
    }

    @Override
    public void createGroup(String label, String desc, RequestCallback<IoTGroup> callback) {
        // Unlike the overload with a type, setType is not called, so the group keeps GroupEntity's
        // default type.
        IoTGroup group = new GroupEntity();
        group.setLocationId(manager.cloudSyncManager.getAppLocationId());
        group.setDesc(desc);
        group.setLabel(label);
        SuccessCallback cb = new SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                GroupEntity ioTGroup = (GroupEntity) o;
                callback.onSuccess(findGroupByUuid(ioTGroup.getUuid()));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        };
        manager.cloudSyncManager.enqueue(new SaveGroupCallback(manager.cloudSyncManager.jsonParser.gson.toJson(group), cb));
    }

    @Override
    public void createGroup(String label, String desc, String locationId, RequestCallback<IoTGroup> callback) {
        // Delegates with type 0, so the group is made as an ordinary room in the given location.
        createGroup(label, desc, 0, locationId, callback);
    }

    @Override
    public void createGroup(String label, String desc, int type, String locationId, final RequestCallback<IoTGroup> callback) {
        // Same as the type overload, but the group is created in the given location.
        IoTGroup group = new GroupEntity();
        group.setLocationId(locationId);
        group.setLabel(label);
        group.setDesc(desc);
        group.setType(type);
        SuccessCallback cb = new SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                IoTGroup group = (GroupEntity) o;
                callback.onSuccess(findGroupByUuid(group.getUuid()));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        };
        manager.cloudSyncManager.enqueue(new SaveGroupCallback(manager.cloudSyncManager.jsonParser.gson.toJson(group), cb));
    }

    @Override
    public void createGroupCtl(String label, RequestCallback<IoTGroup> callback) {
        // A control group is a type-100 group with an empty description in the app's current
        // location.
        createGroup(label, "", 100, callback);
    }

    /**
     * status is the outcome of removing all members: true deletes the group in the cloud, false
     * reports -99.
     */
    private void deleteGroupIfEmpty(String id, RequestCallback callback, boolean status){
        if (status) {
            manager.cloudSyncManager.enqueue(new GroupDeleteTask(id, id, new DeleteGroupCtlCallback(callback)));
        }else {
            callback.onFailure(-99, "the group still has device(s)");
        }

    }



}
