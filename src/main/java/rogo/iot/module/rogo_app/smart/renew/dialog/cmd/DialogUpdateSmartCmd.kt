/*
 * Edits the command one smart automation sends to a single device. Showing the dialog looks up the
 * target device, fills the header and command-type list, and either preselects the device's only
 * element or lists every element for ticking. The user picks a command value, a delay and
 * elements. Confirm writes one IoTTargetCmd per ticked element into the IoTSmartCmd's cmds map and
 * hands it to onConfirmUpdate. The state read by onDialogShown and the confirm handler is reset by
 * show(lifecycle, ioTSmartCmd), so that overload must run before the deviceValue overload can
 * confirm anything.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.cmd

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.CmdTypeAdapter
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder.CmdTypeViewHolderFactory
import rogo.iot.module.rogo_app.smart.utils.getCmdIcon
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.DialogUpdateSmartCmdBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class DialogUpdateSmartCmd(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirmUpdate: (ioTSmartCmd: IoTSmartCmd) -> Unit,
    private val onUpdateAc: (RogoDialog<*>) -> Unit
) : RogoDialog<DialogUpdateSmartCmdBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_update_smart_cmd) {

    private val deviceHelper = DeviceHelper()
    private val groupHelper = GroupHelper()
    /**
     * Element ids the user has ticked; on confirm each one gets its own command entry.
     */
    private val elmChecked = mutableSetOf<Int>()
    private var ioTSmartCmd: IoTSmartCmd? = null
    private var deviceValue: DeviceValue? = null
    private var isShowCmdType: Boolean = false
    private var isShowDelayPicker: Boolean = false
    /**
     * Delay in seconds; the picker index is used directly as this value.
     */
    private var timeDelay = 0

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            ioTSmartCmd?.let {
                val device = deviceHelper.getNullableDeviceById(it.targetId)
                if (device != null) {
                    imgDevice.setImageResource(ProductResourceHelper.getResImage(device.productId))
                    txtDeviceTitle.text = device.label
                    // The grid is cleared first so the single-element case leaves it empty.
                    cmdElmAdapter.maxIndex = 0
                    cmdElmAdapter.submitList(emptyList())
                    rlView.show(timeDelay <= 0)
                    txtError.text = null
                    // The picker gets 31 entries starting at index 0.
                    rlView.setCount(31)
                    rlView.setCurrentItem(0)

                    cmdTypeAdapter.submitList(
                        CmdTypeViewHolderFactory.getCmdTypeList(device.features)
                    )
                    val items = arrayListOf<CmdElm>()
                    // Each element's current value is parsed from its entry in cmds, and its tick
                    // is restored from elmChecked.
                    device.elementInfos.forEach { (id, info) ->
                        val values = DeviceValue.getValue(it.cmds[id])
                        items.add(
                            CmdElm(
                                id, info, values, elmChecked.contains(id)
                            )
                        )
                    }
                    // A single element is selected automatically and its current command preloaded
                    if (items.size == 1) {
                        // A value already passed through show(lifecycle, deviceValue) wins over
                        // the element's stored command.
                        if (deviceValue == null) {
                            deviceValue = items[0].elmsCmd!!
                        }
                        // Restores the stored delay, e.g. a stored delay of 5 puts the picker at 5
                        // and the label reads "5 seconds".
                        timeDelay = it.cmds[items[0].elmId]?.delay ?: 0
                        rlView.setCurrentItem(timeDelay)
                        elmChecked.add(items[0].elmId)
                        txtDeviceDesc.text =
                            groupHelper.getNullableGroup(device.uuid)?.label
                                ?: getString(R.string.no_group_set_yet)
                        // deviceValue cannot be null here, since it was either preset or assigned
                        // just above.
                        cmdTypeAdapter.showSelectedItem(deviceValue!!)
                    } else {
                        // With several elements none is ticked automatically; the user must
                        // choose.
                        cmdElmAdapter.maxIndex = items.size
                        cmdElmAdapter.submitList(items)
                    }
                    // Only values above 1 take the plural, so both 0 and 1 read as "second".
                    txtCmdDelayDesc.text = "$timeDelay ${
                        if (timeDelay > 1) getString(R.string.seconds) else getString(R.string.second)
                    }".lowercase()
                    if (deviceValue != null) {
                        imgCmdType.setImageResource(getCmdIcon(deviceValue!!))
                        txtCmdTypeDesc.text = getCmdTypeName(context, deviceValue!!)
                    } else {
                        imgCmdType.setImageResource(R.drawable.ic_action_option_type)
                        txtCmdTypeDesc.text = getString(R.string.not_selected_yet)
                    }

                    // isShowCmdType is never reset in show(), so the list's visibility carries
                    // over between openings.
                    rvCmdType.show(!isShowCmdType)
                }
            }
        }
    }

    /**
     * Picking a type replaces deviceValue and refreshes the summary row, but does not hide the
     * list.
     */
    private val cmdTypeAdapter: CmdTypeAdapter by lazy {
        CmdTypeAdapter {
            deviceValue = it
            binding.apply {
                imgCmdType.setImageResource(getCmdIcon(it))
                txtCmdTypeDesc.text = getCmdTypeName(context, deviceValue!!)
            }
        }
    }

    /**
     * Keeps elmChecked in step with the grid's ticks.
     */
    private val cmdElmAdapter: CmdElementAdapter by lazy {
        CmdElementAdapter { elm, selected ->
            if (selected) elmChecked.add(elm) else elmChecked.remove(elm)
        }
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            rvElms.adapter = cmdElmAdapter
            rvCmdType.adapter = cmdTypeAdapter
        }
    }

    fun show(
        lifecycle: Lifecycle,
        ioTSmartCmd: IoTSmartCmd
    ) {
        // State is reset before super.show so onDialogShown reads this command fresh.
        this.ioTSmartCmd = ioTSmartCmd
        timeDelay = 0
        deviceValue = null
        elmChecked.clear()
        super.show(lifecycle)
    }

    /**
     * Leaves ioTSmartCmd and ticked elements from the previous showing in place and only presets
     * the command value.
     */
    fun show(lifecycle: Lifecycle, deviceValue: DeviceValue) {
        this.deviceValue = deviceValue
        show(lifecycle)
    }

    override fun onCreate() {
        binding.apply {
            rvElms.layoutManager = GridLayoutManager(context, 2)
            rvCmdType.layoutManager = LinearLayoutManager(context)
            // Dismissal leads to onDismiss, which reports back through onNavBack.
            btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            rlView.setOnNumberPickerListener {
                timeDelay = it
                txtCmdDelayDesc.text = "$timeDelay ${
                    if (timeDelay > 1) getString(R.string.seconds) else getString(R.string.second)
                }".lowercase()
            }
            // Checks run in order: a command value is required first, then at least one ticked
            // element; if ioTSmartCmd is null nothing happens.
            btnConfirm.setPreventDoubleClick{
                if (deviceValue != null) {
                    ioTSmartCmd?.let { smartCmd ->
                        if (elmChecked.isNotEmpty()) {
                            // Every ticked element gets a new command with the same value and
                            // delay, overwriting its entry; entries for unticked elements are left
                            // as they were.
                            elmChecked.forEach { elm ->
                                val cmd = IoTTargetCmd()
                                cmd.delay = timeDelay
                                cmd.cmd = deviceValue!!.toValues()
                                // The reverse delay is taken only when the value has a reverse,
                                // and the value is then read as a Power.
                                cmd.reversing =
                                    if (deviceValue!!.hasReverse()) (deviceValue as DeviceValue.Power).reverseDelay else 0
                                smartCmd.cmds[elm] = cmd
                            }
                            onConfirmUpdate(smartCmd)
                            onDismissAndRemoveRes()
                        } else {
                            txtError.setText(R.string.please_select_element_mess)
                        }
                    }
                } else {
                    txtError.setText(R.string.please_select_cmd_mess)
                }
            }
            btnCmdDelay.setPreventDoubleClick{
                // Toggles the delay picker's visibility.
                isShowDelayPicker = !isShowDelayPicker
                rlView.show(!isShowDelayPicker)
            }
            btnCmdType.setPreventDoubleClick{
                // AC values are edited by the caller through onUpdateAc, so this dialog closes
                // instead of opening the inline list.
                if (deviceValue is DeviceValue.Ac) {
                    onUpdateAc(this@DialogUpdateSmartCmd)
                    onDismissAndRemoveRes()
                } else {
                    isShowCmdType = !isShowCmdType
                    rvCmdType.show(!isShowCmdType)
                }
            }
        }
    }

    override fun initBinding(): DialogUpdateSmartCmdBinding {
        return DialogUpdateSmartCmdBinding.bind(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Empties the element grid so a later showing starts without stale rows.
        cmdElmAdapter.submitList(emptyList())
        onNavBack(this)
    }
}
