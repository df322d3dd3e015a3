/*
 * A view with two lists: a row of device-type filter chips and a list of devices whose elements
 * the user can tick for a smart command. The type list and the device list both come from
 * SmartSdk. The type filter, the group filter and an optional command-value filter all narrow the
 * cached `cmdDevices` before it goes to the device adapter. Ticks from the adapter are recorded in
 * `deviceSelections`, and the listener is told the device count after each change. A `Feature`
 * passed to `setFeature` supplies the value stored for each ticked element, the preselected
 * devices and whether only one device may be chosen.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.common_ui.adapter.CmdDevicesSelectionAdapter
import rogo.iot.module.rogo_app.utils.common_ui.adapter.DeviceTypeAdapter
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class CmdDeviceSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val rvDeviceType : RecyclerView
    private val rvDevices : RecyclerView
    /**
     * -1 means the "All" entry, so no type filter applies.
     */
    private var currentDevType : Int = -1
    /**
     * Null means no group filter applies.
     */
    private var currentGroupId : String? = null
    /**
     * Keyed by device uuid, mapping each chosen element to its value; a device whose last element
     * is unticked is removed, so every entry holds at least one element.
     */
    var deviceSelections = HashMap<String, DeviceSelection>()
    private var feature: Feature? = null
    /**
     * These keep their values between calls to mappingSmartCmd when a later feature has no
     * preselection.
     */
    private var defId = ""
    private var defElms = intArrayOf()

    private val devTypeAdapter : DeviceTypeAdapter by lazy {
        DeviceTypeAdapter(onItemClick = { filter ->
            currentDevType = filter.ioTDeviceType
            startFilter()
        })
    }

    private val cmdDeviceSelectionAdapter : CmdDevicesSelectionAdapter by lazy {
        // onRemoveExist always answers false.
        CmdDevicesSelectionAdapter(
            onRemoveExist =  { _,_->
                false
            },
            onCmdSelected = { devId, elm ->
                (deviceSelections[devId]?.cmds?.get(elm) == DeviceValue.Undefined)
                    .apply {
                        ILogR.D("CmdDeviceSelectionView ", this)
                    }
            }, onCmdDeviceUpdate = { device, elm, value ->
                val tDevice = deviceSelections[device.ioTDevice.uuid]
                tDevice?.apply {
                    // `feature` here is the view's own field, because DeviceSelection has none; a
                    // missing feature stores Undefined.
                    if (value) setDeviceValue(elm, feature?.deviceValue ?: DeviceValue.Undefined)
                    else removeElm(elm)
                    if(cmds.isEmpty()) deviceSelections.remove(device.ioTDevice.uuid)
                }

                if(tDevice == null && value) {
                    val newDeviceSelect = DeviceSelection()

                    newDeviceSelect.setDeviceValue(elm, feature?.deviceValue ?: DeviceValue.Undefined)
                    // Single-select only applies when a new device is added; ticking another
                    // element on an already selected device does not clear the others. Example: A
                    // is selected and B is ticked, so A's ticks are cleared in the adapter and
                    // only B remains.
                    if(feature?.isSingleSelect == true) {
                        if(deviceSelections.size >= 1) {
                            cmdDeviceSelectionAdapter.clearSelected(deviceSelections.keys.elementAt(0))
                        }
                        deviceSelections.clear()
                    }
                    deviceSelections[device.ioTDevice.uuid] = newDeviceSelect
                }

                listener?.onDeviceSelected(deviceSelections.size)
            })
    }

    private var cmdDevices = listOf<CmdTargetUI.Device>()
    private var listener : Listener? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(rogo.iot.module.rogo_app.R.layout.cmd_device_selection_view, this, true)

        rvDeviceType = findViewById(rogo.iot.module.rogo_app.R.id.rcv_dev_type)
        rvDevices = findViewById(rogo.iot.module.rogo_app.R.id.rcv_device)

        // Assigning the adapters here is what first builds the lazy adapters.
        rvDeviceType.adapter = devTypeAdapter
        rvDevices.adapter = cmdDeviceSelectionAdapter

        refreshDeviceList()
    }

    /**
     * The type list holds the distinct remapped types of controllable devices, in ascending order,
     * after an "All" entry at index 0. Example: types {3, 2, 2} with one sub-type 30 become [All,
     * 2, 3, 5]. The device list is shown unfiltered and sorted by type, highest first.
     */
    fun refreshDeviceList(smartId: String = "") {
        (SmartSdk.deviceHandler()?.getByControlable()
            ?.toList() ?: emptyList())
            .asSequence()
            .map {
                // Sub-types 31 and 30 are grouped under gate (100) and curtain (5)
                when (it.devSubType) {
                    31 -> 100
                    30 -> 5
                    else -> it.devType
                }
            }.toMutableSet()
            .sorted()
            .map { devType ->
                FilterType(devType, getDeviceTitleRes(devType))
            }
            .toMutableList().apply {
                add(
                    0,
                    FilterType(
                        -1,
                        R.string.all
                    )
                )
            }.apply {
                // This resets the highlighted chip to "All" but does not reset currentDevType.
                devTypeAdapter.currentPos = 0
                devTypeAdapter.submitList(this)
            }

        cmdDevices = getAvailableCmdDevice(smartId)
            .sortedByDescending {
                it.ioTDevice.devType
            }

        cmdDeviceSelectionAdapter.submitList(cmdDevices)
    }

    fun filterByDevType(devType: Int) {
        // Hides the chip row so the caller's type cannot be changed by the user.
        rvDeviceType.gone()
        currentDevType = devType
        startFilter()
    }

    fun filterByDeviceValue (deviceValue: DeviceValue) {
        rvDeviceType.show()
        // Must run first: it rebuilds cmdDevices, which the next call narrows in place, so
        // repeated calls do not stack filters.
        mappingSmartCmd(deviceValue)
        startFilter(deviceValue)
    }

    fun filterByGroup(groupId: String?) {
        currentGroupId = groupId
        startFilter()
    }

    fun clearAllSelected() {
        clearFeature()
        cmdDeviceSelectionAdapter.clearSelected()
    }

    fun clearFeature() {
        feature = null
        deviceSelections.clear()
    }

    fun setFeature(feature: Feature) {
        this.feature = feature
        deviceSelections.clear()
        // The same DeviceSelection objects are stored, so later ticks also change the feature's
        // initDeviceSelect.
        feature.initDeviceSelect.forEach {
            deviceSelections[it.key] = it.value
        }
        startFilter()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun startFilter() {
        // The group test applies in every branch. Types 5 and 100 also match sub-types 30 and 31,
        // in line with the remapping in refreshDeviceList.
        if(currentDevType == -1) {
            if(currentGroupId == null) {
                cmdDeviceSelectionAdapter.submitList(cmdDevices)
            } else {
                cmdDeviceSelectionAdapter.submitList(
                    cmdDevices.filter {
                        it.ioTDevice.groupId == currentGroupId
                    }
                )
            }
        } else {
            cmdDeviceSelectionAdapter.submitList(cmdDevices.filter {
                when(currentDevType) {
                    5 -> {
                        (it.ioTDevice.devType == 5 || it.ioTDevice.devSubType == 30) &&
                                ((currentGroupId == null) || it.ioTDevice.groupId == currentGroupId)
                    }
                    100 -> {
                        (it.ioTDevice.devType == 100 || it.ioTDevice.devSubType == 31) &&
                                ((currentGroupId == null) || it.ioTDevice.groupId == currentGroupId)
                    }
                    else -> {
                        it.ioTDevice.devType == currentDevType &&
                                ((currentGroupId == null) || it.ioTDevice.groupId == currentGroupId)
                    }
                }
            })
        }
    }

    /**
     * All chosen elements share one IoTTargetCmd. Example: defElms [0, 2] give cmds {0: target, 2:
     * target}. The reverse delay is read only when hasReverse() is true, and is 0 otherwise.
     */
    private fun mappingSmartCmd(deviceValue: DeviceValue) {
        val temp = IoTSmartCmd()
        temp.setCmds(HashMap())
        val targetCmd = IoTTargetCmd()
        targetCmd.setDelay(deviceValue.timeDelay)
        targetCmd.setCmd(deviceValue.toValues())
        targetCmd.setReversing(
            if (deviceValue.hasReverse()) (deviceValue as DeviceValue.Power).reverseDelay else 0
        )

        // Takes the first entry of a HashMap, whose order is unspecified. With no feature or no
        // preselected device, the defId and defElms from the previous call are
        // reused.
        feature?.initDeviceSelect?.takeIf { it.isNotEmpty() }?.let {
            defId = it.keys.elementAt(0)
            defElms = it.values.elementAt(0).cmds.keys.toIntArray()
        }

        defElms.forEach {
            temp.cmds[it] = targetCmd
        }

        // The result replaces cmdDevices, sorted by type, highest first.
        val validItem = getAvailableDevice(
            emptySet(), hashMapOf(defId to temp)
        )

        cmdDevices = validItem.sortedByDescending {
            it.ioTDevice.devType
        }
    }

    /**
     * Each value kind allows a fixed set of types. cmdDevices keeps only those devices, and the
     * chip row becomes "All" plus those types. Type 96 has no title case, so it shows
     * R.string.other. Example: Dim keeps only type 2, and the chips become [All, 2].
     */
    private fun startFilter(deviceValue: DeviceValue) {
        val typeList = mutableListOf(FilterType(-1, R.string.all))
        when (deviceValue) {
            is DeviceValue.Power -> {
                arrayOf(
                    2,
                    3,
                    16,
                    96,
                    4
                ).apply {
                    cmdDevices = cmdDevices.filter { device ->
                        contains(device.ioTDevice.devType)
                    }
                    toList().forEach {
                        typeList.add(FilterType(it, getDeviceTitleRes(it)))
                    }
                }
            }
            is DeviceValue.Dim -> {
                arrayOf(
                    2,
                ).apply {
                    cmdDevices = cmdDevices.filter { device ->
                        contains(device.ioTDevice.devType)
                    }
                    toList().forEach {
                        typeList.add(FilterType(it, getDeviceTitleRes(it)))
                    }
                }
            }
            is DeviceValue.Color -> {
                arrayOf(
                    2,
                ).apply {
                    // Lights that support feature 32 or 31
                    cmdDevices = cmdDevices.filter { device ->
                        contains(device.ioTDevice.devType) && (
                                (device.ioTDevice.containtFeature(32))
                                        ||
                                        (device.ioTDevice.containtFeature(31))
                                )
                    }
                    toList().forEach {
                        typeList.add(FilterType(it, getDeviceTitleRes(it)))
                    }
                }
            }
            is DeviceValue.Ac -> {
                arrayOf(
                    16,
                    96,
                ).apply {
                    cmdDevices = cmdDevices.filter { device ->
                        contains(device.ioTDevice.devType)
                    }
                    toList().forEach {
                        typeList.add(FilterType(it, getDeviceTitleRes(it)))
                    }
                }
            }
            is DeviceValue.OpenCloseValue -> {
                // Devices with sub-type 31 or 30 are kept even when their type is not in the set.
                arrayOf(
                    5,
                    100,
                ).apply {
                    cmdDevices = cmdDevices.filter { device ->
                        contains(device.ioTDevice.devType) || device.ioTDevice.devSubType == 31 || device.ioTDevice.devSubType == 30
                    }
                    toList().forEach {
                        typeList.add(FilterType(it, getDeviceTitleRes(it)))
                    }
                }
            }
            else -> {
                emptyArray<Int>().apply {
                    // Any other value kind leaves no devices and only the "All" chip.
                    cmdDevices = listOf()
                }
            }
        }

        // A chosen type that the new list lacks falls back to the "All" entry.
        if (typeList.none { it.ioTDeviceType == currentDevType }) currentDevType = -1
        // After the fallback above, the index is never -1. Example: type 5 chosen, then Dim gives
        // [All, 2], so currentDevType becomes -1 and the position becomes 0.
        devTypeAdapter.currentPos = typeList.indexOfFirst { it.ioTDeviceType == currentDevType }
        devTypeAdapter.submitList(typeList)
        // Applies the type and group filters to the narrowed list.
        startFilter()
    }

    private fun getDeviceTitleRes(deviceType: Int) = when (deviceType) {
        2 -> R.string.lighting
        5 -> R.string.curtains_device
        16 -> R.string.ac
        100 -> R.string.gate
        4 -> R.string.plug_device
        3 -> R.string.switch_device
        else -> R.string.other
    }

    fun isDefaultSelected(devId: String, elms: IntArray) {
    }

    /**
     * Each ticked element maps to the value it will take.
     */
    class DeviceSelection(val ioTSmartCmd: IoTSmartCmd? = null) {
        val cmds = HashMap<Int, DeviceValue>()
        init{
            ioTSmartCmd?.cmds?.forEach {
                // Every command must convert to a non-null DeviceValue, or the `!!` throws while
                // the object is built.
                cmds[it.key] = DeviceValue.getValue(it.value)!!
            }
        }

        fun initDevice (elm: Int) {
            cmds[elm] = DeviceValue.Undefined
        }

        fun setDeviceValue (elm : Int, deviceValue: DeviceValue) {
            cmds[elm] = deviceValue
        }

        /**
         * Only overwrites elements already present; it never adds any.
         */
        fun setDeviceValue (deviceValue: DeviceValue) {
            cmds.keys.forEach {
                cmds[it] = deviceValue
            }
        }

        /**
         * Returns the removed value, or null when the element was absent.
         */
        fun removeElm(elm: Int) = cmds.remove(elm)
    }

    class Feature {
        var deviceValue : DeviceValue = DeviceValue.Undefined
            private set
        val initDeviceSelect = HashMap<String, DeviceSelection>()
        var isSingleSelect = false
            private set

        /**
         * Also overwrites every element of each preselected device. The call returns this, so
         * calls can be chained.
         */
        fun setDeviceValue (deviceValue: DeviceValue) : Feature {
            this.deviceValue = deviceValue
            this.initDeviceSelect.keys.forEach {
                this.initDeviceSelect[it]?.setDeviceValue(deviceValue)
            }
            return this
        }

        /**
         * Elements take the value current at call time and replace any earlier selection for that
         * device. A later setDeviceValue updates them as well.
         */
        fun selectDevice(devId: String, elms: IntArray) {
            initDeviceSelect[devId] = DeviceSelection().apply {
                elms.forEach {
                    setDeviceValue(it, this@Feature.deviceValue)
                }
            }
        }

        fun setSingleSelect(isSingle: Boolean): Feature {
            this.isSingleSelect = isSingle
            return this
        }
    }

    interface Listener {
        /**
         * Receives the number of selected devices.
         */
        fun onDeviceSelected(deviceSelected: Int)
    }
}
