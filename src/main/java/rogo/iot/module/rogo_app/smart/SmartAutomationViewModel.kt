/*
 * Reads smarts from SmartSdk, turns them into UI items and publishes them through one LiveData
 * list. refreshSmart loads feature smarts of type 2 concurrently on the IO dispatcher, attaching
 * commands and subtype-specific triggers, then appends legacy automations. Both mappingSmart
 * overloads only reshape the last published value: one into a header-grouped list, the other into
 * a per-device list. refreshSmart must have completed before either overload is called; until then
 * the value is null and they produce empty results.
 */
package rogo.iot.module.rogo_app.smart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceUI
import rogo.iot.module.rogo_app.smart.command.content.SmartViewType
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.entity.HeaderItem
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch

class SmartAutomationViewModel @Inject constructor() : ViewModel() {

    private val TAG = "SmartAutomationViewModel"

    /**
     * Holds the combined list sorted by type. refreshSmart replaces it whole, and the mappingSmart
     * overloads read it directly rather than observing it.
     */
    private val _smartLiveData = MutableLiveData<List<SmartUIItem>>()
    val smartLiveData: LiveData<List<SmartUIItem>> = _smartLiveData


    fun refreshSmart() {
        // Only smarts with type 2 are expanded here. A null handler or null list gives an empty
        // list, so the coroutine then publishes only legacy items.
        val sss = SmartSdk.smartFeatureHandler()?.all?.filter { it.type == 2 } ?: emptyList()
        // Legacy automations are read synchronously on the caller's thread, before the coroutine
        // starts. Each is wrapped with 2 as its first argument.
        val smartAutomation = SmartSdk.automationHandler().all?.map {  SmartUIItem.AutomationOld(2,it) } ?: emptyList()
        viewModelScope.launch {
            // Each smart gets its own async block, so the SDK lookups for different smarts run
            // concurrently. awaitAll returns results in the same order as the input list.
            val smartList = withContext(Dispatchers.IO) {
                sss.map {
                    async {
                        // A missing handler or a null command array becomes an empty list, so
                        // fromIoTCmdList always receives a list.
                        val cmdList = SmartSdk.smartFeatureHandler()?.getSmartCmds(it.uuid)?.toList() ?: emptyList()
                        val smartCmdUIItems = SmartCmdUIItem.fromIoTCmdList(cmdList)

                        // Generic triggers are fetched for every smart but are used only by the
                        // else branch below.
                        val temptriggers = SmartSdk.smartFeatureHandler()?.getSmartTriggers(it.uuid) ?: emptyList()
                        val triggers= temptriggers.map { t-> SmartTriggerUIItem(t) }

                        // Feature smarts keep their trigger data in dedicated records selected by subtype
                        val triggerList = when (it.subType) {
                            64 ->{
                                // If no stair-switch record exists, a default-constructed one is
                                // used, so trigger generation still runs instead of being skipped.
                                val itsss = SmartSdk.smartFeatureHandler()?.getSmartFeatureStairSwitch(it.uuid) ?: IoTSmartStairSwitch()
                                SmartTriggerUIItem.generateStairsSwitchTriggerUIItems(itsss)
                            }
                            65 -> {
                                // A missing notification record yields no triggers rather than an
                                // error.
                                val notification = SmartSdk.smartFeatureHandler()?.getSmartFeatureNotification(it.uuid)
                                notification?.let { y -> listOf(SmartTriggerUIItem.fromSmartNotification(y)) } ?: emptyList()
                            }

                            // Subtypes 67 and 68 both read the motion-not-detected record.
                            67, 68 -> {
                                val notification = SmartSdk.smartFeatureHandler()?.getSmartFeatureMotionNotDetected(it.uuid)
                                notification?.let { y -> listOf(SmartTriggerUIItem.fromSmartMotionNotDetected(y)) } ?: emptyList()
                            }
                            70 -> {
                                val onOff = SmartSdk.smartFeatureHandler()?.getSmartReverseOnOff(it.uuid)
                                onOff?.let { z-> listOf(SmartTriggerUIItem.fromSmartSmartSelfReverse(z)) } ?: emptyList()
                            }

                            else -> {
                                triggers
                            }
                        }
                        SmartUIItem.Automation(
                            type = it.type,
                            smart = it,
                            triggers = triggerList,
                            cmds = smartCmdUIItems
                        )
                    }
                }.awaitAll().toMutableList<SmartUIItem>()
            }
            // Legacy items are appended after the feature items. sortedBy is stable, so where
            // types are equal, feature items stay ahead of legacy ones.
            smartList.addAll(smartAutomation)
            ILogR.D(TAG, "refreshSmart: endtime")
            // The value is assigned after withContext returns, on the launching dispatcher, which
            // is Main for viewModelScope.
            _smartLiveData.value = smartList.sortedBy { x-> x.type  }
        }
    }

