/*
 * Shows a full-screen dialog for picking one device as a scene trigger or target. It loads every
 * device when shown and builds type tabs from the devices present. It then fills the device list
 * for the selected tab. Tapping a tab redraws the list, and tapping a device reports it through
 * onPickDevice. The mode passed to show decides which tab set is used.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_dialog.trigger

import android.content.Context

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.NewDevSelectionAdapter
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.typeitem.TypeDeviceAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectDevTriggerBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogSelectDevTrigger(
    context: Context, private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onPickDevice: (RogoDialog<*>, TargetInfo.Device) -> Unit
) :
    RogoDialog<DialogSelectDevTriggerBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_select_dev_trigger) {
    /**
     * Values for typeFilter: typeTrigger uses the trigger tab set, and any other value uses the
     * target tab set.
     */
    companion object {
        const val typeTrigger = 0
        const val typeTarget = 1
    }

    /**
     * Every device the tabs and list are built from, loaded on show or replaced by onDeviceChange.
     */
    private var listDevice: List<IoTDevice> = emptyList()

    /**
     * The first entry, with type -1, is the "all" tab, and createTabsByDevType depends on it being
     * first; the others pair a device type number with its tab label.
     */
    private val filterTypeTargets = listOf(
        FilterType(-1, R.string.all),
        FilterType(2, R.string.lighting),
        FilterType(3, R.string.switch_device),
        FilterType(16, R.string.ac),
        FilterType(4, R.string.plug_device),
        FilterType(5, R.string.curtains_device),
        FilterType(100, R.string.gate)
    )

    private val filterTypeTriggers = listOf(
        FilterType(-1, R.string.all),
        FilterType(21, R.string.switch_scene),
        FilterType(37, R.string.text_dimmer)
    )

    /**
     * Defaults to target mode unless show(lifecycle, typeFilter) sets it first.
     */
    private var typeFilter = typeTarget


    override fun initBinding(): DialogSelectDevTriggerBinding {
        return DialogSelectDevTriggerBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.run {
            btnNavBack.onClickListener {
                onNavBack(this@DialogSelectDevTrigger)
                onDismissAndRemoveRes()
            }
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.txtLabel
        // Reloads the device list on every show, so the tabs reflect the devices present at that
        // moment.
        listDevice = DeviceHelper().getAllDevice()
        createTabsByDevType()
    }


    private fun generateListDevType() {
        val listDevType = listDevice.map { it.devType }.toMutableSet()

    }

    private fun createTabsByDevType() {
        val filterType = (if (typeFilter == typeTrigger) filterTypeTriggers else filterTypeTargets)
        val allDevice = setOf(filterType[0])

        // The first entry ("all") is always shown; other tabs only when a matching device exists
        val tabs: MutableSet<FilterType> = allDevice.toMutableSet()
        filterType.forEach { type ->
            if (listDevice.any { it.devType == type.ioTDeviceType }) {
                tabs.add(type)
            }
        }

        devTypeAdapter.submitList(tabs.toList())
        // Selecting -1 means "all", so prepareDevice applies no type filter.
        devTypeAdapter.setIoTDevId(-1)
        binding.rcvDevType.adapter = devTypeAdapter
        filterDeviceByType(tabs.toList())
    }

    /**
     * Keeps only devices whose type has a tab. In trigger mode with device types 21, 2 and 37, the
     * tabs are all, 21 and 37, and the type-2 device is dropped from listDevice.
     */
    private fun filterDeviceByType(listType: List<FilterType>) {
        CoroutineScope(Dispatchers.Default).launch {
            val listDevType = listType.map { it.ioTDeviceType }
            listDevice = listDevice.filter { it.devType in listDevType }
            withContext(Dispatchers.Default) {
                prepareDevice()
            }
        }
    }

    /**
     * The tab callback receives the tapped tab's type, stores it as the selection, redraws the
     * tabs and rebuilds the device list.
     */
    private val devTypeAdapter: TypeDeviceAdapter by lazy {
        TypeDeviceAdapter {
            devTypeAdapter.setIoTDevId(it)
            devTypeAdapter.notifyDataSetChanged()
            prepareDevice()
        }
    }


    /**
     * Single choice: each tap forwards that one device with this dialog to the caller.
     */
    private val listDevAdapter: NewDevSelectionAdapter by lazy {
        NewDevSelectionAdapter(isMultiChoice = false) { device, _ ->
            onPickDevice(this@DialogSelectDevTrigger, device)
        }
    }


    /**
     * Wraps each device as a target keyed by its uuid, then narrows the list to the selected tab's
     * type unless "all" (-1) is selected.
     */
    private fun prepareDevice() {
        CoroutineScope(Dispatchers.Default).launch {
            val items = arrayListOf<TargetInfo>()
            var listDevices = listDevice.map { it: IoTDevice ->
                TargetInfo.Device(it.uuid, it)
            }
            if (devTypeAdapter.getIoTDevId() != -1) {
                listDevices = listDevices.filter { it.device.devType == devTypeAdapter.getIoTDevId() }
            }
            items.addAll(listDevices)

            // Adapter and view updates run on the main thread.
            withContext(Dispatchers.Main) {
                listDevAdapter.submitList(items)
                binding.rcvDevice.adapter = listDevAdapter
            }
        }

    }

    /**
     * Replacing the devices rebuilds the tabs and resets the selection to "all".
     */
    fun onDeviceChange(devices: List<IoTDevice>) {
        this.listDevice = devices

        createTabsByDevType()
    }

    /**
     * Sets the mode before showing, because onDialogShown builds the tabs from it.
     */
    fun show(lifecycle: Lifecycle, typeFilter: Int) {
        this.typeFilter = typeFilter
        show(lifecycle)
    }

    /**
     * Any dismissal notifies the caller through onNavBack and releases the dialog's resources.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
        onDismissAndRemoveRes()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullScreen() = true
}
