/*
 * Builds the single list a legacy smart-item screen displays, drawing on three sources: scenarios,
 * schedules and automations. refreshData reads each source, adds a title row before each non-empty
 * group in that fixed order, and publishes the combined list through the read-only LiveData.
 */
package rogo.iot.module.rogo_app.smart.old

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogo.iot.module.core.utils.sdk.node.ScenarioHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld
import rogo.iot.module.rogocore.sdk.SmartSdk

class OldSmartViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this class writes to the backing value, and observers see it through oldSmartLiveData.
     */
    private val _oldSmartLiveData = MutableLiveData<List<OldSmartUIItem>>()
    val oldSmartLiveData: LiveData<List<OldSmartUIItem>> = _oldSmartLiveData

    fun refreshData() {
        val listScenario = ScenarioHelper().getAll()
        // A null result from the automation handler is treated as an empty list, so that group is
        // simply left out.
        val listAutomation = SmartSdk.automationHandler().getAll() ?: emptyList()
        val listSchedule = SmartSdk.scheduleHandler().getAll()

        // For 2 scenarios, 0 schedules and 1 automation, the list is Title, Scenario, Scenario,
        // Title, Automation: five rows, with no schedule title.
        val result = mutableListOf<OldSmartUIItem>()
        if (listScenario.isNotEmpty()) {
            result.add(OldSmartUIItem.Title(R.string.scenario))
            result.addAll(listScenario.map { OldSmartUIItem.Scenario(it) })
        }
        if (listSchedule.isNotEmpty()) {
            result.add(OldSmartUIItem.Title(R.string.schedule))
            result.addAll(listSchedule.map { OldSmartUIItem.Schedule(it) })
        }
        if (listAutomation.isNotEmpty()) {
            result.add(OldSmartUIItem.Title(R.string.automation))
            result.addAll(listAutomation.map { OldSmartUIItem.Automation(it) })
        }
        // LiveData's value setter must be called on the main thread, so refreshData is expected to
        // run there.
        _oldSmartLiveData.value = result
    }


}