    /**
     * A filterType of -1 selects every item, and any other value keeps only items of that type.
     * Headers are added only when the type is 2. For example, subtypes [64, 1, 65] produce [item
     * 1, notification header, item 65, stairs header, item 64].
     */
    fun mappingSmart(onSmartListReady: (List<UIItem>) -> Unit, filterType: Int) {
        viewModelScope.launch {
            val smartList = mutableListOf<UIItem>()
            if(filterType != -1)
            {
                val smartsFilter2 = _smartLiveData.value?.filter { it.type == filterType }?: emptyList()
                if (filterType== 2){
                    // Plain automations first, then feature smarts grouped under headers by subtype
                    if(smartsFilter2.isNotEmpty())
                    {
                        // Only subtypes 64, 65 and 70 are excluded here, so subtypes 67 and 68
                        // land in this ungrouped group at the top, without a header.
                        val auTomation = smartsFilter2.filter { x-> x.smart.subType != 64 && x.smart.subType != 65 && x.smart.subType != 70 }
                        if (auTomation.isNotEmpty()){
                            smartList.addAll(auTomation)
                        }
                        // Each grouped section gets its header only when it has at least one item,
                        // so empty sections leave no stray headers.
                        val smartNotification = smartsFilter2.filter { x-> x.smart.subType == 65 }
                        if (smartNotification.isNotEmpty()){
                            smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.smart_notification))
                            smartList.addAll(smartNotification)
                        }
                        val stairSwitch = smartsFilter2.filter { x-> x.smart.subType == 64 }
                        if (stairSwitch.isNotEmpty()){
                            smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.stairs_switch))
                            smartList.addAll(stairSwitch)
                        }
                        val selfReverse = smartsFilter2.filter { x-> x.smart.subType == 70 }
                        if (selfReverse.isNotEmpty()){
                            smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.smart_self_reverse))
                            smartList.addAll(selfReverse)
                        }
                    }
                }else{
                    // For types other than 2, items are passed through in their stored order with
                    // no headers.
                    smartList.addAll(smartsFilter2)
                }
            } else {

                // Only Automation instances, meaning feature smarts, are grouped by subtype here.
                // Legacy wrappers are handled separately below.
                val smartsFilter =  _smartLiveData.value?.filter { it is SmartUIItem.Automation } ?: emptyList()
                if(smartsFilter.isNotEmpty())
                {
                    val auTomation = smartsFilter.filter { x-> x.smart.subType != 64 && x.smart.subType != 65 && x.smart.subType != 70 }
                    if (auTomation.isNotEmpty()){
                        smartList.addAll(auTomation)
                    }
                    val smartNotification = smartsFilter.filter { x-> x.smart.subType == 65 }
                    if (smartNotification.isNotEmpty()){
                        smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.smart_notification))
                        smartList.addAll(smartNotification)
                    }
                    val stairSwitch = smartsFilter.filter { x-> x.smart.subType == 64 }
                    if (stairSwitch.isNotEmpty()){
                        smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.stairs_switch))
                        smartList.addAll(stairSwitch)
                    }
                    val selfReverse = smartsFilter.filter { x-> x.smart.subType == 70 }
                    if (selfReverse.isNotEmpty()){
                        smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.smart_self_reverse))
                        smartList.addAll(selfReverse)
                    }
                }
                // Legacy scenario, schedule and automation wrappers all go under a single "other"
                // header placed after every grouped section.
                val smartsFilter2 = _smartLiveData.value?.filter { it is SmartUIItem.ScenarioOld || it is SmartUIItem.ScheduleOld || it is SmartUIItem.AutomationOld }?: emptyList()
                if (smartsFilter2.isNotEmpty()){
                    smartList.add(HeaderItem(SmartViewType.HEADER.code, rogo.iot.module.resource.R.string.other))
                    smartList.addAll(smartsFilter2)
                }
            }
            // The callback runs on Main, so it can touch views directly.
            withContext(Dispatchers.Main) {
                onSmartListReady(smartList)
            }
        }

    }

    /**
     * Groups type-2 smarts by the device that each of their triggers references. Triggers whose
     * device id is unknown to deviceHandler are skipped.
     */
    fun mappingSmart(onSmartListReady: (List<SmartByDeviceUI>) -> Unit) {
        viewModelScope.launch {
            val smartsFilter = _smartLiveData.value?.filter { it.type == 2 } ?: emptyList()
            // Keyed by device id. HashMap order does not matter because the result is sorted
            // before it is delivered.
            val tempHashMap: HashMap<String, SmartByDeviceUI.Device> = HashMap()
            smartsFilter.forEach { x->
                SmartSdk.smartFeatureHandler().getSmartTriggers(x.smart.uuid)?.forEach { p ->
                    val smartByDeviceUI = tempHashMap[p.devId]
                    val ioTDevice = SmartSdk.deviceHandler().get(p.devId)
                    // The first trigger seen for a device creates its entry with a mutable list.
                    // Later triggers append to that list, so a smart with two triggers on the same
                    // device is listed twice.
                    if(smartByDeviceUI == null && ioTDevice != null)
                    {
                        tempHashMap[p.devId] = SmartByDeviceUI.Device(ioTDevice, mutableListOf(x.smart))
                    }
                    if(smartByDeviceUI != null && ioTDevice != null)
                    {
                        smartByDeviceUI.smarts.add(x.smart)
                    }
                }
            }
            // Devices are ordered by label. The callback runs on viewModelScope's dispatcher,
            // which is Main.
            onSmartListReady(tempHashMap.values.toList().sortedBy { it.ioTDevice.label })
        }
    }
}
