/*
 * Shows a multi-element switch device as a grid of toggles, sends a power command for each toggled
 * element, and mirrors state changes back onto the toggles. show() picks the grid's column count
 * and fills the shared adapter. onDialogShown() then registers for state events, pings the device,
 * rebuilds the list and, 500 ms later, applies the cached state of every element. Attribute events
 * for the shown device update single elements, and dismissing empties the list.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.dialog.devices.DeviceInfoListener
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogDeviceInfoCommon
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSwitchControllerBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogSwitchController constructor(
    context: Context,
    deviceInfoListener: DeviceInfoListener
) : DialogDeviceInfoCommon<DialogSwitchControllerBinding>(context, deviceInfoListener) {


    override fun initBinding(): DialogSwitchControllerBinding = DialogSwitchControllerBinding.bind(contentView)

    init {
        devStateHelper.onStateNotifiedWithValue { _, _-> }
            .onEventAttrStateChange { did, elementId, state ->
                ILogR.D("onEventAttrStateChange ", elementId, did, state.contentToString())
                // Events for other devices, or arriving while the dialog is hidden, are dropped.
                if (did == currentDevice?.uuid && isShowing) {
                    state?.let {
                        adapter.noticeEleChange(elementId, state)
                    }
                }
            }
    }

    /**
     * Created on first use; a toggle sends a power command for that element of currentDevice,
     * which must be non-null at that point.
     */
    private val adapter by lazy {
        SwitchControllerAdapter(){ element, isOn ->
            controlHelper.controlDevicePower(currentDevice!!.uuid, element.elementId, isOn)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_switch_controller

    override fun onDialogShown() {
        super.onDialogShown()
        currentDevice?.let { device ->
            devStateHelper.register()
            stateHelper.pingDevice(device.uuid)
            binding.txtTitle.text = device.label

            if (device.elementInfos != null) {
                val dataList = mutableListOf<SwitchElement>()
                // Ids in elementIds with no entry in elementInfos are skipped, and sorting by
                // elementId gives a stable order whatever order elementIds has.
                device.elementIds.forEach { elementId ->
                    device.elementInfos[elementId]?.let { element ->
                        dataList.add(SwitchElement(elementId, element))
                    }
                }
                adapter.submitList(dataList.sortedBy { it.elementId })
            }

            // Apply the known element states after a short delay
            CoroutineScope(Dispatchers.Main).launch {
                // setDefaultState runs 500 ms later on the main thread, after the ping above has
                // been sent.
                delay(500)
                setDefaultState()
            }
        }
    }

    override fun show(lifecycle: Lifecycle, device: IoTDevice) {
        super.show(lifecycle, device)
        // For example 0 elements give 1 column, 2 give 2, 4 give a 2x2 grid, and 5 or more give 3
        // columns.
        val spanCount: Int = when (device.elementIds.size) {
            in 0..3 -> device.elementIds.size.coerceAtLeast(1)
            4 -> 2
            else -> 3
        }
        binding.rvSwitch.layoutManager = GridLayoutManager(context, spanCount)
        binding.rvSwitch.adapter = adapter

        if (device.elementInfos != null) {
            val dataList = mutableListOf<SwitchElement>()
            device.elementIds.forEach { elementId ->
                device.elementInfos[elementId]?.let { element ->
                    dataList.add(SwitchElement(elementId, element))
                }
            }
            adapter.submitList(dataList.sortedBy { it.elementId })
        }
    }

    private fun setDefaultState() {
        val stateObj = stateHelper.getObjState(currentDevice!!.uuid)
        ILogR.D("DEVICE_STATE switch 1", stateObj, stateObj?.isOn())
        currentDevice!!.elementIds.forEach { elementId ->
            val isOn = stateObj?.isOn(elementId) ?: false
            ILogR.D("DEVICE_STATE switch 2", stateObj, isOn)
            // The second entry carries on (1) or off (0); the first is fixed at 1, matching the
            // array form noticeEleChange also receives from attribute events.
            val elementValue = intArrayOf(1, if (isOn) 1 else 0)
            adapter.noticeEleChange(elementId, elementValue)
        }
    }

    override fun onDismissAndRemoveRes() {
        super.onDismissAndRemoveRes()
        // Emptying the list leaves no elements of this device in the adapter for the next show.
        adapter.submitList(emptyList())
    }

    override fun onCreate() {
        with(binding) {
            btnNavBack.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            btnLabel.setPreventDoubleClick {
                currentDevice?.let {
                    deviceInfoListener.onEditLabel(it)
                }
            }

            // The menu button is registered for a context menu and also opens the device menu on
            // click.
            registerForContextMenu(btnMenu)
            btnMenu.setPreventDoubleClick {
                showDevMenu(btnMenu)
            }
        }
    }

}
