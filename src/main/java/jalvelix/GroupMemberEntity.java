/*
 * Stores group members in the RogoGroupMember table at version 2; both constructors pass straight
 * to IoTGroupMember.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember;

@DaoEntity (tableName = "RogoGroupMember", version = 2)
public final class GroupMemberEntity extends IoTGroupMember {
    public GroupMemberEntity () { super (); }

    public GroupMemberEntity (String groupId, String eid) {
        super (groupId, eid);
    }
}
