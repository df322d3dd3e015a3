/*
 * Builds function (control) groups from the SDK. It lists control groups through GroupHelper,
 * pairs each group member with its device from DeviceHelper and wraps the result in
 * IoTControlGroup. Binding and unbinding go straight to the GroupHandler captured at construction.
 * Group creation is delegated to GroupHelper.createFunctionGroup.
 */
package rogo.iot.module.core.utils.sdk.node

import com.google.gson.Gson
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.core.utils.sdk.domain.model.GroupMemberTarget
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTGroupMember
import rogo.iot.module.rogocore.sdk.handler.GroupHandler

class GroupControlHelper {
    /**
     * Captured once at construction. If it is null, getIoTGroupMembers returns an empty list, but
     * bindMember and unboundMember throw at their !! assertion.
     */
    private val handler: GroupHandler? = SmartSdk.groupHandler()
    private val groupHelper: GroupHelper = GroupHelper()
    private var deviceHelper : DeviceHelper = DeviceHelper()
    /**
     * This is a getter, so each read asks GroupHelper again instead of caching the list.
     */
    val groups: List<IoTGroup> get() = groupHelper.getGroupControl()
    fun getIoTGroupMembers(id: String): List<IoTGroupMember> {
        val members = handler?.getGroupCtlMembers(id)?.toList() ?: listOf()
        return members
    }

    /**
     * Return group members with their device instance
     */
    fun getGroupMembers(id: String): List<GroupMember?> {
        val members = getIoTGroupMembers(id)
        deviceHelper = DeviceHelper()
        // The result keeps one slot per member, and a member whose device lookup throws becomes
        // null. For example, three members with one unknown device give [m1, null, m3].
        return members.map { m ->
            val device : IoTDevice? = try{
                deviceHelper.getDeviceById(m.deviceId)
            }catch (_ : Exception){
                null
            }
           if(device != null){
                GroupMember.toGroupMember(device, m)
           }else{
               null
           }
        }.toList()
    }

    /**
     * Get control group (function group)
     */
    suspend fun getFunctionGroups(): List<IoTControlGroup> {
        val fctGroups = groups
        return fctGroups.map { g ->
            val ms = getGroupMembers(g.uuid).filterNotNull()
            IoTControlGroup(g, ms)
        }
    }



    /**
     * Bind member to function group (control-group_ctl)
     */
    fun bindMember(member: GroupMemberTarget): RequestCallbackWrapper<IoTGroupMember> {
        val requestWrapper = RequestCallbackWrapper<IoTGroupMember>()
        ILogR.D("BIND_GROUP_MEMBER", Gson().toJson(member))
        handler!!.bindGroupCtlMember(
            member.groupId,
            member.deviceId,
            member.elements,
            requestWrapper.requestCallback
        )
        return requestWrapper
    }

    /**
     * Unbind member from function group (control-group_ctl)
     */
    fun unboundMember(groupId: String, devId: String, onSuccess: (Boolean) -> Unit) {
        // The Boolean from the SDK is forwarded unchanged, so onSuccess can be called with false.
        handler!!.unboundGroupCtlMember(groupId, devId) { s ->
            onSuccess(s)
        }
    }


    /**
     * Create group control
     * group control its used for function group or merge the same functional devices into one group
     */
     fun createGroup(label: String): RequestCallbackWrapper<IoTGroup> {
        return groupHelper.createFunctionGroup(label)
    }
}
