/*
 * A LinearLayout that shows a row of device-type chips above a list of controllable devices, and
 * records which elms of which devices the user ticks for a smart command. refreshDeviceList loads
 * cmdDevices and the chips, and the startFilter overloads then narrow cmdDevices by type, group
 * and value kind before submitting the result to the device adapter. Selections are kept in
 * deviceSelections, keyed by device uuid. The adapter's toggle callback edits that map and reports
 * its size to the listener. A Feature passed to setFeature supplies preselected devices, the value
 * stored for new ticks, and single-select mode.
 */
package rogo.iot.module.rogo_app_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R as ResR
import rogo.iot.module.rogo_app_ui.adapter.CmdDevicesSelectionAdapter
import rogo.iot.module.rogo_app_ui.adapter.DeviceTypeAdapter
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class CmdDeviceSelectionView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Keyed by device uuid, each entry maps elm to DeviceValue. An entry is dropped as soon as its
     * cmds map becomes empty, so the size is the count of devices with at least one ticked elm.
     */
    var deviceSelections = HashMap<String, DeviceSelection>()
    private val rvDeviceType: RecyclerView
    /**
     * Null means devices of every group are shown.
     */
    private var currentGroupId: String? = null
    private val rvDevices: RecyclerView
    /**
     * defElms and defId keep their last values between mappingSmartCmd calls.
     */
    private var defElms: IntArray = IntArray(0)
    private var defId: String = ""
    private var feature: Feature? = null
    /**
     * -1 stands for the "All" chip. The types 100 and 5 also match devices with subtypes 31 and
     * 30.
     */
    private var currentDevType: Int = -1
    private var cmdDevices: List<CmdTargetUI.Device> = listOf()
    private var listener: Listener? = null
    private val devTypeAdapter: DeviceTypeAdapter by lazy {
        DeviceTypeAdapter {
            currentDevType = it.ioTDeviceType
            startFilter()
        }
    }

    /**
     * The second lambda returns true only when the device is in deviceSelections and that elm
     * holds DeviceValue.Undefined. An unknown device or elm gives null, which compares false.
     */
    private val cmdDeviceSelectionAdapter: CmdDevicesSelectionAdapter by lazy {
        CmdDevicesSelectionAdapter(
            { _, _ -> false },
            { id, elm ->
                val currentSelect = deviceSelections[id]
                val currentElm = currentSelect?.cmds?.get(elm)
                val res = currentElm == DeviceValue.Undefined
                ILogR.D("CmdDeviceSelectionView ", res)
                res
            },
            { deviceItem, elm, checkedCh ->
                val currentDev = deviceSelections[deviceItem.ioTDevice.uuid]
                currentDev?.let {
                    if (checkedCh) {
                        val rs = feature?.getDeviceValue() ?: DeviceValue.Undefined
                        currentDev.setDeviceValue(elm, rs)

                    } else {
                        currentDev.removeElm(elm)
                    }

                    if (currentDev.cmds.isEmpty()) {
                        deviceSelections.remove(deviceItem.ioTDevice.uuid)
                    }
                }


                // Unticking a device that is not in the map changes nothing here, but the count is
                // still reported below.
                if (currentDev == null && checkedCh) {
                    // Not found then create selected for multi device one elm
                    val sl = DeviceSelection()
                    val rs = feature?.getDeviceValue() ?: DeviceValue.Undefined
                    sl.setDeviceValue(elm, rs)

                    // In single-select mode the adapter mark of the first existing key is cleared
                    // before the map is emptied. For example, with A selected, ticking B leaves
                    // only {B}. Ticking another elm of an already selected device does not reach
                    // this branch.
                    if(feature?.isSingleSelect() == true){
                        if(deviceSelections.size >= 1){
                            val item = deviceSelections.keys.elementAt(0)
                            cmdDeviceSelectionAdapter.clearSelected(item)
                        }
                        deviceSelections.clear()
                    }
                    deviceSelections[deviceItem.ioTDevice.uuid] = sl
                }

                listener?.onDeviceSelected(deviceSelections.size)
            }
        )
    }

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with attachToRoot true, so the findViewById calls below can find the children
        // on this view.
        layoutInflater.inflate(R.layout.cmd_device_selection_view, this, true)
        rvDeviceType = findViewById(R.id.rcv_dev_type)
        rvDevices = findViewById(R.id.rcv_device)

        rvDeviceType.adapter = devTypeAdapter
        rvDevices.adapter = cmdDeviceSelectionAdapter
        // The first load uses the default smartId "".
        refreshDeviceList()
    }


    fun refreshDeviceList(smartId: String = "") {
        val devTypeGroup = SmartSdk.deviceHandler()?.getByControlable()?.toList() ?: listOf()

        // Subtype 31 maps to 100 and subtype 30 maps to 5, so these devices appear under the gate
        // and curtain chips. The set then drops duplicates before sorting ascending. For example,
        // types 2, 2 and 3 with subtype 31 give [2, 100].
        val devTypes = devTypeGroup.asSequence().map {
            when (it.devSubType) {
                31 -> 100
                30 -> 5
                else -> it.devType
            }
        }.toMutableSet().sorted()

        val devicesFilter = devTypes.map { FilterType(it, getDeviceTitleRes(it)) }.toMutableList()
        val allFill = FilterType(
            -1, ResR.string.all
        )

        // The "All" chip is at index 0, and currentPos 0 marks it as chosen.
        devicesFilter.add(0, allFill)
        devTypeAdapter.currentPos = 0
        devTypeAdapter.submitList(devicesFilter)
        // Devices are sorted by devType in descending order.
        cmdDevices = getAvailableCmdDevice(smartId).sortedByDescending { it.ioTDevice.devType }
        cmdDeviceSelectionAdapter.submitList(cmdDevices)
    }

    fun filterByDevType(devType: Int) {
        // The chip row is hidden because the type is fixed by the caller.
        rvDeviceType.gone()
        currentDevType = devType
        startFilter()
    }

    fun filterByDeviceValue(deviceValue: DeviceValue) {
        rvDeviceType.show()
        // mappingSmartCmd first replaces cmdDevices, and startFilter(deviceValue) then narrows
        // that new list.
        mappingSmartCmd(deviceValue)
        startFilter(deviceValue)
    }

    fun filterByGroup(groupId: String?) {
        currentGroupId = groupId
        startFilter()
    }

    /**
     * clearFeature only empties the map. This method also clears the marks kept by the adapter.
     */
    fun clearAllSelected() {
        clearFeature()
        cmdDeviceSelectionAdapter.clearSelected()
    }

    fun clearFeature() {
        this.feature = null
        deviceSelections.clear()
    }

    /**
     * The feature's DeviceSelection objects are stored by reference, so later ticks edit the
     * feature's own entries.
     */
    fun setFeature(feature: Feature) {
        this.feature = feature
        deviceSelections.clear()
        for ((deviceId, deviceSelection) in feature.getInitDeviceSelect()) {
            deviceSelections[deviceId] = deviceSelection
        }
        startFilter()
    }

    private fun startFilter() {
        if (currentDevType == -1) {
            if (currentGroupId == null)
                cmdDeviceSelectionAdapter.submitList(cmdDevices)
            else {
                cmdDeviceSelectionAdapter.submitList(cmdDevices.filter { it.ioTDevice.groupId == currentGroupId })
            }
        } else {
            // Types 100 and 5 also take subtypes 31 and 30, which matches the mapping in
            // refreshDeviceList. Every branch also applies the group filter when currentGroupId is
            // set.
            val result = when (currentDevType) {
                100 -> {
                    cmdDevices.filter { ((it.ioTDevice.devType == 100) || (it.ioTDevice.devSubType == 31)) && (currentGroupId == null || it.ioTDevice.groupId == currentGroupId) }
                }

                5 -> {
                    cmdDevices.filter { ((it.ioTDevice.devType == 5) || (it.ioTDevice.devSubType == 30)) && (currentGroupId == null || it.ioTDevice.groupId == currentGroupId) }
                }

                else -> {
                    cmdDevices.filter { it.ioTDevice.devType == currentDevType && (currentGroupId == null || it.ioTDevice.groupId == currentGroupId) }
                }
            }

            cmdDeviceSelectionAdapter.submitList(result)
        }
    }

    private fun mappingSmartCmd(deviceValue: DeviceValue) {
        val smartCmd = IoTSmartCmd()
        smartCmd.cmds = hashMapOf()
        val cmd = IoTTargetCmd()
        cmd.delay = deviceValue.timeDelay
        cmd.cmd = deviceValue.toValues()
        // The cast relies on hasReverse being true only for Power values. Without reverse,
        // reversing is 0.
        cmd.reversing = if (deviceValue.hasReverse()) (deviceValue as DeviceValue.Power).reverseDelay else 0

        // defId and defElms come from the first entry of the feature's initial selection. With
        // several entries the HashMap order decides which one is used. Without a feature or with
        // no preselected device, the previous values stay (initially "" and no elms).
        feature?.takeIf { it.getInitDeviceSelect().isNotEmpty() }?.let { fs ->
            defId = fs.getInitDeviceSelect().keys.elementAt(0)
            defElms = fs.getInitDeviceSelect().values.elementAt(0).cmds.keys.toIntArray()
        }

        // Each default elm points to the same IoTTargetCmd instance.
        defElms.forEach { elm ->
            smartCmd.cmds[elm] = cmd
        }

        // Only defId receives the prepared command. With no feature preselection, the key is
        // whatever defId last held, and "" at first.
        cmdDevices = getAvailableDevice(setOf(), hashMapOf(defId to smartCmd)).sortedByDescending { it.ioTDevice.devType }
    }

    private fun startFilter(deviceValue: DeviceValue) {
        val devTypesToFill = mutableListOf<FilterType>()
        val allFill = FilterType(
            -1, ResR.string.all
        )
        devTypesToFill.add(0, allFill)


        // Each value kind keeps only devices whose devType is in its list. Color also requires
        // feature 32 or 31, and OpenCloseValue also accepts subtypes 31 and 30. Any other kind
        // leaves no devices and no type chips.
        val devTypes = when (deviceValue) {
            is DeviceValue.Power -> {
                val result = intArrayOf(
                    2,
                    3,
                    16,
                    96,
                    4,
                )
                // This narrows cmdDevices itself, so later type or group filters work only on this
                // subset until the list is rebuilt.
                cmdDevices = cmdDevices.filter { result.contains(it.ioTDevice.devType) }
                result
            }

            is DeviceValue.Dim -> {
                val result = intArrayOf(
                    2
                )
                cmdDevices = cmdDevices.filter { result.contains(it.ioTDevice.devType) }
                result
            }

            is DeviceValue.Color -> {
                val result = intArrayOf(
                    2
                )
                cmdDevices =
                    cmdDevices.filter { result.contains(it.ioTDevice.devType) && (it.ioTDevice.containtFeature(32) || it.ioTDevice.containtFeature(31)) }
                result
            }

            is DeviceValue.Ac -> {
                val result = intArrayOf(
                    16,
                    96,
                )
                cmdDevices = cmdDevices.filter { result.contains(it.ioTDevice.devType) }

                result
            }

            is DeviceValue.OpenCloseValue -> {
                val result = intArrayOf(
                    5,
                    100
                )
                cmdDevices =
                    cmdDevices.filter { result.contains(it.ioTDevice.devType) || it.ioTDevice.devSubType == 31 || it.ioTDevice.devSubType == 30 }
                result
            }

            else -> {
                cmdDevices = listOf()
                intArrayOf()

            }
        }

        devTypes.forEach {
            devTypesToFill.add(FilterType(it, getDeviceTitleRes(it)))
        }

        // A previously chosen type still applies when it is in the new chip list; otherwise the
        // "All" chip is selected.
        val pos = devTypes.indexOf(currentDevType) + 1
        // For example, for Power with currentDevType 16, indexOf gives 2, so pos is 3, which is
        // the AC chip after "All". With currentDevType 5, indexOf gives -1, so pos is 0 and the
        // type resets to "All".
        if (pos == 0) currentDevType = -1
        devTypeAdapter.currentPos = pos
        devTypeAdapter.submitList(devTypesToFill)
        // The type and group filters are applied on the narrowed list.
        startFilter()
    }

    /**
     * Types without an entry here, such as 96, get the "other" title.
     */
    private fun getDeviceTitleRes(type: Int) = when (type) {
        2 -> ResR.string.lighting
        3 -> ResR.string.switch_device
        4 -> ResR.string.plug_device
        16 -> ResR.string.ac
        100 -> ResR.string.gate
        5 -> ResR.string.curtains_device
        else -> ResR.string.other
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun isDefaultSelected(devId: String, elms: IntArray) {

    }


    /**
     * When built from an IoTSmartCmd, each command is converted with DeviceValue.getValue. The !!
     * throws if that conversion returns null.
     */
    class DeviceSelection(val ioTSmartCmd: IoTSmartCmd? = null) {
        val cmds = hashMapOf<Int, DeviceValue>()

        init {
            ioTSmartCmd?.cmds?.forEach { (key, value) ->
                this.cmds[key] = DeviceValue.getValue(value)!!
            }
        }

        fun initDevice(elm: Int) {
            cmds[elm] = DeviceValue.Undefined
        }

        fun setDeviceValue(elm: Int, deviceValue: DeviceValue) {
            cmds[elm] = deviceValue
        }

        /**
         * Overwrites every elm already present but adds no new elms.
         */
        fun setDeviceValue(deviceValue: DeviceValue) {
            cmds.keys.forEach { elm ->
                cmds[elm] = deviceValue
            }
        }

        fun removeElm(elm: Int): DeviceValue? {
            return cmds.remove(elm)
        }

    }

    interface Listener {
        fun onDeviceSelected(count: Int)
    }

    /**
     * The setters return this so calls can be chained. selectDevice stores the current
     * deviceValue, and setDeviceValue also rewrites entries already selected. Either order
     * therefore ends with the same value in every entry.
     */
    class Feature {
        private var singleSelect: Boolean = false
        private var deviceValue: DeviceValue = DeviceValue.Undefined
        private val initDeviceSelect = hashMapOf<String, DeviceSelection>()

        fun isSingleSelect() : Boolean {
            return singleSelect
        }
        fun getDeviceValue() = deviceValue
        fun getInitDeviceSelect() = initDeviceSelect

        fun setSingleSelect(isSingleSelect: Boolean) : Feature {
            this.singleSelect = isSingleSelect
            return this
        }
        fun setDeviceValue(deviceValue: DeviceValue) : Feature {
            this.deviceValue = deviceValue

            initDeviceSelect.keys.forEach { id ->
                initDeviceSelect[id]?.setDeviceValue(deviceValue)
            }
            return this
        }

        /**
         * Replaces any earlier selection for the same devId instead of merging the elms.
         */
        fun selectDevice(devId: String, elms: IntArray) {
            val selectedDevice = DeviceSelection()
            elms.forEach { elm ->
                selectedDevice.setDeviceValue(elm, deviceValue)
            }
            initDeviceSelect[devId] = selectedDevice
        }
    }
}
