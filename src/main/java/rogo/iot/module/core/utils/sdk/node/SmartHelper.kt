/*
 * Gives callers one entry point to the SDK smart-feature handler for smart scenes, automations and
 * schedules, plus the commands, triggers, schedules and feature settings bound to them. Every
 * create, bind, unbind, rename and delete call creates a RequestCallbackWrapper, passes its
 * callback to the handler and returns the wrapper right away, so the outcome is read from the
 * wrapper later. List getters copy the handler's collection and turn a null into an empty list,
 * while single-item getters return what the handler gives.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class SmartHelper {
    /**
     * Fetched once per instance; getIoTUpgradeToSmart fetches its own handler on each call.
     */
    private val handler = SmartSdk.smartFeatureHandler()

    fun createScene(label: String, sceneType: Int): RequestCallbackWrapper<IoTSmart> {
        val wrapper = RequestCallbackWrapper<IoTSmart>()
        // The null goes in the slot between the scene type and the callback, and this method
        // offers no value for it.
        handler.createSmartScene(label, sceneType, null, wrapper.requestCallback)
        return wrapper
    }

    /**
     * automationType defaults to 0 and is handed to the handler before timeJob, the reverse of
     * this method's parameter order.
     */
    fun createSmartAutomation(label: String, timeJob: IntArray, automationType: Int = 0): RequestCallbackWrapper<IoTSmart> {
        val wrapper = RequestCallbackWrapper<IoTSmart>()
        handler.createSmartAutomation(label, automationType, timeJob, null, wrapper.requestCallback)
        return wrapper
    }

    fun createSmartSchedule(label: String): RequestCallbackWrapper<IoTSmart> {
        val wrapper = RequestCallbackWrapper<IoTSmart>()
        handler.createSmartSchedule(label, null, wrapper.requestCallback)
        val thirdPartyHandler = SmartSdk.thirdPartyHandler()
        thirdPartyHandler.get3rdLinkings()
        return wrapper
    }

    fun getSmartSchedule(smartId: String): List<IoTSmartSchedule> {
        // A null schedule collection becomes an empty list, so callers need no null check.
        return handler.getSmartSchedule(smartId)?.toList() ?: listOf<IoTSmartSchedule>()
    }

    fun unboundSchedule(uuid: String): RequestCallbackWrapper<IoTSmartSchedule> {
        val wrapper = RequestCallbackWrapper<IoTSmartSchedule>()
        handler.unboundSmartSchedule(uuid, wrapper.requestCallback)
        return wrapper
    }

    fun setSmartLabel(smartId: String, label: String): RequestCallbackWrapper<IoTSmart> {
        val wrapper = RequestCallbackWrapper<IoTSmart>()
        handler.setSmartLabel(smartId, label, wrapper.requestCallback)
        return wrapper
    }

    fun bindDeviceSmartCmd(smartId: String, devId: String, cmds: HashMap<Int, IoTTargetCmd>): RequestCallbackWrapper<IoTSmartCmd> {
        val wrapper = RequestCallbackWrapper<IoTSmartCmd>()
        // The map of Int keys to IoTTargetCmd is passed as given, with no checks here.
        handler.bindDeviceSmartCmd(smartId, devId, cmds, wrapper.requestCallback)
        return wrapper
    }


    fun removeSmartCmd(smartCmdId: String): RequestCallbackWrapper<IoTSmartCmd> {
        val wrapper = RequestCallbackWrapper<IoTSmartCmd>()
        // Removal unbinds the command by its own id, not by the smart id.
        handler.unboundSmartCmd(smartCmdId, wrapper.requestCallback)
        return wrapper
    }

    fun getSmartCmds(smartId: String): List<IoTSmartCmd> {
        return handler.getSmartCmds(smartId)?.toList() ?: listOf()
    }

    fun activeSmart(smartId: String) {
        // No wrapper is made here, so callers get no result back.
        handler.activeSmart(smartId)
    }

    fun bindSmartSchedule(smartId: String, timeSchedule: Int, daySchedules: IntArray): RequestCallbackWrapper<IoTSmartSchedule> {
        val wrapper = RequestCallbackWrapper<IoTSmartSchedule>()
        // The time and the day array go to the handler unchanged, with no range check here.
        handler.bindSmartSchedule(smartId, timeSchedule, daySchedules, wrapper.requestCallback)
        return wrapper
    }

    fun bindSmartTrigger(trigger: IoTSmartTrigger): RequestCallbackWrapper<IoTSmartTrigger> {
        val wrapper = RequestCallbackWrapper<IoTSmartTrigger>()
        handler.bindSmartTrigger(trigger, wrapper.requestCallback)
        return wrapper
    }

    fun getSmartTriggers(smartId: String): List<IoTSmartTrigger> {
        return handler.getSmartTriggers(smartId)?.toList() ?: listOf<IoTSmartTrigger>()
    }

    fun unboundTrigger(triggerId: String): RequestCallbackWrapper<IoTSmartTrigger> {
        val wrapper = RequestCallbackWrapper<IoTSmartTrigger>()
        // Makes the same handler call as unboundSmartTrigger below, so the two methods behave
        // alike.
        handler.unboundSmartTrigger(triggerId, wrapper.requestCallback)
        return wrapper
    }

    fun bindSmartStairSwitch(smartStairSwitch: IoTSmartStairSwitch): RequestCallbackWrapper<IoTSmartStairSwitch> {
        val wrapper = RequestCallbackWrapper<IoTSmartStairSwitch>()
        handler.bindSmartFeatureStairSwitch(smartStairSwitch, wrapper.requestCallback)

        return wrapper
    }

    fun unboundSmartTrigger(triggerId: String): RequestCallbackWrapper<IoTSmartTrigger> {
        val wrapper = RequestCallbackWrapper<IoTSmartTrigger>()
        handler.unboundSmartTrigger(triggerId, wrapper.requestCallback)
        return wrapper
    }

    fun bindSmartFeatureNotification(ioTSmartNotification: IoTSmartNotification): RequestCallbackWrapper<IoTSmartNotification> {
        val wrapper = RequestCallbackWrapper<IoTSmartNotification>()
        handler.bindSmartFeatureNotification(
            ioTSmartNotification,
            wrapper.requestCallback
        )
        return wrapper
    }

    fun bindSmartFeatureReverseOnOff(ioTSmartSelfReverse: IoTReverseOnOff): RequestCallbackWrapper<IoTReverseOnOff> {
        val wrapper = RequestCallbackWrapper<IoTReverseOnOff>()
        handler.bindSmartFeatureReverseOnOff(
            ioTSmartSelfReverse,
            wrapper.requestCallback
        )
        return wrapper
    }

    fun bindSmartFeatureMotionNotDetected(ioTSmartMotionNotDetected: IoTSmartMotionNotDetected): RequestCallbackWrapper<IoTSmartMotionNotDetected> {
        val wrapper = RequestCallbackWrapper<IoTSmartMotionNotDetected>()
        handler.bindSmartFeatureMotionNotDetected(
            ioTSmartMotionNotDetected,
            wrapper.requestCallback
        )
        return wrapper
    }

    fun getSmartFeatureNotification(smartId: String): IoTSmartNotification? {
        // The handler's value is returned as is, null included.
        return handler.getSmartFeatureNotification(smartId)
    }

    fun getSmartFeatureSelfReverse(smartId: String): IoTReverseOnOff? {
        // Reads through getSmartReverseOnOff, matching the reverse on/off feature bound above.
        return handler.getSmartReverseOnOff(smartId)
    }

    fun getSmartFeatureMotionNotDetected(smartId: String): IoTSmartMotionNotDetected? {
        return handler.getSmartFeatureMotionNotDetected(smartId)
    }

    fun getIoTSmartSchedule(smartCmdId: String): List<IoTSmartSchedule> {
        // Makes the same handler call as getSmartSchedule, so both return the same list for the
        // same id.
        return handler.getSmartSchedule(smartCmdId)?.toList() ?: listOf<IoTSmartSchedule>()
    }

    fun getStairSwitchInfo(smartId: String): IoTSmartStairSwitch {
        // Declared non-null here, unlike the other feature getters.
        return handler.getSmartFeatureStairSwitch(smartId)
    }

    fun getSmartTriggerByDeviceId(deviceId: String): Collection<IoTSmartTrigger> {
        // Built as a list but exposed as a Collection, and a null becomes empty.
        return handler.getSmartTriggerByDeviceId(deviceId)
            ?.toList() ?: listOf<IoTSmartTrigger>()
    }

    fun getAll(): List<IoTSmart> {
        // Copy of all smarts, empty when the handler returns null.
        return handler.getAll()?.toList() ?: listOf<IoTSmart>()
    }

    fun delete(smartId: String): RequestCallbackWrapper<Boolean> {
        val wrapper = RequestCallbackWrapper<Boolean>()
        handler.delete(smartId, wrapper.requestCallback)
        return wrapper
    }

    fun getIoTUpgradeToSmart(smartId: String, smartType: Int): IoTUpgradeToSmart? {
        // Picks the upgrade lookup by smartType: 0 reads the scenario upgrade, 2 reads the
        // automation upgrade, and any other value, e.g. 1 or 7, reads the schedule upgrade.
        return when (smartType) {
            0 -> SmartSdk.smartFeatureHandler().getUpgradeScenarioToSmart(smartId)
            2 -> SmartSdk.smartFeatureHandler().getUpgradeAutomationToSmart(smartId)
            else -> SmartSdk.smartFeatureHandler().getUpgradeScheduleToSmart(smartId)
        }
    }

}
