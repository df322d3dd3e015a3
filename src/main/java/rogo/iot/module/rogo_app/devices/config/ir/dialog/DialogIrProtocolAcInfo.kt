/*
 * Walks the user through three steps to describe which modes, fan speeds and temperature range an
 * IR air-conditioner remote supports, then passes an IoTIrRemote built from those choices, with
 * the protocol info, to onConfirm. A caller opens it through a show overload, which stores the
 * protocol and resets the choices. onDialogShown then fills the mode and fan lists and rewinds the
 * StepView. Four adapters share the LinkedHashSets here: each reports taps through its first
 * lambda and reads selection state through its second. The next button checks each step before
 * advancing, and onDismiss empties every set and list.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ManufacturerResource
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolAcInfoBinding
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote
import rogo.iot.module.resource.R as ResourceR

/**
 * onConfirm gets the protocol given to show and the remote built on the last step, and runs before
 * the dialog dismisses itself.
 */
class DialogIrProtocolAcInfo(context: Context, private val onConfirm: (IoTIrProtocolInfo, IoTIrRemote) -> Unit) :
    RogoDialog<DialogIrProtocolAcInfoBinding>(context, R.layout.dialog_ir_protocol_ac_info) {
    /**
     * Set by show; while it is null, onDialogShown returns early and the final confirm does
     * nothing.
     */
    private var ioTProtocol: IoTIrProtocolInfo? = null
    /**
     * LinkedHashSet keeps ids unique and in tap order, so toIntArray emits them as selected;
     * tapping Heating then Cooling gives [3, 1].
     */
    private val checkedMode = LinkedHashSet<Int>()
    private val checkedFanSpeed = LinkedHashSet<Int>()
    /**
     * Holds mode ids, not fan speed ids, because the third step lists the modes chosen on step
     * one.
     */
    private val fanAllowIn = LinkedHashSet<Int>()
    private val tempAllowIn = LinkedHashSet<Int>()
    /**
     * Restored on every showing and after a rejected equal range, and overwritten from the text
     * fields when step one passes.
     */
    private var minTemp = 16
    private var maxTemp = 30

    override fun onDialogShown() {
        super.onDialogShown()
        val binding = binding
        // Without a protocol the lists stay empty and the step is not reset.
        val ioTProtocol = ioTProtocol ?: return
        binding.txtManufacturer.text = getString(R.string.manufacturer) + ": " + ManufacturerResource.getManufacturerName(ioTProtocol.manufacturer)
        // Resetting here stops a range from an earlier showing carrying over until step one is
        // confirmed again.
        minTemp = 16
        maxTemp = 30
        val swingMode = ArrayList<AcProtocolRes>()
        val mode = ArrayList<AcProtocolRes>()
        val fan = ArrayList<AcProtocolRes>()
        // Each entry: attribute type followed by its values
        val info = arrayOf(
            arrayOf(1, 0),
            arrayOf(20, 16, 30),
            arrayOf(17, 0, 1, 4, 2, 3),// mode: auto, cooling, supply, dry, heating
            arrayOf(19, 0, 1, 2, 3, 4, 7),// fan speed: auto, low, normal, high, max, disable
            arrayOf(18, 0, 1, 2, 3),// swing mode: auto, low, normal, high
        )
        // Each row's first element selects the lookup and the remaining elements are ids passed to
        // it; rows with other first elements are skipped. For example, row 19 yields Auto, Low,
        // Normal, High, Max and Disable.
        info.forEach {
            when (it[0]) {
                19 -> {
                    for (i in 1 until it.size) {
                        fan.add(AcProtocolRes.getFanModeRes(it[i]))
                    }
                }

                18 -> {
                    for (i in 1 until it.size) {
                        swingMode.add(AcProtocolRes.getSwingModeRes(it[i]))
                    }
                }

                17 -> {
                    for (i in 1 until it.size) {
                        mode.add(AcProtocolRes.getModeRes(it[i]))
                    }
                }

                else -> {}
            }

        }
        // The allow-in lists are not filled here but after step one, from the chosen modes.
        fanSpeedAdapter.submitList(fan)
        modeAdapter.submitList(mode)
        // Returning to the first step also switches the back button label to Cancel through
        // onStepChange.
        stepView.initStep(0)
    }

    /**
     * The first lambda records a toggle and the second answers whether an id is selected, both
     * against checkedMode.
     */
    private val modeAdapter = AcRemoteInfoSelectionAdapter({ infoId, isSelect ->
        if (isSelect) {
            checkedMode.add(infoId)
        } else {
            checkedMode.remove(infoId)
        }
    }) { infoId ->
        checkedMode.contains(infoId)
    }
    private val fanSpeedAdapter = AcRemoteInfoSelectionAdapter({ infoId, isSelect ->
        if (isSelect) {
            checkedFanSpeed.add(infoId)
        } else {
            checkedFanSpeed.remove(infoId)
        }
    }) { infoId ->
        checkedFanSpeed.contains(infoId)
    }

    /**
     * Offers the mode entries chosen on step one.
     */
    private val fanAllowInAdapter = AcRemoteInfoSelectionAdapter({ infoId, isSelect ->
        if (isSelect) {
            fanAllowIn.add(infoId)
        } else {
            fanAllowIn.remove(infoId)
        }
    }) { infoId ->
        fanAllowIn.contains(infoId)
    }
    private val tempAllowInAdapter = AcRemoteInfoSelectionAdapter({ infoId, isSelect ->
        if (isSelect) {
            tempAllowIn.add(infoId)
        } else {
            tempAllowIn.remove(infoId)
        }
    }) { infoId ->
        tempAllowIn.contains(infoId)
    }

    /**
     * currentStep is compared with the section view ids in the button handlers to decide what the
     * next button does.
     */
    private val stepView = StepView(context)

    override fun initControl() {
        super.initControl()
        val binding = binding
        binding.rvFan.adapter = fanSpeedAdapter
        binding.rvMode.adapter = modeAdapter
        binding.rvFanAllowIn.adapter = fanAllowInAdapter
        binding.rvTempAllowIn.adapter = tempAllowInAdapter
        // This order sets navigation: info selection, then temperature allow-in, then fan
        // allow-in, matching the branches of the next handler.
        stepView.setStep(
            StepView.Step(binding.llSelectInfo),
            StepView.Step(binding.llTempAllowIn),
            StepView.Step(binding.llFanAllowIn),
        )
        // Back cancels on the first step and goes back on later ones, so the label follows the
        // step.
        stepView.onStepChange {
            if (it == binding.llSelectInfo.id) {
                binding.btnBackNCancel.setText(ResourceR.string.cancel)
            } else {
                binding.btnBackNCancel.setText(ResourceR.string.back)
            }
        }
    }

    override fun initBinding(): DialogIrProtocolAcInfoBinding {
        val binding = DialogIrProtocolAcInfoBinding.bind(contentView)
        return binding
    }

    /**
     * A RecyclerView shows no rows without a layout manager, so each list gets a horizontal one.
     */
    override fun onCreate() {
        val binding = binding
        binding.rvSwing.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvFan.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvMode.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvFanAllowIn.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTempAllowIn.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.btnBackNCancel.setPreventDoubleClick {
            // When prevStep cannot move back, the dialog is dismissed instead.
            if (!stepView.prevStep()) {
                onDismissAndRemoveRes()
            }
        }
        binding.btnNextNConfirm.setPreventDoubleClick {
            // On the last step the remote is built and sent instead of advancing, and the early
            // return skips nextStep.
            if (stepView.currentStep == binding.llFanAllowIn.id) {
                if (fanAllowIn.isEmpty()) {
                    binding.txtError.text = "Vui lòng chọn các chế độ có thể điều khiển quạt!"
                    return@setPreventDoubleClick
                }
                val remote = IoTIrRemote().apply {
                    fans = checkedFanSpeed.toIntArray()
                    modes = checkedMode.toIntArray()
                    tempAllowIn = this@DialogIrProtocolAcInfo.tempAllowIn.toIntArray()
                    // Holds the ordered pair from step one; fields 30 and 18 give [18, 30].
                    tempRange = intArrayOf(minTemp, maxTemp)
                    fanAllowIn = this@DialogIrProtocolAcInfo.fanAllowIn.toIntArray()
                }
                // Dismissal happens only after the callback has run.
                ioTProtocol?.let { ioTProtocolNotNull ->
                    onConfirm(ioTProtocolNotNull, remote)
                    onDismissAndRemoveRes()
                }
                return@setPreventDoubleClick
            } else if (stepView.currentStep == binding.llTempAllowIn.id) {
                if (tempAllowIn.isEmpty()) {
                    binding.txtError.text = "Vui lòng chọn các chế độ có thể điều khiển nhiệt độ!"
                    return@setPreventDoubleClick
                }
            } else if (stepView.currentStep == binding.llSelectInfo.id) {
                if (checkedMode.isEmpty()) {
                    binding.txtError.text = "Vui lòng chọn các chế độ điều hoà hỗ trợ!"
                    return@setPreventDoubleClick
                }
                if (checkedFanSpeed.isEmpty()) {
                    binding.txtError.text = "Vui lòng chọn các chế độ quạt điều hoà hỗ trợ!"
                    return@setPreventDoubleClick
                }
                // Both fields must be non-blank before their text is parsed as Int.
                if (binding.edtMinTemp.text.toString().isNotBlank() && binding.edtMaxTemp.text.toString().isNotBlank()) {
                    minTemp = binding.edtMinTemp.text.toString().toInt()
                    maxTemp = binding.edtMaxTemp.text.toString().toInt()
                } else {
                    binding.txtError.text = "Khung nhiệt độ không hợp lệ!"
                    return@setPreventDoubleClick
                }
                // An equal pair is rejected and the defaults are restored, so the user stays on
                // step one.
                if (minTemp == maxTemp) {
                    binding.txtError.text = "Khung nhiệt độ không hợp lệ!"
                    minTemp = 16
                    maxTemp = 30
                    return@setPreventDoubleClick
                }
                // Reversed input is swapped rather than rejected: min 28 and max 20 become 20 to
                // 28.
                if (minTemp > maxTemp) {
                    val t = minTemp
                    minTemp = maxTemp
                    maxTemp = t
                }
                // Both lists below are rebuilt from the current modes. Clearing stops an id of a
                // since-deselected mode from being sent.
                fanAllowIn.clear()
                tempAllowIn.clear()
                // The list follows checkedMode's insertion order, so the later steps show modes in
                // the order they were ticked.
                val list = checkedMode.map { modeId -> AcProtocolRes.getModeRes(modeId) }
                fanAllowInAdapter.submitList(list)
                tempAllowInAdapter.submitList(list)
            }
            // Reached only after the current step passes its checks; the last step returns before
            // this.
            binding.txtError.text = ""
            stepView.nextStep()
        }
        // Closes the whole dialog from any step.
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
    }

    /**
     * One selectable option: id is what the selection sets store, while icon and title are shown
     * in the row.
     */
    class AcProtocolRes(val id: Int, val icon: Int, val title: String) {
        companion object {
            /**
             * Unknown ids fall back to an Auto entry with id 0, which would appear as a second
             * Auto.
             */
            fun getFanModeRes(type: Int): AcProtocolRes {
                return when (type) {
                    0 -> {
                        AcProtocolRes(0, ResourceR.drawable.auto_humid_event, "Auto")
                    }

                    1 -> {
                        AcProtocolRes(1, ResourceR.drawable.auto_humid_event, "Low")
                    }

                    2 -> {
                        AcProtocolRes(2, ResourceR.drawable.auto_humid_event, "Normal")
                    }

                    3 -> {
                        AcProtocolRes(3, ResourceR.drawable.auto_humid_event, "High")
                    }

                    4 -> {
                        AcProtocolRes(4, ResourceR.drawable.auto_humid_event, "Max")
                    }

                    7 -> {
                        AcProtocolRes(7, ResourceR.drawable.auto_humid_event, "Disable")
                    }

                    else -> {
                        AcProtocolRes(0, ResourceR.drawable.auto_humid_event, "Auto")
                    }
                }
            }

            fun getSwingModeRes(type: Int): AcProtocolRes {
                return when (type) {
                    0 -> {
                        AcProtocolRes(0, ResourceR.drawable.auto_humid_event, "Auto")
                    }

                    1 -> {
                        AcProtocolRes(1, ResourceR.drawable.auto_humid_event, "Low")
                    }

                    2 -> {
                        AcProtocolRes(2, ResourceR.drawable.auto_humid_event, "Normal")
                    }

                    3 -> {
                        AcProtocolRes(3, ResourceR.drawable.auto_humid_event, "High")
                    }

                    else -> {
                        AcProtocolRes(0, ResourceR.drawable.auto_humid_event, "Auto")
                    }
                }
            }

            /**
             * Unlike the other lookups, an unknown id maps to a Power on entry with id -100 and
             * its own icon.
             */
            fun getModeRes(type: Int): AcProtocolRes {
                return when (type) {
                    0 -> {
                        AcProtocolRes(0, ResourceR.drawable.auto_humid_event, "Auto")
                    }

                    1 -> {
                        AcProtocolRes(1, ResourceR.drawable.auto_humid_event, "Cooling")
                    }

                    2 -> {
                        AcProtocolRes(2, ResourceR.drawable.auto_humid_event, "Dry")
                    }

                    3 -> {
                        AcProtocolRes(3, ResourceR.drawable.auto_humid_event, "Heating")
                    }

                    4 -> {
                        AcProtocolRes(4, ResourceR.drawable.auto_humid_event, "Supply")
                    }

                    else -> {
                        AcProtocolRes(
                            -100, ResourceR.drawable.ic_remote_power, "Power on"
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears only the mode and fan choices; the allow-in sets were emptied by onDismiss or are
     * emptied when step one passes.
     */
    fun show(lifecycle: Lifecycle, ioTIrProtocol: IoTIrProtocolInfo) {
        this.ioTProtocol = ioTIrProtocol
        this.checkedMode.clear()
        this.checkedFanSpeed.clear()
        show(lifecycle)
    }

    /**
     * Builds a protocol from the raw irp and manufacturer, with deviceType fixed at 16, then
     * delegates to the other overload.
     */
    fun show(lifecycle: Lifecycle, irp: Int, manufacturer: Int) {
        val protocol = IoTIrProtocolInfo().apply {
            this.irp = irp
            this.manufacturer = manufacturer
            this.deviceType = 16
        }
        show(lifecycle, protocol)
    }

    /**
     * Empties both the sets and the adapters so a reopened dialog shows no leftover selections.
     */
    override fun onDismiss() {
        super.onDismiss()
        this.fanAllowIn.clear()
        this.tempAllowIn.clear()
        this.checkedMode.clear()
        this.checkedFanSpeed.clear()
        fanAllowInAdapter.submitList(ArrayList())
        tempAllowInAdapter.submitList(ArrayList())
        modeAdapter.submitList(ArrayList())
        fanSpeedAdapter.submitList(ArrayList())
    }
}
