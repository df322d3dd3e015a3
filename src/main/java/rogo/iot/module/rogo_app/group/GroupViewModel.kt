/*
 * Holds the group screen's observable state: the full group list, the function groups loaded in a
 * coroutine, and the latest update event for a single group. refreshGroup reloads the list and
 * then chains into refreshFunctionGroup. notifyUpdateState lets callers push an event that
 * observers of groupUpdateState receive.
 */
package rogo.iot.module.rogo_app.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.core.utils.sdk.node.GroupControlHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupViewModel @Inject constructor() : ViewModel() {
    private val _groupsLiveData = MutableLiveData<List<IoTGroup>>()
    val groupsLiveData: LiveData<List<IoTGroup>> = _groupsLiveData

    private val _groupUpdateState = MutableLiveData<GroupUpdateInfo?>()
    val groupUpdateState: LiveData<GroupUpdateInfo?> = _groupUpdateState

    private val _functionGroup = MutableLiveData<List<IoTControlGroup>>()
    val functionGroup: LiveData<List<IoTControlGroup>> = _functionGroup

    private var funcJob: Job? = null

    fun refreshGroup() {
        // LiveData's value setter is used here and inside the launch, so these calls must run on
        // the main thread.
        _groupsLiveData.value = GroupHelper().getAllGroup()
        refreshFunctionGroup()
    }

    fun refreshFunctionGroup() {
        val groupController = GroupControlHelper()
        // Cancelling the previous job first keeps a single fetch tracked in funcJob, so rapid
        // refreshes do not stack launches.
        funcJob?.cancel()
        funcJob = viewModelScope.launch {

            val data = groupController.getFunctionGroups()
            ILogR.D("FUNC_GR ", data)
            _functionGroup.value = data
        }
    }

    /**
     * Null is accepted and clears the last published event.
     */
    fun notifyUpdateState(groupUpdateInfo: GroupUpdateInfo?) {
        _groupUpdateState.value = groupUpdateInfo
    }

    class GroupUpdateInfo(val uuid: String, val event: IoTEventNotify)
}
