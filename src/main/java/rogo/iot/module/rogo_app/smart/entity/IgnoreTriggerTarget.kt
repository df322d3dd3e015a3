/*
 * Groups trigger records by device id into targets that map each element id to an array of ignored
 * event types, and decides whether an element or a whole device counts as disabled. Each factory
 * walks its records in order and looks up the device only on the first record for an id. It stores
 * an empty array for each element it sees. isDeviceDisable asks isElementDisable about every
 * element of the device.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch

/**
 * ignoreActions is mutable, so the factories add elements to an existing target in place.
 */
@Deprecated(message = "Will be replace by new UI soon!!!")
class IgnoreTriggerTarget(val ioTDevice: IoTDevice, val ignoreActions: HashMap<Int, Array<AutomationEventType.Type>>) {

    companion object {

        /**
         * A second record with the same devId and elm replaces that element's entry with a fresh
         * empty array. The device is not looked up again.
         */
        fun fromNotification(notifications: List<IoTSmartNotification>): HashMap<String, IgnoreTriggerTarget> {
            val hashMap = HashMap<String, IgnoreTriggerTarget>()
            val deviceHelper = DeviceHelper()
            notifications.forEach { tsn ->
                val instance = hashMap[tsn.devId]
                if (instance == null) {
                    hashMap[tsn.devId] = IgnoreTriggerTarget(deviceHelper.getDeviceById(tsn.devId), hashMapOf(
                        tsn.elm to arrayOf()
                    ))
                } else {
                    instance.ignoreActions[tsn.elm] = arrayOf()
                }
            }

            return hashMap
        }

        /**
         * Registers both the owner end and the ext end of each stair switch. When both ends share
         * a device id they land in one target, e.g. owner elm 1 and ext elm 2 on device A give A
         * -> {1, 2}.
         */
        fun fromStairSwitch(stairSwitches: List<IoTSmartStairSwitch>): HashMap<String, IgnoreTriggerTarget> {
            val hashMap = HashMap<String, IgnoreTriggerTarget>()
            val deviceHelper = DeviceHelper()
            stairSwitches.forEach { tsss ->
                val owner = hashMap[tsss.devIdOwner]
                if (owner == null) {
                    hashMap[tsss.devIdOwner] = IgnoreTriggerTarget(deviceHelper.getDeviceById(tsss.devIdOwner), hashMapOf(
                        tsss.elmOwner to arrayOf()
                    ))
                } else {
                    owner.ignoreActions[tsss.elmOwner] = arrayOf()
                }

                val ext = hashMap[tsss.devIdExt]
                if (ext == null) {
                    hashMap[tsss.devIdExt] = IgnoreTriggerTarget(deviceHelper.getDeviceById(tsss.devIdExt), hashMapOf(
                        tsss.elmExt to arrayOf()
                    ))
                } else {
                    ext.ignoreActions[tsss.elmExt] = arrayOf()
                }
            }

            return hashMap
        }

        /**
         * Groups records the same way as fromNotification, keyed by each record's devId and elm.
         */
        fun fromMotionNotDetected(motionNotDetectedList: List<IoTSmartMotionNotDetected>): HashMap<String, IgnoreTriggerTarget> {
            val hashMap = HashMap<String, IgnoreTriggerTarget>()
            val deviceHelper = DeviceHelper()
            motionNotDetectedList.forEach { tsmnd ->
                val instance = hashMap[tsmnd.devId]
                if (instance == null) {
                    hashMap[tsmnd.devId] = IgnoreTriggerTarget(deviceHelper.getDeviceById(tsmnd.devId), hashMapOf(
                        tsmnd.elm to arrayOf()
                    ))
                } else {
                    instance.ignoreActions[tsmnd.elm] = arrayOf()
                }
            }

            return hashMap
        }

        fun fromCustomTrigger() {

        }

    }

    /**
     * Stops at the first element that is not disabled. A device whose elementIds is empty is
     * reported as disabled.
     */
    fun isDeviceDisable(): Boolean {
        ioTDevice.elementIds.forEach { elm ->
            if(!isElementDisable(elm))
                return false
        }

        return true
    }

    /**
     * An element with no entry or an empty array is disabled, so every element the factories add
     * counts as disabled. A single BOTH or ALL type also counts as disabled without looking at the
     * device.
     */
    fun isElementDisable(elm: Int): Boolean {
        val excludes = ignoreActions[elm]

        if(!excludes.isNullOrEmpty()) {
            if (excludes.size == 1) {
                when (excludes[0]) {
                    AutomationEventType.Type.BOTH_ON_OFF,
                    AutomationEventType.Type.BOTH_MOUNT_UNMOUNT,
                    AutomationEventType.Type.ALL_PRESS_EVENT,
                    AutomationEventType.Type.BOTH_OPEN_CLOSE -> return true
                    else -> {

                    }
                }
            }

            // Passes feature 56 only for devType 31 devices that have it, passes feature 9
            // whenever present, and passes -1 otherwise. If any returned event's stateType is
            // among the excludes, the element is not disabled.
            val types = AutomationEventType.getEvents(ioTDevice.devType,
                if(ioTDevice.devType == 31 && ioTDevice.containtFeature(56)) 56 else -1,
                if(ioTDevice.containtFeature(9)) 9 else -1 )

            types.forEach { at ->
                excludes.forEach { et ->
                    if(at.stateType == et)
                        return false
                }
            }
        }

        return true
    }

    fun updateAction(elm: Int, feature: Int) {
    }
}
