/*
 * Lets the user pick one command for a single device of a smart target in a full-screen dialog.
 * show() stores the TargetInfo.Device and its current value, then onDialogShown fills the element
 * picker and builds the command list from the device type. The continue button and the same-device
 * row both turn currentVal plus timeDelay into an IoTTargetCmd stored under the active element,
 * then pass the device to onConfirm or onNextToSelectDev. Because targetDev is lateinit, show()
 * must run before any button handler or resetValue.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app.common.adapter.ColorAdapter
import rogo.iot.module.rogo_app.common.adapter.ColorPickerItem
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdViewType
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd.CmdSelectionAdapter
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder.OnCmdClickListener
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSetupCmdSmartBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

/**
 * onNavBack receives this dialog itself, onConfirm always receives a one-element list with
 * isAddDevice set to false, and onNextToSelectDev receives the same device object that was edited.
 */
class DialogSelectCmd(
    context: Context,
    private val onNavBack: (rogo.iot.module.core.base.core.RogoDialog<*>) -> Unit,
    private val onConfirm: (devices: List<TargetInfo.Device>, isAddDevice: Boolean) -> Unit,
    private val onNextToSelectDev: (devices: TargetInfo.Device) -> Unit

) :
    RogoDialog<DialogSetupCmdSmartBinding>(context, R.layout.dialog_setup_cmd_smart) {
    private var currentBrightness = 0
    private var currentVal: DeviceValue? = null
    private lateinit var targetDev: TargetInfo.Device
    /**
     * Ten swatches share hue 360 and value 1 while saturation steps from 0.1 to 1.0, so it = 3
     * gives saturation 0.3.
     */
    private val colors: List<ColorPickerItem> =
        (1..10).map { ColorPickerItem(floatArrayOf(360f, it / 10f, 1f)) }
    /**
     * Default colour that resetValue restores and that goes into the Color command.
     */
    var currentHSV = floatArrayOf(360f, 1f, 1f)
    /**
     * Default colour temperature that initControlDevice passes to the Dim command.
     */
    private var currentKelvin = 2700
    private var timeReverse = 0
    /**
     * -1 is handed to the OnOff and OpenClose commands as their selected position, and resetValue
     * restores it.
     */
    private var selectedPosition = -1
    private var cmdLabel = ""
    private var delay = ""

    private var timeDelay = 0

    companion object {
        private const val TIME_DELAY = "time_delay"
        private const val LIGHT = "light"
        private const val COLOR = "color"
        private const val ON_OFF = "on_off"
        private const val OPEN_CLOSE = "open_close"
    }

    private val cmdSelectionAdapter by lazy {
        CmdSelectionAdapter(object : OnCmdClickListener {
            override fun onSwitchOnOff(selectedPos: Int) {
            }

            override fun onDelay(second: Int) {
            }
        })
    }

    private val colorAdapter by lazy {
        ColorAdapter {
            currentHSV = it.hsvColor
        }
    }

    override fun initBinding(): DialogSetupCmdSmartBinding =
        DialogSetupCmdSmartBinding.bind(contentView)


    override fun isFullScreen(): Boolean = true


    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            resetValue()
            onDismissAndRemoveRes()

            onNavBack(this)
        }

        binding.btnContinue.setPreventDoubleClick {
            // The whole action runs only when a value exists; with a null currentVal only the
            // toast is shown and nothing is stored.
            currentVal?.let {
                binding.cbApplyAll.isChecked = true
                val cmd = IoTTargetCmd()
                currentVal?.let { devValue ->
                    cmd.setDelay(timeDelay)
                    cmd.setCmd(devValue.toValues())
                }
                targetDev.selectedState = 253
                targetDev.currentVal = currentVal
                // The command is stored under the active element key, replacing any command kept
                // there earlier, so each element holds one command.
                targetDev.smartCmds[binding.targetPicker.elmActive] = cmd
                targetDev.idElmtPick = binding.targetPicker.elmActive
                onConfirm(listOf(targetDev), false)
                // The list passed to onConfirm holds this same targetDev object, so the resetValue
                // call below also clears the currentVal it carries, while the command in smartCmds
                // stays.
                onDismissAndRemoveRes()
                resetValue()
            } ?: run {
                context.showToast("Chưa có lệnh nào được chọn.")
            }
        }

        binding.cbApplyAll.setPreventDoubleClick {
            // The box is cleared first and the row click checks it again only when a value exists,
            // so it ends up checked only after a command was built.
            binding.cbApplyAll.isChecked = false
            binding.llCheckSameDev.performClick()
        }
        binding.llCheckSameDev.setPreventDoubleClick {
            currentVal?.let {
                binding.cbApplyAll.isChecked = true
                val cmd = IoTTargetCmd()
                currentVal?.let { devValue ->
                    cmd.setDelay(timeDelay)
                    cmd.setCmd(devValue.toValues())
                }
                targetDev.selectedState = 253
                targetDev.currentVal = currentVal
                targetDev.smartCmds[binding.targetPicker.elmActive] = cmd
                targetDev.idElmtPick = binding.targetPicker.elmActive
                // Unlike the continue button, this path does not call resetValue, so the local
                // selection stays for the next dialog.
                onNextToSelectDev(targetDev)
                onDismissAndRemoveRes()
            } ?: run {
                context.showToast("Chưa có lệnh nào được chọn.")
            }
        }

        binding.showControl.setPreventDoubleClick { showCmdByTypeDev(true) }
        binding.btnHideDetail.setPreventDoubleClick { showCmdByTypeDev(false) }

    }


    /**
     * typeName goes to txtLabel and label to txtTitle, and the target and its value must be set
     * here before onDialogShown reads them.
     */
    fun show(
        lifecycle: Lifecycle,
        target: TargetInfo.Device,
        typeName: String,
        label: String,
    ) {
        binding.txtLabel.text = typeName
        binding.txtTitle.text = label
        targetDev = target
        currentVal = target.currentVal
        binding.apply {
            txtLabelActionDesc.text = ""
            cbApplyAll.isChecked = false
        }
        show(lifecycle = lifecycle)
    }

    /**
     * This runs on every showing, so the picker is rebuilt from the device and reopens on the
     * element picked earlier.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            txtLabelActionDesc.text = ""
            targetPicker.initElementFromTarget(targetDev.device, targetDev.idElmtPick)
            cbApplyAll.isChecked = false

        }
        initControlDevice()
        parseCurrentValue()
    }

    private fun parseCurrentValue() {
    }


    private fun initControlDevice() {
        val device = targetDev.device
        val listCmd = mutableListOf<SmartCmd>()
        // The device type picks the commands: type 2 with feature 31 gives OnOff, Dim and Color,
        // type 4 gives only OnOff, and types 5, 19 and 100 give OpenClose.
        when (device.getDevType()) {
            // dimmable light: on/off, brightness and, with feature 31 or 32, color
            2 -> {
                listCmd.add(
                    SmartCmd.OnOff(
                        SmartCmdViewType.ON_OFF.code,
                        selectedPosition
                    )
                )
                listCmd.add(
                    SmartCmd.Dim(
                        SmartCmdViewType.DIM.code,
                        currentBrightness,
                        currentKelvin
                    )
                )
                if (device.containtFeature(31)
                    || device.containtFeature(32)
                ) {
                    listCmd.add(SmartCmd.Color(SmartCmdViewType.COLOR.code, currentHSV))
                }
            }

            3, 4 -> {
                listCmd.add(
                    SmartCmd.OnOff(
                        SmartCmdViewType.ON_OFF.code,
                        selectedPosition
                    )
                )
            }

            5, 19, 100 -> {
                listCmd.add(
                    SmartCmd.OpenClose(
                        SmartCmdViewType.OPEN_CLOSE.code,
                        selectedPosition
                    )
                )
            }
        }
        // Delay is added for every type, so a type not listed above yields a list holding only
        // Delay.
        listCmd.add(SmartCmd.Delay(SmartCmdViewType.DELAY.code, timeDelay))
        cmdSelectionAdapter.submitList(listCmd)
        binding.rcvListCmd.adapter = cmdSelectionAdapter

        // The controls are rebuilt on each showing, and this call is repeated each time.
        showCmdByTypeDev(true)
    }


    /**
     * Both the command list and the hide button receive the inverse of isShow.
     */
    private fun showCmdByTypeDev(isShow: Boolean) {
        binding.rcvListCmd.show(!isShow)
        binding.btnHideDetail.show(!isShow)
    }


    /**
     * This needs targetDev to be set already, because it writes to the device before clearing the
     * local state.
     */
    private fun resetValue() {
        targetDev.currentVal = null
        currentBrightness = 0
        currentKelvin = 2700
        selectedPosition = -1
        timeDelay = 0
        delay = ""
        currentVal = null
        currentHSV = floatArrayOf(360f, 1f, 1f)
        // The colour adapter gets the restored hue, and this call also creates the lazy adapter if
        // nothing had used it yet.
        colorAdapter.notifyHue(currentHSV[0])
        binding.apply {
        }
    }
}
