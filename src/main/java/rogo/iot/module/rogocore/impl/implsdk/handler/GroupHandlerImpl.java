/*
 * Manages groups for the app's current location. Create, update and delete go to the cloud sync
 * API, and results are then read back from the local DAO by uuid. Groups of type 100 are control
 * groups: createGroupCtl makes them, getGroupCtls lists them, and getAll leaves them out.
 * Membership is bound and unbound through the service, with the bind path chosen by the device's
 * protocol value. delete refuses a group that still has members, unless no member's device exists
 * locally; in that case unBoundAll first removes the member records one at a time.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember;
import rogo.iot.module.rogocore.sdk.handler.GroupHandler;

public class GroupHandlerImpl implements GroupHandler {
    private final String TAG = "GroupHandler";
    private final RogoSmartService service;

    public GroupHandlerImpl(RogoSmartService service) {
        this.service = service;

    }

    @Override
    public void createGroup(String groupLabel, String groupDesc, RequestCallback<IoTGroup> successStatus) {
        // Defaults to type 0 and the app's current location id.
        createGroup(groupLabel, groupDesc, 0, service.getAppLocationIdInternal(), successStatus);
    }

    @Override
    public void createGroup(String groupLabel, String groupDesc, String locationId, RequestCallback<IoTGroup> successStatus) {
        createGroup(groupLabel, groupDesc, 0, locationId, successStatus);
    }

    @Override
    public void createGroup(String groupLabel, String groupDesc, int type, RequestCallback<IoTGroup> successStatus) {
        createGroup(groupLabel, groupDesc, type, service.getAppLocationIdInternal(), successStatus);
    }

    @Override
    public void createGroup(String groupLabel, String groupDesc, int type, String locationId, RequestCallback<IoTGroup> successStatus) {
        RogoGroup rogoGroup = new RogoGroup();
        rogoGroup.setLocationId(locationId);
        rogoGroup.setLabel(groupLabel);
        rogoGroup.setDesc(groupDesc);
        rogoGroup.setType(type);
        service.getCloudSyncApi().addGroup(rogoGroup, new RequestHttpCallback<RogoGroup>() {
            @Override
            public void onSuccess(RogoGroup e) {
                // Returns the group as read from the local store by the new uuid after the cloud
                // call succeeds, not the object the cloud returned.
                successStatus.onSuccess(get(e.getUuid()));
            }

            @Override
            public void onFailure(int code, String s) {
                successStatus.onFailure(code, s);
            }
        });

    }


    @Override
    public void createGroupCtl(String groupLabel, RequestCallback<IoTGroup> successStatus) {
        // Type 100 marks a control group. getGroupCtls queries by this value, and getAll filters
        // it out.
        createGroup(groupLabel, "", 100, service.getAppLocationIdInternal(), successStatus);
    }

    @Override
    public void updateGroup(String groupId, String groupLabel, String groupDesc, RequestCallback<IoTGroup> successStatus) {
        // Like create, success answers with the local copy read by uuid.
        service.getCloudSyncApi().updateGroupInfo(groupId, groupLabel, groupDesc, new RequestHttpCallback<RogoGroup>() {
            @Override
            public void onSuccess(RogoGroup e) {
                successStatus.onSuccess(get(e.getUuid()));
            }

            @Override
            public void onFailure(int code, String s) {
                successStatus.onFailure(code, s);
            }
        });
    }


    @Override
    public IoTGroup get(String groupID) {
        return RogoApp.dao().getItem(RogoGroup.class, IoTGroup.class, "uuid", groupID);
    }

    @Override
    public Collection<IoTGroup> getAll() {
        List<IoTGroup> tmp = new ArrayList<>();
        // Limited to the current location. Only types below 100 are kept, so type 0 is kept and
        // type 100 is dropped.
        for (IoTGroup iotGroup : RogoApp.dao().getItems(RogoGroup.class, IoTGroup.class, "locationId", service.getAppLocationIdInternal())) {
            if (iotGroup.getType() < 100) {
                tmp.add(iotGroup);
            }
        }

        return tmp;
    }

    @Override
    public Collection<IoTGroup> getGroupRooms() {
        List<IoTGroup> tmp = new ArrayList<>();
        // Starts from getAll, so it also holds only groups in the current location with a type
        // below 100.
        for (IoTGroup group : getAll()) {
            if (group.getType() != 100) {
                tmp.add(group);
            }
        }
        return tmp;
    }

    @Override
    public Collection<IoTGroup> getGroupCtls() {
        // Compound-key query; the values are given in the order type, then location id.
        return RogoApp.dao().getItems(RogoGroup.class, IoTGroup.class, DaoConst.DAO_GRPTYPE_LOCID, new Object[]{100, service.getAppLocationIdInternal()});
    }

    @Override
    public void delete(String groupId, RequestCallback<Boolean> successStatus) {
        // Members are read from the local store only.
        Collection<IoTGroupMember> rogoGroupMembers = RogoApp.dao().getItems(RogoGroupMember.class, IoTGroupMember.class, "groupId", groupId);
        // A group with no local members is deleted in the cloud at once, and success reports true.
        if (rogoGroupMembers.isEmpty()) {
            service.getCloudSyncApi().deleteGroup(groupId, new RequestHttpCallback<RogoGroup>() {
                @Override
                public void onSuccess(RogoGroup e) {
                    successStatus.onSuccess(true);
                }

                @Override
                public void onFailure(int code, String s) {
                    successStatus.onFailure(code, s);
                }
            });
        } else {
            ArrayList<IoTGroupMember> list = new ArrayList<>();
            boolean needGetUnknownDevice = true;
            // every member's device must be missing locally for the members to be unbound
            for (IoTGroupMember gm : rogoGroupMembers) {
                needGetUnknownDevice &= RogoApp.dao().getItem(RogoDevice.class, IoTDevice.class, "uuid", gm.getDeviceId()) == null;
                list.add(gm);
            }
            // For example, with 3 members where 1 device is still stored locally, the flag is
            // false and the call fails with -99 without any cloud request.
            if (needGetUnknownDevice) {
                unBoundAll(0, list, new SuccessStatus() {
                    @Override
                    public void onStatus(boolean isSuccess) {
                        if (isSuccess) {
                            service.getCloudSyncApi().deleteGroup(groupId, new RequestHttpCallback<RogoGroup>() {
                                @Override
                                public void onSuccess(RogoGroup e) {
                                    successStatus.onSuccess(true);
                                }

                                @Override
                                public void onFailure(int code, String s) {
                                    successStatus.onFailure(code, s);
                                }
                            });
                        } else {
                            // A failed member removal stops the chain, and the group is not
                            // deleted.
                            successStatus.onFailure(-99, "the group still has device(s)");
                        }
                    }
                });
            } else {
                successStatus.onFailure(-99, "the group still has device(s)");
            }

        }


    }

    @Override
    public IoTGroupMember getGroupCtlMember(String memberUuid) {
        return RogoApp.dao().getItem(RogoGroupMember.class, IoTGroupMember.class, "uuid", memberUuid);
    }

    @Override
    public IoTGroupMember getGroupCtlMember(String deviceId, String groupId) {
        return RogoApp.dao().getItem(RogoGroupMember.class, IoTGroupMember.class, DaoConst.DAO_GROUPID_DEVICEID, new Object[]{groupId, deviceId});
    }

    @Override
    public Collection<IoTGroupMember> getGroupCtlMembersByDevice(String deviceId) {
        return RogoApp.dao().getItems(RogoGroupMember.class, IoTGroupMember.class, "deviceId", deviceId);
    }

    @Override
    public Collection<IoTGroupMember> getGroupCtlMembers(String groupId) {
        return RogoApp.dao().getItems(RogoGroupMember.class, IoTGroupMember.class, "groupId", groupId);
    }


    @Override
    public void bindGroupCtlMember(String groupId, String uuid, int[] elms, RequestCallback<IoTGroupMember> successStatus) {
        RogoDevice ioTDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        RogoGroup ioTGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", groupId);
        if (ioTDevice != null && ioTGroup != null) {
            // The protocol value picks the service call: these three values use updateGroupMember,
            // and all others use bindGroupMember.
            if (ioTDevice.getProtocolCtl() == 239 || ioTDevice.getProtocolCtl() == 241 || ioTDevice.getProtocolCtl() == 240) {
                service.updateGroupMember(ioTGroup, ioTDevice, elms, new SuccessStatus() {
                    @Override
                    public void onStatus(boolean isSuccess) {
                        ILogR.D("bindGroupCtlMember ", "service.updateGroupMember ", isSuccess, ioTDevice.getLabel(), Arrays.toString(elms), ioTGroup.getLabel());
                        if (isSuccess) {
                            // On success, the answer is the local member record looked up by this
                            // device uuid and group id.
                            successStatus.onSuccess(getGroupCtlMember(uuid, groupId));
                        } else {
                            successStatus.onFailure(-1, "failure by reason unknown");
                        }
                    }
                });

            } else {
                service.bindGroupMember(ioTDevice, elms, ioTGroup, new SuccessStatus() {
                    @Override
                    public void onStatus(boolean isSuccess) {
                        ILogR.D("bindGroupCtlMember ", "service.bindGroupMember ", isSuccess, ioTDevice.getLabel(), Arrays.toString(elms), ioTGroup.getLabel());
                        if (isSuccess) {
                            successStatus.onSuccess(getGroupCtlMember(uuid, groupId));
                        } else {
                            successStatus.onFailure(-1, "failure by reason unknown");
                        }
                    }
                });
            }

        } else {
            ILogR.D(TAG, "unboundGroupCtlMember failure by reason", "rogoDevice == null", ioTDevice == null, "rogoGroup == null", ioTGroup == null);
            // A group or device missing from the local store fails with -1, and no service call is
            // made.
            successStatus.onFailure(-1, "not found group or device in database");
        }
    }

    @Override
    public void unboundGroupCtlMember(String groupId, String uuid, SuccessStatus successStatus) {
        RogoDevice rogoDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", uuid);
        RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", groupId);
        if (rogoDevice != null && rogoGroup != null) {
            service.unboundGroupMember(rogoDevice, rogoGroup, new SuccessStatus() {
                @Override
                public void onStatus(boolean isSuccess) {
                    successStatus.onStatus(isSuccess);
                }
            });
        } else {
            ILogR.D(TAG, "unboundGroupCtlMember failure by reason", "rogoDevice == null", rogoDevice == null, "rogoGroup == null", rogoGroup == null);
            // A device or group missing locally reports false without calling the service.
            successStatus.onStatus(false);
        }


    }

    /**
     * Removes the members in the cloud one at a time as a chain of async calls, starting at index.
     * Each callback starts the next step, so removals never overlap.
     */
    public void unBoundAll(int index, ArrayList<IoTGroupMember> list, SuccessStatus successStatus) {
        if (index < list.size()) {
            IoTGroupMember ioTGroupMember = list.get(index);
            // The stored member record is fetched again by the (groupId, deviceId) compound key,
            // with the values in that order, as in getGroupCtlMember.
            RogoGroupMember rogoGroupMember = RogoApp.dao().getItem(RogoGroupMember.class, DaoConst.DAO_GROUPID_DEVICEID, new Object[]{ioTGroupMember.getGroupId(), ioTGroupMember.getDeviceId()});
            service.getCloudSyncApi().removeGroupMember(rogoGroupMember, new RequestHttpCallback<RogoGroupMember>() {
                @Override
                public void onSuccess(RogoGroupMember e) {
                    // For example, with 2 members: index 0 succeeds and calls index 1, which
                    // succeeds and calls index 2. Index 2 equals the size, so the chain reports
                    // true.
                    unBoundAll(index + 1, list, successStatus);
                }

                @Override
                public void onFailure(int code, String s) {
                    // The first failure ends the chain with false. Members removed before it stay
                    // removed.
                    successStatus.onStatus(false);
                }
            });
        } else {
            ILogR.D(TAG, "removeLinkedDevice: success ");
            // Reached when index equals the list size. An empty list reports true at once.
            successStatus.onStatus(true);
        }

    }

    @Override
    public Collection<IoTGroup> getCtlGroupByDevice(String deviceId) {
        // Returns groups of any type in which the device has a member record. Groups missing from
        // the local store are skipped, and no members gives an empty list.
        Collection<IoTGroupMember> ioTGroupMembers = getGroupCtlMembersByDevice(deviceId);
        List<IoTGroup> groups = new ArrayList<>();
        if (ioTGroupMembers != null) {
            for (IoTGroupMember ioTGroupMember : ioTGroupMembers) {
                IoTGroup ioTGroup = get(ioTGroupMember.getGroupId());
                if (ioTGroup != null) {
                    groups.add(ioTGroup);
                }
            }
        }

        return groups;
    }

}
