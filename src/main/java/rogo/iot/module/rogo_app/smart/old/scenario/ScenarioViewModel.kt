/*
 * Builds the two scenario lists for the scenario screen. refreshScenario launches a coroutine that
 * loads every stored scenario through ScenarioHelper and links each built-in default entry to the
 * stored scenario whose description equals that entry's type name. It then republishes the shared
 * default list. Stored scenarios with a null or empty description are published separately as the
 * user's own list.
 */
package rogo.iot.module.rogo_app.smart.old.scenario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList

import rogo.iot.module.core.utils.sdk.node.ScenarioHelper
import rogo.iot.module.rogo_app.smart.old.scenario.entity.DefaultScenario
import rogo.iot.module.rogo_app.smart.old.scenario.entity.DefaultScenarioType
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario

class ScenarioViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts from the shared static list, so observers see the defaults before any refresh;
     * refreshing mutates the entries of that same list.
     */
    private val _defaultScenarioLiveData = MutableLiveData(DefaultScenario.defaultScenarios)
    val defaultScenarioLiveData: LiveData<List<DefaultScenario>> = _defaultScenarioLiveData

    private val _scenarioLiveData = MutableLiveData<List<IoTScenario>>()
    val scenarioLiveData: LiveData<List<IoTScenario>> = _scenarioLiveData

    fun refreshScenario() {
        viewModelScope.launch { startRefreshScenario() }
    }

    private suspend fun startRefreshScenario() {
        ScenarioHelper().apply {
            val scenarios = getAll()
            val defaultScenario = DefaultScenario.defaultScenarios

            // Link each default scenario to the stored scenario whose description names its type
            defaultScenario.forEach { data ->
                var scene: IoTScenario? = null
                scenarios.firstOrNull {
                    try {
                        // valueOf throws for any description that is not an exact constant name,
                        // and the catch turns that into no match.
                        val scenarioType = DefaultScenarioType.valueOf(it.desc)
                        scenarioType == data.defaultType
                    } catch (_: Exception) {
                        false
                    }
                }?.let {
                    scene = it
                }
                // Assigned even when nothing matched, which clears a link left by an earlier
                // refresh.
                data.scenario = scene
            }
            _defaultScenarioLiveData.value = DefaultScenario.defaultScenarios
            // Scenarios without a description are the user's own ones
            val notDefaultScenarios = scenarios.asFlow()
                    .filter { it.desc.isNullOrEmpty() }
                    .toList()
            // A scenario whose description is non-empty but names no type ends up in neither list.
            _scenarioLiveData.value = notDefaultScenarios
        }
    }
}
