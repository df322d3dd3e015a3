/*
 * Loads smart items from SmartSdk into a LiveData list and then reshapes that list for display.
 * refreshSmart must run first. It wraps type-0 smart features as Scenario items, appends legacy
 * scenarios from the scenario handler, and publishes the combined list. Both mappingSmart
 * overloads read whichever list was last published. One builds a flat list split into titled
 * sections by HeaderItem markers, and the other groups type-2 items by triggering device. Until
 * the first publish, both produce empty results.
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

/**
 * The only state held is the published smart list, so every mapping depends on the latest
 * refreshSmart result.
 */
class SmartScenarioViewModel @Inject constructor() : ViewModel() {

  /**
   * Written only at the end of the coroutine launched by refreshSmart; its value stays null before
   * that.
   */
  private val _smartLiveData: MutableLiveData<List<SmartUIItem>> = MutableLiveData()
  val smartLiveData: LiveData<List<SmartUIItem>> = _smartLiveData

  /**
   * The feature list and legacy scenarios are read synchronously, but each feature's commands and
   * triggers are read inside the coroutine. Each type-0 feature adds a 100 ms pause, so five
   * features publish after roughly 500 ms. Two overlapping calls each launch their own coroutine,
   * and whichever finishes last sets the value.
   */
  fun refreshSmart() {
    val newSmartFeatureRaw = (SmartSdk.smartFeatureHandler()?.getAll()?.toList() ?: emptyList())
    val oldSmartList = SmartSdk.scenarioHandler().getAll()?.toList() ?: emptyList()
    // Legacy scenarios are given type 0, so a filterType of 0 in mappingSmart returns them
    // together with the new scenarios.
    val oldScenario = oldSmartList.map {
      SmartUIItem.ScenarioOld(type = 0, ioTScenario = it)
    }
    viewModelScope.launch {
      val smartList = mutableListOf<SmartUIItem>()
      // Smarts of type 0 are shown as scenarios
      newSmartFeatureRaw.filter { it.type == 0 }.forEach {
        val cmdList = SmartSdk.smartFeatureHandler()?.getSmartCmds(it.uuid)?.toList() ?: emptyList()
        val smartCmdUi = SmartCmdUIItem.fromIoTCmdList(cmdList)
        val smartTriggers =
          SmartSdk.smartFeatureHandler()?.getSmartTriggers(it.uuid)?.map { SmartTriggerUIItem(it) }
            ?: emptyList()
        // This suspends rather than blocks, so the main thread stays free while the loop pauses
        // before adding each item.
        delay(100)
        smartList.add(
          SmartUIItem.Scenario(
            type = it.type, smart = it, cmds = smartCmdUi, triggers = smartTriggers
          )
        )
      }
      // New scenarios come first in SDK order, followed by the legacy ones.
      val tempSmartList = smartList.toMutableList()
      tempSmartList.addAll(oldScenario)
      this@SmartScenarioViewModel._smartLiveData.value = tempSmartList
    }
  }

