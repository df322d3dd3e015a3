/*
 * Declares group operations on top of the generic item handler for IoTGroup. Create and update
 * overloads report the resulting group through a RequestCallback, while lookups return IoTGroup or
 * IoTGroupMember values directly. Members are found either by member id or by device id with an
 * endpoint.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember;

public interface GroupHandler extends BaseItemHandler<IoTGroup> {
    /**
     * The four createGroup overloads differ only in whether a type int and an identify string are
     * passed. The created group arrives through the callback, not as a return value.
     */
    void createGroup(String name, String description, int type, String identify, RequestCallback<IoTGroup> requestCallback);

    void createGroup(String name, String description, int type, RequestCallback<IoTGroup> requestCallback);

    void createGroup(String name, String description, String identify, RequestCallback<IoTGroup> requestCallback);

    void createGroup(String name, String description, RequestCallback<IoTGroup> requestCallback);

    void updateGroup(String id, String name, String description, RequestCallback<IoTGroup> requestCallback);

    void createGroupCtl(String name, RequestCallback<IoTGroup> groupRequestCallback);

    IoTGroupMember getGroupCtlMember(String id);

    IoTGroupMember getGroupCtlMember(String deviceId, String endpoint);

    Collection<IoTGroup> getCtlGroupByDevice(String deviceId);

    /**
     * Binds several endpoints of one device in a single call, given as an int array, and reports
     * the member through the callback.
     */
    void bindGroupCtlMember(String groupId, String deviceId, int[] endpoints, RequestCallback<IoTGroupMember> requestCallback);

    Collection<IoTGroup> getGroupCtls();

    Collection<IoTGroup> getGroupRooms();

    Collection<IoTGroupMember> getGroupCtlMembers(String groupId);

    Collection<IoTGroupMember> getGroupCtlMembersByDevice(String deviceId);

    /**
     * The endpoint is a String here while bindGroupCtlMember takes int endpoints, so callers
     * convert between the two. The outcome is reported through SuccessStatus rather than as an
     * entity.
     */
    void unboundGroupCtlMember(String id, String endpoint, SuccessStatus successStatus);
}
