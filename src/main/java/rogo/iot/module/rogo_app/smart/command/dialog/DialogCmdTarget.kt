/*
 * Lets the user choose which devices, groups or locations a smart command targets, then reports
 * the chosen map through onConfirm. Callers feed data in with onDevicesChange and
 * onSmartCmdListChange, then call show. show stores the incoming selection for one tab and
 * rebuilds the type and group spinners. Spinner picks, the search button and clearing the name
 * field all go through handleFilterDev, which filters devices on a background coroutine and pushes
 * the result into the device list. Taps in the lists add or remove entries in the per-tab maps,
 * and confirming reports the active map and dismisses.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.rogo_app.smart.command.adapter.DevicesSelectionAdapter
import rogo.iot.module.rogo_app.smart.command.adapter.FilterTypeAdapter
import rogo.iot.module.rogo_app.smart.command.adapter.GroupFilterAdapter
import rogo.iot.module.rogo_app.smart.command.adapter.GroupSelectionAdapter
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdTargetBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

/**
 * onConfirm receives the active selection map, the tab position, a flag that is false only in
 * START_CREATE mode, and the device type chosen in the type spinner.
 */
class DialogCmdTarget(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (
        HashMap<String, TargetInfo>,
        Int,
        Boolean,
        Int
    ) -> Unit
) : RogoDialog<DialogCmdTargetBinding>(context) {
    /**
     * The tab constants are the values of currentTabPos and of show's targetTo. They decide which
     * of the three selection maps is read, counted and confirmed.
     */
    companion object {
        const val DEVICES_TARGET = 0
        const val GROUPS_TARGET = 1
        const val LOCATIONS_TARGET = 2

        /**
         * In this mode submitDeviceTarget pre-selects every listed device whose devType equals
         * currentDevType, with all of its element ids.
         */
        const val CONFIRM_AND_APPLY_TO_ALL = 1

        const val JUST_CONFIRM = 0
        const val START_CREATE = 2
    }

    /**
     * Set by show. It limits which filter types the spinner offers, and for Power and Color it
     * adds rules inside handleFilterDev.
     */
    private var cmdTypeVal: DeviceValue? = null
    private var currentTabPos = 0
    /**
     * Taken from the first trigger of the smart that owns the first command. A device whose uuid
     * equals its devId is listed as the trigger device.
     */
    private var ioTSmartTrigger: IoTSmartTrigger? = null
    /**
     * Holds only the latest filtering coroutine; startFilterDev cancels the previous one before
     * launching another.
     */
    private var job: Job? = null

    /**
     * Null means no group restriction. Spinner position 0 always holds null, so picking it removes
     * the restriction.
     */
    internal var selectedGroup: IoTGroup? = null
    private var triggerTarget: TriggerTarget? = null
    /**
     * While true, the next type-spinner selection empties cmdDevicesTarget. show assigns the
     * caller's map by reference, so that clear also empties the caller's map.
     */
    private var isFirstTime = true
    /**
     * The full, unfiltered list from onDevicesChange; every filter runs over this list.
     */
    private var devices = emptyList<IoTDevice>()

    /**
     * Each entry pairs a device type code with a label string. The -1 entry is treated by
     * handleFilterDev as "no type restriction"; the other codes are compared with
     * IoTDevice.devType.
     */
    private val filterType = listOf(
        FilterType(
            -1,
            rogo.iot.module.resource.R.string.mixture
        ),
        FilterType(
            2,
            rogo.iot.module.resource.R.string.light_device
        ),
        FilterType(
            3,
            rogo.iot.module.resource.R.string.switch_device
        ),
        FilterType(
            16,
            rogo.iot.module.resource.R.string.ac
        ),
        FilterType(
            4,
            rogo.iot.module.resource.R.string.plug_device
        ),
        FilterType(
            5,
            rogo.iot.module.resource.R.string.curtains_device
        ),
        FilterType(
            100,
            rogo.iot.module.resource.R.string.gate
        ),
    )

    private val groupHelper = GroupHelper()
    private val smartHelper = SmartHelper()
    /**
     * The selection maps are keyed by target id. Only the map for currentTabPos is counted on the
     * confirm button and passed to onConfirm.
     */
    internal var cmdDevicesTarget = hashMapOf<String, TargetInfo>()
    internal var cmdGroupsTarget = hashMapOf<String, TargetInfo>()
    private var cmdLocationTarget = hashMapOf<String, TargetInfo>()
    private var smartCmdList = emptyList<SmartCmdUIItem>()


    /**
     * A tap adds the item to cmdDevicesTarget when it is in the selected state and removes it
     * otherwise, then refreshes the count on the confirm button.
     */
    private val adapter by lazy {
        DevicesSelectionAdapter {
            // 253: selected
            if (it.selectedState == 253) {
                cmdDevicesTarget[it.id] = it
                updateSelectedItemCount()
            } else {
                cmdDevicesTarget.remove(it.id)
                updateSelectedItemCount()
            }
        }
    }

    /**
     * In START_CREATE mode, selecting a group confirms at once, so one tap on a group closes the
     * dialog. Unlike the device list, group taps do not refresh the button count.
     */
    private val groupAdapter by lazy {
        GroupSelectionAdapter {
            if (it.selectedState == 253) {
                cmdGroupsTarget[it.id] = it
                if (confirmState == START_CREATE) {
                    onConfirmSelection()
                }
            } else {
                cmdGroupsTarget.remove(it.id)
            }
        }
    }

    /**
     * Replaced on every filterDevTypeByTarget call. The spinner listener indexes this field's
     * currentList by position, so the field must always hold the adapter that is attached.
     */
    private var spDevFilterAdapter: FilterTypeAdapter =
        FilterTypeAdapter(
            context,
            rogo.iot.module.rogo_app_ui.R.layout.filter_type_spinner_item,
            filterType
        )

    /**
     * Starts empty and is replaced by prepareGroupFilter each time the type filter is rebuilt.
     */
    private var spGroupFilterAdapter: GroupFilterAdapter =
        GroupFilterAdapter(
            context,
            rogo.iot.module.rogo_app_ui.R.layout.filter_type_spinner_item,
            emptyList()
        )

    /**
     * Always stores the new list. It refreshes the device list only while the dialog is showing,
     * and then it submits the whole list without the current type, group or name filter.
     */
    fun onDevicesChange(devices: List<IoTDevice>) {
        this.devices = devices
        if (isShowing) {
            submitDeviceTarget(devices)
        }
    }

    /**
     * An empty list clears ioTSmartTrigger. Otherwise the smart id of cmds[0] is used to look up
     * triggers, and the first one is kept, or null if there are none.
     */
    fun onSmartCmdListChange(cmds: List<SmartCmdUIItem>) {
        smartCmdList = cmds
        ioTSmartTrigger = if (cmds.isNotEmpty()) {
            smartHelper.getSmartTriggers(cmds[0].smartCmd.smartId).getOrNull(0)
        } else {
            null
        }
        ILogR.D("CMD_CHANGE", cmds)
    }

    /**
     * Each time the dialog appears, the group list is rebuilt from all groups. The saved tab is
     * then reselected and the button count is refreshed.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        with(binding) {
            submitGroupTarget(groupHelper.getAllGroup())
            tabView.selectPosition(currentTabPos)
            updateSelectedItemCount()
        }
    }

    /**
     * The tab strip is hidden, so the tab position comes from show's targetTo unless tabView is
     * changed elsewhere.
     */
    override fun initControl() {
        super.initControl()
        with(binding) {
            layoutTabs.gone()
            rvDevice.adapter = adapter
            rvGroup.adapter = groupAdapter
        }
    }

    /**
     * Starts as START_CREATE, is set by show, and is reset to START_CREATE by onDismiss.
     */
    private var confirmState = START_CREATE
    /**
     * The order matters here. filterDevTypeByTarget reads cmdTypeVal, confirmState and
     * currentDevType, so all three must be stored before it runs, and that happens before the
     * dialog is shown.
     */
    fun show(
        lifecycle: Lifecycle,
        cmdTypeVal: DeviceValue?,
        cmdTarget: HashMap<String, TargetInfo>,
        targetTo: Int,
        devType: Int,
        confirmState: Int = START_CREATE,
        triggerTarget: TriggerTarget? = null
    ) {
        this.cmdTypeVal = cmdTypeVal
        currentDevType = devType
        currentTabPos = targetTo
        // A targetTo outside the three constants leaves every selection map unchanged. The map
        // passed in is stored by reference, not copied.
        when (targetTo) {
            DEVICES_TARGET -> {
                cmdDevicesTarget = cmdTarget
            }

            GROUPS_TARGET -> {
                cmdGroupsTarget = cmdTarget
            }

            LOCATIONS_TARGET -> {
                cmdLocationTarget = cmdTarget
            }
        }
        this.confirmState = confirmState
        this.triggerTarget = triggerTarget
        filterDevTypeByTarget()
        ILogR.D("DialogCmdTarget show $confirmState ", confirmState == CONFIRM_AND_APPLY_TO_ALL)
        super.show(lifecycle)
    }

    /**
     * Narrows the type list according to the command value. Power or SyncPower drops codes 5 and
     * 100, leaving -1, 2, 3, 16 and 4. OpenCloseValue keeps only 5 and 100. Dim and Color keep
     * only 2, and Ac keeps only 16. Any other value, including null, keeps all seven.
     */
    private fun filterDevTypeByTarget() {
        var data: List<FilterType> = filterType
        if(cmdTypeVal is DeviceValue.SyncPower || cmdTypeVal is DeviceValue.Power){
            data = data.filter {
                it.ioTDeviceType != 5 && it.ioTDeviceType != 100
            }
        }else if(cmdTypeVal is DeviceValue.OpenCloseValue){
            data = data.filter {
                it.ioTDeviceType == 5 || it.ioTDeviceType == 100
            }
        }
        else if(cmdTypeVal is DeviceValue.Dim){
            data = data.filter {
                it.ioTDeviceType == 2
            }
        }
        else if(cmdTypeVal is DeviceValue.Color){
            data = data.filter {
                it.ioTDeviceType == 2
            }
        }
        else if(cmdTypeVal is DeviceValue.Ac){
            data = data.filter {
                it.ioTDeviceType == 16
            }
        }

        //filter device type
        if (confirmState != START_CREATE) {
            data = data.filter { it.ioTDeviceType == currentDevType }
        }

        // A new adapter is built and attached on each call, then the group spinner is rebuilt from
        // the current device list.
        spDevFilterAdapter =
            FilterTypeAdapter(
                context,
                rogo.iot.module.rogo_app_ui.R.layout.filter_type_spinner_item,
                data
            )
        spDevFilterAdapter.submitList(data)
        binding.spTarget.adapter = spDevFilterAdapter
        prepareGroupFilter()
    }

    /**
     * Builds the group choices as null first, followed by each distinct groupId in device order,
     * each resolved through groupHelper. For example, devices in groups A, B, A and null give
     * [null, A, B], because null is already present.
     */
    private fun prepareGroupFilter() {
        val groups = ArrayList<String?>()
        groups.add(null)
        for (device in devices) {
            if (!groups.contains(device.groupId)) {
                groups.add(device.groupId)
            }
        }
        val shuffleGroups = groups
            .map {
                if (it == null) {
                    null
                } else {
                    groupHelper.getGroup(it)
                }
            }

        spGroupFilterAdapter =
            GroupFilterAdapter(
                context,
                rogo.iot.module.rogo_app_ui.R.layout.filter_type_spinner_item,
                shuffleGroups
            )
        spGroupFilterAdapter.submitList(shuffleGroups)
        binding.spGroup.adapter = spGroupFilterAdapter
    }

    /**
     * Counts the map for the active tab. Zero shows only the select string; three entries show the
     * select string followed by "(3)". An unknown tab counts as empty.
     */
    internal fun updateSelectedItemCount() {
        binding.apply {
            val cmd = when (currentTabPos) {
                DEVICES_TARGET -> {
                    cmdDevicesTarget
                }

                GROUPS_TARGET -> {
                    cmdGroupsTarget
                }

                LOCATIONS_TARGET -> {
                    cmdLocationTarget
                }

                else -> {
                    hashMapOf()
                }
            }
            btnConfirm.text = if (cmd.size <= 0) {
                getString(rogo.iot.module.resource.R.string.select)
            } else {
                "${getString(rogo.iot.module.resource.R.string.select)} (${cmd.size})"
            }
        }
    }

    /**
     * Starts at -1 and is set by show and by each type-spinner selection. It is reused as the type
     * for group, search and clear-text refilters.
     */
    private var currentDevType = -1

    /**
     * Builds a predicate for the given type code and hands it to startFilterDev. Most branches
     * share the same pattern: the type must match, then the device's groupId must equal
     * selectedGroup's uuid when a group is chosen, then the label must contain deviceName,
     * case-insensitively, when deviceName is non-empty. A code with no branch leaves the list as
     * it is.
     */
    private fun handleFilterDev(ioTDeviceType: Int, deviceName: String = "") {
        when (ioTDeviceType) {
            -1 -> {
                // With the mixture entry and a Power command, devTypes 100, 5 and 19 are excluded,
                // and the group and name checks still apply.
                if (cmdTypeVal is DeviceValue.Power) {
                    startFilterDev {
                        if (it.devType != 100 && it.devType != 5 && it.devType != 19) {
                            var state = true
                            if (selectedGroup != null) {
                                if (it.groupId != selectedGroup?.uuid) {
                                    return@startFilterDev false
                                }
                            }
                            if (deviceName.isNotEmpty()) {
                                state =
                                    it.label.lowercase().contains(deviceName.lowercase())
                            }
                            state
                        } else {
                            false
                        }
                    }
                } else {
                    // For any other command value, the mixture entry applies only the name check;
                    // selectedGroup is not consulted.
                    startFilterDev {
                        if (deviceName.isNotEmpty()) {
                            it.label.lowercase().contains(deviceName.lowercase())
                        } else {
                            true
                        }
                    }
                }
            }

            16 -> {
                startFilterDev {
                    if (it.devType == ioTDeviceType) {
                        var state = true
                        if (selectedGroup != null) {
                            if (it.groupId != selectedGroup?.uuid) {
                                return@startFilterDev false
                            }
                        }
                        if (deviceName.isNotEmpty()) {
                            state =
                                it.label.lowercase().contains(deviceName.lowercase())
                        }
                        state
                    } else {
                        false
                    }
                }
            }

            // Devices with devSubType 31 also pass, whatever their devType.
            100 -> {
                startFilterDev {
                    if (it.devType == ioTDeviceType || it.devSubType == 31) {
                        var state = true
                        if (selectedGroup != null) {
                            if (it.groupId != selectedGroup?.uuid) {
                                return@startFilterDev false
                            }
                        }
                        if (deviceName.isNotEmpty()) {
                            state =
                                it.label.lowercase().contains(deviceName.lowercase())
                        }
                        state
                    } else {
                        false
                    }
                }
            }

            2 -> {
                // For a Color command, a device of this type must also report feature 31.
                if (cmdTypeVal is DeviceValue.Color) {
                    startFilterDev {
                        if (it.devType == ioTDeviceType && it.containtFeature(31)) {
                            var state = true
                            if (selectedGroup != null) {
                                if (it.groupId != selectedGroup?.uuid) {
                                    return@startFilterDev false
                                }
                            }
                            if (deviceName.isNotEmpty()) {
                                state =
                                    it.label.lowercase().contains(deviceName.lowercase())
                            }
                            state
                        } else {
                            false
                        }
                    }
                } else {
                    startFilterDev {
                        if (it.devType == ioTDeviceType) {
                            var state = true
                            if (selectedGroup != null) {
                                if (it.groupId != selectedGroup?.uuid) {
                                    return@startFilterDev false
                                }
                            }
                            if (deviceName.isNotEmpty()) {
                                state =
                                    it.label.lowercase().contains(deviceName.lowercase())
                            }
                            state
                        } else {
                            false
                        }
                    }
                }
            }

            // Devices with devSubType 30 also pass, whatever their devType.
            5 -> {
                startFilterDev {
                    if (it.devType == ioTDeviceType || it.devSubType == 30) {
                        var state = true
                        if (selectedGroup != null) {
                            if (it.groupId != selectedGroup?.uuid) {
                                return@startFilterDev false
                            }
                        }
                        if (deviceName.isNotEmpty()) {
                            state =
                                it.label.lowercase().contains(deviceName.lowercase())
                        }
                        state
                    } else {
                        false
                    }
                }
            }

            // Codes 3 and 4 both require an exact devType match.
            3, 4 -> {
                startFilterDev {
                    if (it.devType == ioTDeviceType) {
                        var state = true
                        if (selectedGroup != null) {
                            if (it.groupId != selectedGroup?.uuid) {
                                return@startFilterDev false
                            }
                        }
                        if (deviceName.isNotEmpty()) {
                            state =
                                it.label.lowercase().contains(deviceName.lowercase())
                        }
                        state
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Filters the devices list on Dispatchers.Default, then submits the result on the main thread.
     * Any earlier job is cancelled first.
     */
    private fun startFilterDev(condition: (IoTDevice) -> Boolean) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Default).launch {
            val data =
                devices.filter(condition)
            withContext(Dispatchers.Main) {
                submitDeviceTarget(data)
            }
        }
    }

    override fun onCreate() {
        binding.apply {
            rvDevice.layoutManager = LinearLayoutManager(context)
            rvGroup.layoutManager = LinearLayoutManager(context)
            spTarget.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    ILogR.D("DIALOG_TARGET", "onItemSelected ${cmdDevicesTarget.size}")
                    // Only the first selection after construction or after a clear call empties
                    // the device map. Later selections keep what was picked.
                    if (isFirstTime) {
                        cmdDevicesTarget.clear()
                        isFirstTime = false
                    }
                    // The type is passed as an argument, so handleFilterDev does not depend on
                    // currentDevType being updated first.
                    handleFilterDev(spDevFilterAdapter.currentList[position].ioTDeviceType)
                    currentDevType = spDevFilterAdapter.currentList[position].ioTDeviceType
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            spGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The predicate reads selectedGroup when it runs on the background dispatcher,
                    // not when handleFilterDev is called here.
                    handleFilterDev(currentDevType)
                    selectedGroup = spGroupFilterAdapter.currentList[position] as IoTGroup?
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // A tab change rebuilds both spinners for the new tab.
            tabView.onTabPositionChanged {
                currentTabPos = it
                filterDevTypeByTarget()
            }
            // Only emptying the field refilters automatically. Typed text is applied only when the
            // search button is pressed.
            edtDeviceName.textChanged {
                if (it.isEmpty()) {
                    handleFilterDev(currentDevType)
                }
            }


            btnSearch.setPreventDoubleClick {
                handleFilterDev(currentDevType, edtDeviceName.text.toString())
            }

            btnCancel.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            btnConfirm.setPreventDoubleClick {
                onConfirmSelection()
            }
        }
    }

    /**
     * Confirms the map for the active tab. An empty map does nothing, and the dialog stays open.
     */
    internal fun onConfirmSelection() {
        var cmd = when (currentTabPos) {
            DEVICES_TARGET -> {
                cmdDevicesTarget
            }

            GROUPS_TARGET -> {
                cmdGroupsTarget
            }

            LOCATIONS_TARGET -> {
                cmdLocationTarget
            }

            else -> {
                hashMapOf()
            }
        }
        ILogR.D("DialogCmdTarget onConfirmSelection", cmd.size, cmdDevicesTarget.size, currentTabPos)
        if (cmd.isNotEmpty()) {
            // The trigger's own element is removed from that device's entry, and the entry is
            // changed in place. For example, elements [1, 2, 3] with selectedElement 2 become [1,
            // 3].
            if (triggerTarget != null) {
                if (cmd[triggerTarget!!.device.uuid] is TargetInfo.Device) {
                    cmd[triggerTarget!!.device.uuid] =
                        (cmd[triggerTarget!!.device.uuid] as TargetInfo.Device).apply {
                            elements = elements.filter {
                                it != triggerTarget!!.selectedElement
                            }.toIntArray()
                        }
                }
            }
            // The flag is true for JUST_CONFIRM and for CONFIRM_AND_APPLY_TO_ALL, and false for
            // START_CREATE.
            onConfirm(
                cmd,
                currentTabPos,
                if (confirmState == START_CREATE) {
                    false
                } else {
                    true
                },
                currentDevType
            )
            onDismissAndRemoveRes()
        }
    }


    /**
     * Each device's entry is chosen in a fixed order: a match from findDeviceTargetInCmd first,
     * then an existing selection marked as selected, then a fresh entry with no elements. The
     * fresh entry is pre-selected in apply-to-all mode when its devType matches. Pre-selected
     * devices are not added to cmdDevicesTarget here. Because sortedBy is stable, the final order
     * is by ascending selectedState, with ties kept in devType order.
     */
    internal fun submitDeviceTarget(devices: List<IoTDevice>) {
        adapter.submitList(
            devices.map { device ->
                //Lấy list cmd so check xem device đã được chọn từ luồng nào chưa
                //Từ cmd target get được device ta check xem đã được select từ userId danh sách chọn từ user trc đó chưa
                val deviceTarget =
                    findDeviceTargetInCmd(device) ?: ((cmdDevicesTarget[device.uuid]?.apply {
                        selectedState = 253
                    } as TargetInfo.Device?)
                        ?: (TargetInfo.Device(
                            device.uuid,
                            device,
                            intArrayOf()
                        ).apply {
                            if (confirmState == CONFIRM_AND_APPLY_TO_ALL &&
                                device.devType == currentDevType
                            ) {
                                selectedState = 253
                                elements = device.elementIds
                            }
                        }))
                return@map deviceTarget
            }.sortedBy {
                it.device.devType
            }.sortedBy {
                it.selectedState
            })
        ILogR.D("DialogCmdTarget submitDeviceTarget")
    }

    /**
     * Groups already in cmdGroupsTarget reuse their stored entry, marked as selected; all others
     * get a fresh entry.
     */
    private fun submitGroupTarget(groups: List<IoTGroup>) {
        groupAdapter.submitList(
            groups.map {
                (cmdGroupsTarget[it.uuid]?.apply {
                    selectedState = 253
                } as TargetInfo.Group?) ?: TargetInfo.Group(it.uuid, it)
            }
        )
        ILogR.D("DialogCmdTarget submitGroupTarget")
    }

    //trong cmd list này tìm ra được target với device
    //Trả về 1 deviceTargetFound và coi như đã được select
    private fun findDeviceTargetInCmd(device: IoTDevice): TargetInfo.Device? {
        // The checks run in order: the smart's trigger device gets all its elements; the
        // triggerTarget device gets only its selected element; otherwise the commands of every
        // smart command aimed at this device are merged. Later commands overwrite equal keys, so
        // keys {1,2} and {2,3} merge into elements 1, 2 and 3, with key 2 taken from the later
        // command.
        return if (device.uuid == ioTSmartTrigger?.devId) {
            TargetInfo.Device(
                device.uuid,
                device,
                device.elementIds,
                hashMapOf()
            ).apply {
                // 255: selected as the trigger device
                selectedState = 255
            }
        } else if (device == triggerTarget?.device) {
            TargetInfo.Device(
                device.uuid,
                device,
                intArrayOf(triggerTarget!!.selectedElement),
                hashMapOf()
            ).apply {
                selectedState = 255
            }
        } else {
            val cmdTargetFound = smartCmdList.filter {
                (it.target as? TargetInfo.Device)?.device?.uuid == device.uuid
            }
            ILogR.D("DialogCmdTarget findDeviceTargetInCmd ", smartCmdList.size)
            if (cmdTargetFound.isNotEmpty()) {
                val cmds = hashMapOf<Int, IoTTargetCmd>()
                for (smartCmd in cmdTargetFound) {
                    smartCmd.smartCmd.cmds.forEach {
                        cmds[it.key] = it.value
                    }
                }
                return TargetInfo.Device(
                    device.uuid,
                    device,
                    cmds.keys.toIntArray(),
                    cmds
                ).apply {
                    selectedState = 255
                }
            } else {
                null
            }
        }
    }


    /**
     * onNavBack is called first, then confirmState is reset to START_CREATE.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
        confirmState = START_CREATE
    }

    override fun getLayoutId(): Int =
        rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_target

    override fun initBinding(): DialogCmdTargetBinding =
        DialogCmdTargetBinding.bind(contentView)

    /**
     * Setting isFirstTime again makes the next type-spinner selection empty the device map once
     * more.
     */
    fun clearSelectedDevices() {
        cmdDevicesTarget.clear()
        isFirstTime = true
    }

    /**
     * Resets all three maps, the command list and the trigger. The device list and triggerTarget
     * are kept.
     */
    fun clearSelected() {
        cmdDevicesTarget.clear()
        cmdLocationTarget.clear()
        cmdGroupsTarget.clear()
        smartCmdList = emptyList()
        ioTSmartTrigger = null
        isFirstTime = true
    }
}
