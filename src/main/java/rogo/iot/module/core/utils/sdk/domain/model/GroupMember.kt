/*
 * Pairs an SDK device with its group membership record by extending IoTGroupMember and keeping the
 * device alongside it.
 */
package rogo.iot.module.core.utils.sdk.domain.model

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember

class GroupMember(val device : IoTDevice) : IoTGroupMember() {
    companion object {
        fun toGroupMember (device : IoTDevice, ioTGroupMember: IoTGroupMember): GroupMember {
            // Copies six membership fields from the given record into a new instance, and any
            // field not listed keeps its default; with returns its last expression, so the
            // populated instance is returned.
            return with(GroupMember(device)) {
                groupId = ioTGroupMember.groupId
                userId = ioTGroupMember.userId
                createdAt = ioTGroupMember.createdAt
                deviceId = ioTGroupMember.deviceId
                elms = ioTGroupMember.elms
                updatedAt = ioTGroupMember.updatedAt
                this
            }
        }
    }
}
