/*
 * Loads smart scenarios, schedules and automations through SmartHelper and the SmartSdk handlers,
 * turns them into typed SmartUIItem objects and publishes them, sorted by type, through
 * smartLiveData. refreshSmart is the only writer of that list. Both mappingSmart overloads read
 * its last published value, so they return empty results until a refresh has finished. One
 * overload arranges the items into header-separated groups by kind. The other groups automations
 * by the device named in each trigger, and both hand results back through callbacks rather than
 * LiveData.
 */
package rogo.iot.module.rogo_app.smart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceUI
import rogo.iot.module.rogo_app.smart.command.content.SmartViewType
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.entity.HeaderItem
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk

// Smart types: 0 scenario, 1 schedule, 2 automation.
// Automation sub types: 64 stairs switch, 65 notification, 67/68 motion not detected, 70 self reverse.
class SmartViewModel @Inject constructor() : ViewModel() {
    /**
     * Stays null until the first refreshSmart coroutine finishes; every mappingSmart call falls
     * back to an empty list while it is null.
     */
    private val _smartLiveData = MutableLiveData<List<SmartUIItem>>()
    val smartLiveData: LiveData<List<SmartUIItem>> = _smartLiveData

    /**
     * The SmartSdk handler lists are read synchronously on the calling thread, while the
     * SmartHelper smarts are converted later inside viewModelScope, so the UI sees nothing new
     * until that coroutine ends.
     */
    fun refreshSmart() {
        val helper = SmartHelper()
        val smarts = helper.getAll()

        val scenarioOldHandler = SmartSdk.scenarioHandler()
        val scheduleOldHandler = SmartSdk.scheduleHandler()
        val automationOldHandler = SmartSdk.automationHandler()

        // A null result from getAll becomes an empty list, so a missing handler list adds no items
        // instead of failing.
        val automationOlds = automationOldHandler.getAll()?.toList() ?: listOf()
        // These are built with a fixed type 2, matching the automation code listed above, so they
        // sort among the automations.
        val automationOldUIItems = automationOlds.map { SmartUIItem.AutomationOld(2, it) }

        val scheduleOlds = scheduleOldHandler.getAll()?.toList() ?: listOf()
        val scheduleOldUIItems = scheduleOlds.map { SmartUIItem.ScheduleOld(1, it) }

        val scenarioOlds = scenarioOldHandler.getAll()?.toList() ?: listOf()
        val scenarioOldUIItems = scenarioOlds.map { SmartUIItem.ScenarioOld(0, it) }

        viewModelScope.launch {
            // Despite the name, nothing here is deferred: map is inline, so each smart is
            // converted in turn inside the coroutine, and each one waits on the delay below.
            val smartUIItemsDeferred = smarts.map { smart ->
                val scmds = helper.getSmartCmds(smart.uuid)
                ILogR.D("SMART_INFO ", smart.label, smart.uuid)
                // Commands are logged only for scenarios (type 0); they are converted for every
                // type further down.
                if (smart.type == 0) {
                    for (cmd in scmds) {
                        ILogR.D("SMART_INFO ", Gson().toJson(cmd))
                    }
                }
                val triggerUIItems =
                    helper.getSmartTriggers(smart.uuid).map {
                        ILogR.D("CHECK_TRIGGER_INFO custom", smart.label, Gson().toJson(it))
                        SmartTriggerUIItem(it)
                    }
                // Adds 100 ms per smart before the list is published, so 10 smarts take at least
                // one second.
                delay(100L)
                // An unknown type falls to the else branch and becomes a Scenario that keeps its
                // own type value, so sorting still uses that value.
                return@map when (smart.type) {
                    0 -> {
                        SmartUIItem.Scenario(
                            smart.type,
                            smart,
                            SmartCmdUIItem.fromIoTCmdList(scmds),
                            triggerUIItems
                        )
                    }

                    1 -> {
                        // The schedule is fetched only for type 1, so other kinds never query it.
                        val schedule = helper.getSmartSchedule(smart.uuid)
                        SmartUIItem.Schedule(
                            smart.type,
                            smart,
                            SmartCmdUIItem.fromIoTCmdList(scmds),
                            triggerUIItems,
                            schedule
                        )
                    }

                    2 -> {
                        // The trigger list depends on subType, for example 65 (notification)
                        // replaces the generic triggers with a single notification trigger, or
                        // with an empty list when the helper returns null; subtypes without a case
                        // keep the generic triggers.
                        var triggers: List<SmartTriggerUIItem>
                        if (smart.subType == 64) {
                            val smartFeatures = helper.getStairSwitchInfo(smart.uuid)
                            triggers = SmartTriggerUIItem.generateStairsSwitchTriggerUIItems(
                                smartFeatures
                            )
                        } else {
                            triggers = triggerUIItems
                        }
                        // These checks are separate ifs, but a smart has one subType, so at most
                        // one of them overrides the result.
                        if (smart.subType == 65) {
                            val smartNotification =
                                helper.getSmartFeatureNotification(smart.uuid)
                            triggers = smartNotification?.let {
                                listOf(SmartTriggerUIItem.fromSmartNotification(it))
                            } ?: emptyList()
                        }
                        if (smart.subType == 70) {
                            val smartFeatures = helper.getSmartFeatureSelfReverse(smart.uuid)
                            triggers = smartFeatures?.let {
                                listOf(SmartTriggerUIItem.fromSmartSmartSelfReverse(it))
                            } ?: emptyList()
                        }
                        // Both motion-not-detected subtypes, 67 and 68, use the same feature
                        // lookup and trigger conversion.
                        if(smart.subType == 67 || smart.subType == 68) {
                            val smartFeatures = helper.getSmartFeatureMotionNotDetected(smart.uuid)
                            triggers = smartFeatures?.let {
                                listOf(SmartTriggerUIItem.fromSmartMotionNotDetected(it))
                            } ?: emptyList()
                        }

                        SmartUIItem.Automation(
                            smart.type,
                            smart,
                            SmartCmdUIItem.fromIoTCmdList(scmds),
                            triggers
                        )
                    }

                    else -> SmartUIItem.Scenario(
                        smart.type,
                        smart,
                        SmartCmdUIItem.fromIoTCmdList(scmds),
                        triggerUIItems
                    )
                }
            }
            // Items are appended as new smarts, then old scenarios, old automations and old
            // schedules. sortedBy is stable, so within one type the new items stay ahead of the
            // old ones.
            val smartUIItems = smartUIItemsDeferred.toMutableList().apply {
                addAll(scenarioOldUIItems)
                addAll(automationOldUIItems)
                addAll(scheduleOldUIItems)
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _smartLiveData.value = smartUIItems.sortedBy { it.type }
        }
    }

    /**
     * A filterType of -1 builds every group with headers; any other value keeps only items whose
     * type matches it.
     */
    fun mappingSmart(onSmartListReady: (List<UIItem>) -> Unit, filterType: Int) {
        viewModelScope.launch {
            val newList = mutableListOf<UIItem>()
            if (filterType != -1) {
                val smartList = _smartLiveData.value?.filter { it.type == filterType } ?: emptyList()
                // For automations, plain ones come first with no header, followed by headed groups
                // for notification (65), stairs switch (64) and self reverse (70). Subtypes 67 and
                // 68 count as plain automations here.
                if (filterType == 2) {
                    if (smartList.isNotEmpty()) {
                        // Old automations were created with type 2, so they pass the type filter
                        // and are sorted by their smart subType like the others.
                        val automations = smartList.filter { it.smart.subType != 64 && it.smart.subType != 65 && it.smart.subType != 70 }
                        if(automations.isNotEmpty())
                            newList.addAll(automations)

                        val notifications = smartList.filter { it.smart.subType == 65}
                        if(notifications.isNotEmpty()) {
                            newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_notification))
                            newList.addAll(notifications)
                        }
                        val stairSwitch = smartList.filter { it.smart.subType == 64}
                        if(stairSwitch.isNotEmpty()) {
                            newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.stairs_switch))
                            newList.addAll(stairSwitch)
                        }

                        val selfReverse = smartList.filter { it.smart.subType == 70}
                        if(selfReverse.isNotEmpty()) {
                            newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_self_reverse))
                            newList.addAll(selfReverse)
                        }
                    }
                }
                else
                    newList.addAll(smartList)
            } else {
                // This branch groups by subclass, not by the type field, so unknown types wrapped
                // as Scenario appear under the scenario header.
                val scenarios = _smartLiveData.value?.filter { it is SmartUIItem.Scenario } ?: emptyList()
                if (scenarios.isNotEmpty()) {
                    newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.scenario))
                    newList.addAll(scenarios)
                }

                val schedules = _smartLiveData.value?.filter { it is SmartUIItem.Schedule } ?: emptyList()
                if (schedules.isNotEmpty()) {
                    newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.schedule))
                    newList.addAll(schedules)
                }

                // The automation groups follow the same subtype split as the filterType 2 branch,
                // but here the plain automations also get their own header.
                val automations = _smartLiveData.value?.filterIsInstance<SmartUIItem.Automation>() ?: emptyList()
                if (automations.isNotEmpty()) {
                    val normalAutomations = automations.filter { it.smart.subType != 64 && it.smart.subType != 65 && it.smart.subType != 70 }
                    if(normalAutomations.isNotEmpty()) {
                        newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.automation))
                        newList.addAll(normalAutomations)
                    }

                    val smartNotification = automations.filter { it.smart.subType == 65 }
                    if(smartNotification.isNotEmpty()) {
                        newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_notification))
                        newList.addAll(smartNotification)
                    }

                    val stairSwitch = automations.filter { it.smart.subType == 64 }
                    if(stairSwitch.isNotEmpty()) {
                        newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.stairs_switch))
                        newList.addAll(stairSwitch)
                    }

                    val selfReverse = automations.filter { it.smart.subType == 70 }
                    if(selfReverse.isNotEmpty()) {
                        newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_self_reverse))
                        newList.addAll(selfReverse)
                    }
                }

                // Old items of every kind share a single "other" group placed after all the new
                // groups.
                val otherSmarts = _smartLiveData.value?.filter {
                    it is SmartUIItem.ScenarioOld ||
                    it is SmartUIItem.ScheduleOld ||
                    it is SmartUIItem.AutomationOld
                } ?: emptyList()
                if (otherSmarts.isNotEmpty()) {
                    newList.add(HeaderItem(SmartViewType.HEADER.code, R.string.other))
                    newList.addAll(otherSmarts)
                }
            }
            // The callback is invoked on the main thread regardless of the context that builds the
            // list.
            withContext(Dispatchers.Main) {
                onSmartListReady(newList)
            }
        }
    }

    /**
     * This overload rebuilds automations per device by asking SmartSdk for triggers again, rather
     * than using the trigger items stored in each SmartUIItem.
     */
    fun mappingSmart(onSmartListReady: (List<SmartByDeviceUI>) -> Unit) {
        viewModelScope.launch {
            val automationSmarts = (_smartLiveData.value?.filter { it.type == 2 } ?: emptyList())
            val newList = HashMap<String, SmartByDeviceUI.Device>()

            automationSmarts.forEach { smartItem ->
                val smartTriggers = SmartSdk.smartFeatureHandler().getSmartTriggers(smartItem.smart.uuid)
                // A null trigger list is skipped, so that automation is linked to no device.
                smartTriggers?.forEach { trigger ->
                    val device = newList[trigger.devId]
                    val deviceDisplay = SmartSdk.deviceHandler().get(trigger.devId)
                    // The first trigger that names a known device creates that device's entry, and
                    // later triggers append to it; devices unknown to deviceHandler are skipped. A
                    // smart with two triggers on the same device is therefore listed twice for it.
                    if (device == null && deviceDisplay != null){
                        newList[trigger.devId] = SmartByDeviceUI.Device(deviceDisplay, mutableListOf(smartItem.smart))
                    }
                    if(device != null && deviceDisplay != null){
                        device.smarts.add(smartItem.smart)
                    }
                }
            }
            // Devices are ordered by label, and the callback runs directly in the launched
            // coroutine on the main dispatcher.
            onSmartListReady(newList.values.toList().sortedBy { it.ioTDevice.label })
        }
    }
}
