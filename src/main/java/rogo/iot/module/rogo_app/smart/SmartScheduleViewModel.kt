/*
 * Loads smart items from SmartSdk into a LiveData list, then rearranges that list into display
 * orders handed back through callbacks. refreshSmart must publish a value before either
 * mappingSmart overload runs, because both read the current LiveData value and produce an empty
 * result while it is null. refreshSmart turns type-1 scenarios into Schedule items carrying their
 * commands, triggers and schedule details, and adds the older schedules as ScheduleOld items. The
 * first mappingSmart groups items under header rows, and the second groups type-2 items by the
 * devices their triggers name.
 */
package rogo.iot.module.rogo_app.smart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceUI
import rogo.iot.module.rogo_app.smart.command.content.SmartViewType
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.entity.HeaderItem
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogocore.sdk.SmartSdk

class SmartScheduleViewModel @Inject constructor() : ViewModel() {
    /**
     * Written only by refreshSmart; the mappingSmart overloads read a snapshot of its value at the
     * moment their coroutine runs.
     */
    private val _smartLiveData = MutableLiveData<List<SmartUIItem>>()
    val smartLiveData: LiveData<List<SmartUIItem>> = _smartLiveData

    fun refreshSmart() {
        // A missing feature handler or a null result falls back to an empty list, so later steps
        // never see null.
        val scenarios = SmartSdk.smartFeatureHandler()?.getAll()?.toList() ?: listOf()
        val schedulesOld = SmartSdk.scheduleHandler().getAll()?.toList() ?: listOf()
        // Older schedules are all tagged with type 1, the same type value given to the new
        // Schedule items.
        val smartListOld = schedulesOld.map { SmartUIItem.ScheduleOld(1, it) }

        viewModelScope.launch {
            // Only scenarios with type 1 become items; scenarios of any other type are dropped
            // from this list.
            val schedules = scenarios.filter { it.type == 1 }.map {
                val cmds = SmartSdk.smartFeatureHandler()?.getSmartCmds(it.uuid)?.toList() ?: listOf()
                val cmdList = SmartCmdUIItem.fromIoTCmdList(cmds)
                val triggers = SmartSdk.smartFeatureHandler()?.getSmartTriggers(it.uuid)?.map { item -> SmartTriggerUIItem(item) } ?: listOf()
                // This runs once per scenario, so five type-1 scenarios delay publication by at
                // least 500 ms in total.
                delay(100)
                val detailSchedules = SmartSdk.smartFeatureHandler()?.getSmartSchedule(it.uuid)?.toList() ?: listOf()

                SmartUIItem.Schedule(it.type, it, cmdList, triggers, detailSchedules)
            }.toMutableList<SmartUIItem>()

            // Old schedules are appended after the new ones.
            schedules.addAll(smartListOld)
            // sortedBy is stable, so items of equal type keep this order. Setting the value here
            // replaces the whole list seen by observers and by later mappingSmart calls.
            _smartLiveData.setValue(schedules.sortedBy { it.type })
        }
    }

