/*
 * Registers IoTGroupMember under DAO table RogoGroupMember, version 2, and adds only constructors,
 * one of which passes group and device ids to the base.
 */
package rogo.iot.module.rogocore.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember;

@DaoEntity(tableName = "RogoGroupMember", version = 2)
public class RogoGroupMember extends IoTGroupMember {

    public RogoGroupMember() {
    }

    public RogoGroupMember(String groupId, String deviceId) {
        super(groupId, deviceId);
    }
}
