/*
 * Mutable target holding a device id, an IntArray of elements and a group id that can be left out
 * at construction.
 */
package rogo.iot.module.core.utils.sdk.domain.model

class GroupMemberTarget (
    var deviceId: String,
    var elements: IntArray,
    var groupId : String = ""
)