  /**
   * A filterType of -1 builds every section. Any other value keeps only items whose type equals
   * it, and only 2 is further split by subtype. For example, filterType 2 with subtypes [1, 65,
   * 64] yields [rule1, notification header, rule65, stairs header, rule64]. The basic rules get no
   * header here, unlike in the -1 path.
   */
  fun mappingSmart(
    onSmartListReady: (List<UIItem>) -> Unit, filterType: Int
  ) {
    viewModelScope.launch {
      val smartMappedList = ArrayList<UIItem>()
      if (filterType != -1) {
        val smartsFiltered = _smartLiveData.value?.filter { it.type == filterType } ?: emptyList()
        if (filterType == 2) {
          if (smartsFiltered.isNotEmpty()) {
            // Subtypes 64, 65 and 70 are listed in their own sections under a header
            val basicRule = smartsFiltered.filter {
              // When smart is null, every comparison is true, so the item falls into the basic
              // group.
              it.smart?.subType != 64 && it.smart?.subType != 65 && it.smart?.subType != 70
            }
            if (basicRule.isNotEmpty()) {
              smartMappedList.addAll(basicRule)
            }

            val notificationRule = smartsFiltered.filter {
              it.smart?.subType == 65
            }
            if (notificationRule.isNotEmpty()) {
              smartMappedList.add(
                HeaderItem(
                  SmartViewType.HEADER.code, R.string.smart_notification
                )
              )
              smartMappedList.addAll(notificationRule)
            }

            val stairsRules = smartsFiltered.filter {
              it.smart?.subType == 64
            }
            if (stairsRules.isNotEmpty()) {
              smartMappedList.add(
                HeaderItem(
                  SmartViewType.HEADER.code, R.string.stairs_switch
                )
              )
              smartMappedList.addAll(stairsRules)
            }

            val selfRules = smartsFiltered.filter {
              it.smart?.subType == 70
            }
            if (selfRules.isNotEmpty()) {
              smartMappedList.add(
                HeaderItem(
                  SmartViewType.HEADER.code, R.string.smart_self_reverse
                )
              )
              smartMappedList.addAll(selfRules)
            }
          }
        } else {
          smartMappedList.addAll(smartsFiltered)
        }
      } else {
        // These sections are chosen by subclass rather than by the type field. They are emitted in
        // the order scenario, schedule, automation, then other, and a header is added only when
        // its section is non-empty.
        val scenarioFilter = _smartLiveData.value?.filterIsInstance<SmartUIItem.Scenario>()
          ?: emptyList()
        if (scenarioFilter.isNotEmpty()) {
          smartMappedList.add(
            HeaderItem(
              SmartViewType.HEADER.code, R.string.scenario
            )
          )
          smartMappedList.addAll(scenarioFilter)
        }
        val scheduleFilter = _smartLiveData.value?.filterIsInstance<SmartUIItem.Schedule>()
          ?: emptyList()
        if (scheduleFilter.isNotEmpty()) {
          smartMappedList.add(
            HeaderItem(
              SmartViewType.HEADER.code, R.string.schedule
            )
          )
          smartMappedList.addAll(scheduleFilter)
        }
        val smartAutomation = _smartLiveData.value?.filterIsInstance<SmartUIItem.Automation>()
          ?: emptyList()
        if (smartAutomation.isNotEmpty()) {
          // These are the same subtype splits as the filterType 2 branch, but here the basic rules
          // get their own automation header.
          val basicRule = smartAutomation.filter {
            it.smart?.subType != 64 && it.smart?.subType != 65 && it.smart?.subType != 70
          }
          if (basicRule.isNotEmpty()) {
            smartMappedList.add(
              HeaderItem(
                SmartViewType.HEADER.code, R.string.automation
              )
            )
            smartMappedList.addAll(basicRule)
          }

          val notificationRule =
            smartAutomation.filter { it.smart?.subType == 65 }
          if (notificationRule.isNotEmpty()) {
            smartMappedList.add(
              HeaderItem(
                SmartViewType.HEADER.code, R.string.smart_notification
              )
            )
            smartMappedList.addAll(notificationRule)
          }

          val stairsRules =
            smartAutomation.filter { it.smart?.subType == 64 }
          if (stairsRules.isNotEmpty()) {
            smartMappedList.add(
              HeaderItem(
                SmartViewType.HEADER.code, R.string.stairs_switch
              )
            )
            smartMappedList.addAll(stairsRules)
          }

          val selfRules =
            smartAutomation.filter { it.smart?.subType == 70 }
          if (selfRules.isNotEmpty()) {
            smartMappedList.add(
              HeaderItem(
                SmartViewType.HEADER.code, R.string.smart_self_reverse
              )
            )
            smartMappedList.addAll(selfRules)
          }
        }
        // Legacy items of every kind are grouped into one trailing section.
        val smartObsoleteList =
          _smartLiveData.value?.filter { it is SmartUIItem.ScenarioOld || it is SmartUIItem.ScheduleOld || it is SmartUIItem.AutomationOld }
            ?: emptyList()
        if (smartObsoleteList.isNotEmpty()) {
          smartMappedList.add(
            HeaderItem(
              SmartViewType.HEADER.code, R.string.other
            )
          )
          smartMappedList.addAll(smartObsoleteList)
        }
      }
      // The callback always runs on the main dispatcher, whichever branch produced the list.
      withContext(Dispatchers.Main) {
        onSmartListReady(smartMappedList)
      }
    }
  }

  /**
   * Only items of type 2 are grouped. A smart is appended once per matching trigger, so two
   * triggers on the same device list that smart twice under that device. Triggers whose device the
   * device handler cannot return are skipped. The callback is invoked directly from the launched
   * coroutine.
   */
  fun mappingSmart(onSmartListReady: (List<SmartByDeviceUI>) -> Unit) {
    viewModelScope.launch {
      val smartAutomationRaw =
        _smartLiveData.value?.filter { it.type == 2 } ?: emptyList()
      // Groups the smarts by the device of each of their triggers
      val smartsHashMap = HashMap<String, SmartByDeviceUI.Device>()
      smartAutomationRaw.forEach {
        val triggers = SmartSdk.smartFeatureHandler().getSmartTriggers(it.smart.uuid)
        triggers?.forEach { trigger ->
          val currentSmarts = smartsHashMap[trigger.devId]
          val deviceTriggered = SmartSdk.deviceHandler().get(trigger.devId)
          if (currentSmarts == null && deviceTriggered != null) {
            smartsHashMap[trigger.devId] =
              SmartByDeviceUI.Device(deviceTriggered, mutableListOf(it.smart))
          }
          if (currentSmarts != null && deviceTriggered != null) {
            currentSmarts.smarts += it.smart
          }
        }
      }
      // Sorting by label gives a stable order, since HashMap iteration order is unspecified.
      val mappedList = smartsHashMap.values.sortedBy { it.ioTDevice.label }
      onSmartListReady(mappedList)
    }
  }
}