    /**
     * A filterType of -1 builds the full grouped view; any other value keeps only items whose type
     * equals it.
     */
    fun mappingSmart(onSmartListReady: (List<UIItem>) -> Unit, filterType: Int) {
        viewModelScope.launch {
            val orderList = arrayListOf<UIItem>()
            if (filterType != -1) {
                val smartList = _smartLiveData.value?.filter { it.type == filterType } ?: listOf()

                when (filterType) {
                    // For type 2, plain automations come first without a header, then
                    // notification, stairs switch and self-reverse groups, each added with its
                    // header only when it has items.
                    2 -> {
                        if (smartList.isNotEmpty()) {
                            // Sub types: 64 = stairs switch, 65 = notification, 70 = self reverse
                            val normalAutomations = smartList.filter { item -> item.smart.subType != 64 && item.smart.subType != 65 && item.smart.subType != 70 }
                            if (normalAutomations.isNotEmpty()) orderList.addAll(normalAutomations)

                            val notifications = smartList.filter { item -> item.smart.subType == 65 }
                            if (notifications.isNotEmpty()) {
                                orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_notification))
                                orderList.addAll(notifications)
                            }

                            val stairsAutomations = smartList.filter { item -> item.smart.subType == 64 }
                            if (stairsAutomations.isNotEmpty()) {
                                orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.stairs_switch))
                                orderList.addAll(stairsAutomations)
                            }

                            val reverseAutomations = smartList.filter { item -> item.smart.subType == 70 }
                            if (reverseAutomations.isNotEmpty()) {
                                orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_self_reverse))
                                orderList.addAll(reverseAutomations)
                            }
                        }
                    }
                    else -> {
                        // Other types are passed through in LiveData order with no header rows.
                        orderList.addAll(smartList)
                    }
                }
            } else {
                // This branch selects by item class, not by the type field, so each section holds
                // one SmartUIItem subclass.
                val scenarios = _smartLiveData.value?.filter { item -> item is SmartUIItem.Scenario } ?: listOf()
                if (scenarios.isNotEmpty()) {
                    orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.scenario))
                    orderList.addAll(scenarios)
                }

                val schedules = _smartLiveData.value?.filter { item -> item is SmartUIItem.Schedule } ?: listOf()
                if (schedules.isNotEmpty()) {
                    orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.schedule))
                    orderList.addAll(schedules)
                }

                val automations = _smartLiveData.value?.filter { item -> item is SmartUIItem.Automation } ?: listOf()
                if (automations.isNotEmpty()) {
                    // For automations with sub types 3, 65 and 64, the result is the Automation
                    // header, item 3, the notification header, item 65, the stairs header and item
                    // 64.
                    val normalAutomations = automations.filter { item -> item.smart.subType != 64 && item.smart.subType != 65 && item.smart.subType != 70 }
                    if (normalAutomations.isNotEmpty()) {
                        orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.automation))
                        orderList.addAll(normalAutomations)
                    }

                    val notifications = automations.filter { item -> item.smart.subType == 65 }
                    if (notifications.isNotEmpty()) {
                        orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_notification))
                        orderList.addAll(notifications)
                    }

                    val stairsAutomations = automations.filter { item -> item.smart.subType == 64 }
                    if (stairsAutomations.isNotEmpty()) {
                        orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.stairs_switch))
                        orderList.addAll(stairsAutomations)
                    }

                    val reverseAutomations = automations.filter { item -> item.smart.subType == 70 }
                    if (reverseAutomations.isNotEmpty()) {
                        orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.smart_self_reverse))
                        orderList.addAll(reverseAutomations)
                    }
                }

                // Items of all three older classes share one trailing section under a single
                // header.
                val oldSmart = _smartLiveData.value?.filter { item -> item is SmartUIItem.ScenarioOld || item is SmartUIItem.ScheduleOld || item is SmartUIItem.AutomationOld } ?: listOf()
                if (oldSmart.isNotEmpty()) {
                    orderList.add(HeaderItem(SmartViewType.HEADER.code, R.string.other))
                    orderList.addAll(oldSmart)
                }
            }

            // The callback is always invoked on the main dispatcher.
            withContext(Dispatchers.Main) { onSmartListReady(orderList) }
        }
    }

    /**
     * Builds the by-device view from type-2 items, using the triggers the SDK returns for each
     * item's uuid.
     */
    fun mappingSmart(onSmartListReady: (List<SmartByDeviceUI>) -> Unit) {
        viewModelScope.launch {
            val smartList = _smartLiveData.value?.filter { it.type == 2 } ?: listOf()
            // Keyed by the trigger's devId, so each device gets one entry no matter how many
            // smarts point at it.
            val deviceList = HashMap<String, SmartByDeviceUI.Device>()
            // A smart is added once for every trigger that names a device, so two triggers on the
            // same device list that smart twice under it.
            smartList.forEach { item ->
                item.smart.uuid.let { smartUUID ->
                    SmartSdk.smartFeatureHandler().getSmartTriggers(smartUUID)?.forEach { innerItem ->
                        val data = deviceList[innerItem.devId]
                        // Triggers whose device the device handler cannot find are skipped
                        // entirely.
                        val device = SmartSdk.deviceHandler().get(innerItem.devId)
                        if (data == null && device != null) {
                            deviceList[innerItem.devId] = SmartByDeviceUI.Device(device, mutableListOf(item.smart))
                        }
                        if (data != null && device != null) {
                            data.smarts.add(item.smart)
                        }
                    }
                }
            }
            // Devices are ordered by their label; HashMap iteration order is not kept.
            val deviceSortedList = deviceList.values.toList().sortedBy { ioTDevice -> ioTDevice.ioTDevice.label }
            // The callback runs in the viewModelScope coroutine, with no explicit switch of
            // dispatcher.
            onSmartListReady(deviceSortedList)
        }
    }
}
