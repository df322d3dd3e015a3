/*
 * Wraps the SDK's GroupHandler for rooms and device groups, and for function (control) groups.
 * Write methods pass a RequestCallbackWrapper's requestCallback to the handler and return the
 * wrapper immediately, with the result arriving later. Read methods return copied lists, which are
 * empty when the handler is missing. Most methods call SmartSdk.groupHandler() each time with a
 * safe call, while getGroup goes through the cached handler property. The internal methods serve
 * GroupControlHelper.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.define.IoTGroupType
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.handler.GroupHandler

    class GroupHelper {
        private var _handler: GroupHandler? = SmartSdk.groupHandler()

        /**
         * Retries SmartSdk.groupHandler() when the handler was null at construction, and caches it
         * once found. If it is still null, the !! assertion throws.
         */
        private val handler: GroupHandler
            get() {
                if (_handler == null) {
                    _handler = SmartSdk.groupHandler()
                }
                return _handler!!
            }
        companion object {
            /**
             * A shared, ordered list of IoTGroupType values, the same for every GroupHelper
             * instance.
             */
            val groupTypes: List<IoTGroupType> = listOf(
                IoTGroupType.Underfine,
                IoTGroupType.LivingRoom,
                IoTGroupType.Relax,
                IoTGroupType.BedRoom,
                IoTGroupType.Kitchen,
                IoTGroupType.BathRoom,
                IoTGroupType.DinningRoom,
                IoTGroupType.FamilyRoom,
                IoTGroupType.Wc,
                IoTGroupType.Garage,
                IoTGroupType.StoreHouse,
                IoTGroupType.Office,
                IoTGroupType.Basement,
                IoTGroupType.HallWay,
                IoTGroupType.Entryway,
                IoTGroupType.Attic,
                IoTGroupType.BackYard,
                IoTGroupType.FrontYard,
                IoTGroupType.Other
            )
        }

        /**
         * Create a device group or room
         */
        fun createGroup(label: String, desc : IoTGroupType): RequestCallbackWrapper<IoTGroup> {
            val requestWrapper = RequestCallbackWrapper<IoTGroup>()
            // The type is sent as its name string. The String overload of updateGroup lets a
            // caller pass a description directly instead.
            SmartSdk.groupHandler()?.createGroup(label, desc.name, requestWrapper.requestCallback)
            return requestWrapper
        }
        /**
         * Update a group or room
         */
        fun updateGroup(id : String, label : String, desc : IoTGroupType): RequestCallbackWrapper<IoTGroup> {
            val requestWrapper = RequestCallbackWrapper<IoTGroup>()
            SmartSdk.groupHandler()?.updateGroup(id, label, desc.name, requestWrapper.requestCallback)
            return requestWrapper
        }
        fun updateGroup(id : String, label : String, desc : String): RequestCallbackWrapper<IoTGroup> {
            val requestWrapper = RequestCallbackWrapper<IoTGroup>()
            SmartSdk.groupHandler()?.updateGroup(id, label, desc, requestWrapper.requestCallback)
            return requestWrapper
        }
        internal fun updateGroupCtl(grId: String, label: String) {

        }
        /**
         * Create function group handler, its building a control group of devices
         */
        internal fun createFunctionGroup(label: String): RequestCallbackWrapper<IoTGroup> {
            val requestWrapper = RequestCallbackWrapper<IoTGroup>()
            // Calls createGroupCtl instead of createGroup and takes no IoTGroupType.
            SmartSdk.groupHandler()?.createGroupCtl(label, requestWrapper.requestCallback)
            return requestWrapper
        }

        /**
         * Get list of function-group
         */
        internal fun getGroupControl(): List<IoTGroup> {
            val groups = SmartSdk.groupHandler()?.groupCtls?.toList() ?: listOf()
            return groups
        }
        /**
         * Returns a non-null result with no fallback, unlike getNullableGroup, and a missing
         * handler throws in the handler getter.
         */
        fun getGroup(uuid : String): IoTGroup = handler.get(uuid)
        fun getNullableGroup(uuid : String): IoTGroup? = SmartSdk.groupHandler()?.get(uuid)
        /**
         * Delete a room/group
         */
        fun deleteGroup(uuid : String): RequestCallbackWrapper<Boolean> {
            val requestWrapper = RequestCallbackWrapper<Boolean>()
            SmartSdk.groupHandler()?.delete(uuid, requestWrapper.requestCallback)
            return requestWrapper
        }
        fun getAllGroup(): List<IoTGroup> {
            val groups: List<IoTGroup> = SmartSdk.groupHandler()?.all?.toList()
                ?.filter { g -> g.type != 100 }?.sortedBy { g -> g.uuid } ?: listOf()
            return groups
        }
        fun getUserGroup(): List<IoTGroup> {
            // Reads groupRooms, which is a different list from the groupCtls read by
            // getGroupControl.
            val groups: List<IoTGroup> = SmartSdk.groupHandler()?.groupRooms?.toList() ?: listOf()
            return groups
        }

    }
