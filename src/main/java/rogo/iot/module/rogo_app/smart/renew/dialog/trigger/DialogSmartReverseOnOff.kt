/*
 * Edits a reverse on/off smart rule: the device state that triggers it, a waiting time in seconds,
 * and an optional daily window given in minutes of the day. show(ioTSmart, ...) loads the stored
 * IoTReverseOnOff through SmartSdk or starts an empty one. Every later step reads and writes that
 * object. Picking a device or a time dismisses the dialog and hands control to the listener. The
 * show overloads taking a DeviceSelectedValue or a time write the pick back and reshow, and
 * onDialogShown redraws the fields from the object. Confirm validates the rule, normalizes the
 * window and passes it to listener.onConfirm.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Locale
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.smart.renew.entity.DeviceSelectedValue
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogAutomationReverseOnOffBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

class DialogSmartReverseOnOff(listener: DialogCustomAutomation.Listener, context: Context) :
    DialogCustomAutomation<DialogAutomationReverseOnOffBinding>(
        listener,
        context,
        R.layout.dialog_automation_reverse_on_off
    ) {

    /**
     * Picker values that make up the waiting time in seconds as minute * 60 + second, so 2 and 5
     * give 125.
     */
    private var minute = 0
    private var second = 0
    private var waitingTime = 10
    /**
     * Window start and end in minutes of the day; -1 means that end is not set.
     */
    private var fromTime = -1
    private var toTime = -1

    private var ioTReverseOnOff: IoTReverseOnOff? = null

    override fun onDialogShown() {
        super.onDialogShown()

        // Redraws from the shared config each time, so picks written by the show overloads appear
        // after a reshow.
        setReverseOnOffInfo(ioTReverseOnOff)

        binding.txtSmartName.text = ioTSmart?.label
        binding.txtError.text = null
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }

        // Nothing happens until show(ioTSmart, ...) has set ioTSmart.
        binding.btnDevice.setPreventDoubleClick {
            ioTSmart?.let { ioTSmart ->
                listener.onSelectTrigger(ioTSmart, dialog = this)

                onDismissAndRemoveRes()
            }
        }

        binding.btnTimeStart.setPreventDoubleClick {
            listener.onSelectTimeJob(time = fromTime, dialog = this)
            onDismissAndRemoveRes()
        }
        binding.btnTimeEnd.setPreventDoubleClick {
            // Type 1 asks for the end time; show(timeJobType, ...) writes type 1 to toTime and
            // timeJob[1], and type 0 to the start.
            listener.onSelectTimeJob(1, toTime, this)
            onDismissAndRemoveRes()
        }

        binding.rlMinuteView.setOnNumberPickerListener {
            minute = it
            formatWaitingTime()
            binding.btnConfirm.show()
        }
        binding.rlSecondView.setOnNumberPickerListener {
            second = it
            formatWaitingTime()
        }

        binding.btnConfirm.setPreventDoubleClick {
            val ioTReverseOnOff = this.ioTReverseOnOff
            val ioTSmart = this.ioTSmart

            // A null config also lands here, because null?.devId is null, so a missing rule
            // reports an unselected device.
            if (ioTReverseOnOff?.devId.isNullOrBlank()) {
                binding.txtError.setText(rogo.iot.module.resource.R.string.trigger_device_not_selected)
                return@setPreventDoubleClick
            }
            if (ioTSmart == null || ioTReverseOnOff == null) return@setPreventDoubleClick

            // Rejects waiting times of 0, 1 and 2 seconds.
            if (waitingTime <= 2) {
                binding.txtError.setText(rogo.iot.module.resource.R.string.smart_self_reverse_waiting_time_not_valid)
                return@setPreventDoubleClick
            }
            // Clamp to the last minute of the day
            if (fromTime >= 1440) fromTime = 1439
            if (toTime >= 1440) toTime = 1439

            // A window such as 480 to 480 has no length, so both ends are reset and no window is
            // saved.
            if (fromTime == toTime) {
                fromTime = -1
                toTime = -1
            }
            // A time window needs both ends; otherwise drop it
            if ((fromTime == -1 && toTime != -1) || (fromTime != -1 && toTime == -1)) {
                fromTime = -1
                toTime = -1
            }
            ioTReverseOnOff?.waitingTime = waitingTime
            // With no window the saved timeJob is null rather than [-1, -1].
            ioTReverseOnOff?.timeJob =
                if (fromTime != -1 && toTime != -1) intArrayOf(fromTime, toTime) else null
            listener.onConfirm(ioTSmart, ioTReverseOnOff, this)
            onDismissAndRemoveRes()
        }
    }

    fun setReverseOnOffInfo(ioTReverseOnOff: IoTReverseOnOff?) {
        if (ioTReverseOnOff != null) {
            val device = SmartSdk.deviceHandler()?.get(ioTReverseOnOff.devId)
            device?.let {
                binding.txtTrigger1.text = it.label

                // The first value goes in as its own argument and the rest as an array, so [1, 0]
                // passes 1 and [0]; data[0] is used as a string and data[1] as an image.
                val data = CmdRes.getResource(
                    ioTReverseOnOff.value[0],
                    (if (ioTReverseOnOff.value.size > 1) ioTReverseOnOff.value.sliceArray(
                        1 until ioTReverseOnOff.value.size
                    ) else IntArray(0)),
                    devType = it.devType
                )

                binding.imgTrigger1.setImageResource(data[1])
                binding.txtTrigger1.text = it.label
                val jobTime = if (ioTReverseOnOff.timeJob != null
                    && ioTReverseOnOff.timeJob.isNotEmpty()
                ) {
                    " - (${TimeUtils.minuteToHourStr(ioTReverseOnOff.timeJob[0])}" +
                            "-${TimeUtils.minuteToHourStr(ioTReverseOnOff.timeJob[1])})"
                } else ""
                binding.txtTrigger1Desc.text = getString(data[0])
                // Negative stored waiting times load as 0, which hides confirm in
                // formatWaitingTime.
                waitingTime = if (ioTReverseOnOff.waitingTime
                        > 0
                ) ioTReverseOnOff.waitingTime else 0
                // A missing timeJob leaves both ends unset.
                fromTime = ioTReverseOnOff.timeJob?.get(0) ?: -1
                toTime = ioTReverseOnOff.timeJob?.get(1) ?: -1
            } ?: setDefaultReverseOnOffInfo()

            binding.txtTimeStart.text = if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime)
            else "--:--"
            binding.txtTimeEnd.text = if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"
            binding.txtError.text = ""
            // Splits the stored seconds back into the pickers, for example 125 gives minute 2 and
            // second 5.
            minute = waitingTime / 60
            second = waitingTime - (minute * 60)
            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)
            binding.txtTimeStart.text = if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime)
            else "--:--"
            binding.txtTimeEnd.text = if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"
            binding.txtError.text = ""

            formatWaitingTime()
        } else setDefaultReverseOnOffInfo()
    }

    /**
     * Rebuilds waitingTime from the pickers and rewrites the summary text. Every picker change and
     * every redraw in setReverseOnOffInfo goes through here.
     */
    private fun formatWaitingTime() {
        waitingTime = (minute * 60) + second
        // Kept on the pending config too, so a reshow after the time picker keeps the pick.
        ioTReverseOnOff?.waitingTime = waitingTime
        // A zero wait hides confirm and shows "?" in the message.
        if (waitingTime == 0) {
            binding.txtMinTime.text = String.format(
                getString(rogo.iot.module.resource.R.string.reverse_device_state_mess),
                "?"
            )
            binding.btnConfirm.gone()
        } else {
            binding.btnConfirm.show()
            // The second element of the trigger value chooses between the turn-on and turn-off
            // wording; any value other than 1, or none, reads as off.
            val isTurnOn = (ioTReverseOnOff?.value?.getOrNull(1)?.toInt() == 1)
            val str = getString(if (isTurnOn) rogo.iot.module.resource.R.string.turn_on else rogo.iot.module.resource.R.string.turn_off).lowercase(Locale.ROOT)
            binding.txtMinTime.text = String.format(
                getString(rogo.iot.module.resource.R.string.hold_state_power), str
            ) +
                    if (waitingTime != 0) (" ${getString(rogo.iot.module.resource.R.string.on)}" +
                            " ${if (minute > 0) "$minute ${getString(rogo.iot.module.resource.R.string.minute)}" else ""}" +
                            " ${if (second > 0) "$second ${getString(rogo.iot.module.resource.R.string.second)}" else ""}").lowercase(Locale.ROOT)
                    else ""
        }
    }

    override fun initControl() {
        super.initControl()
        binding.rlMinuteView.setCount(31)
        binding.rlSecondView.setCount(60)
        binding.rlMinuteView.setCurrentItem(0)
        binding.rlSecondView.setCurrentItem(0)
    }


    /**
     * Used when there is no config or its device is not found; the waiting time and window fields
     * keep their values.
     */
    private fun setDefaultReverseOnOffInfo() {
        binding.imgTrigger1.setImageResource(rogo.iot.module.resource.R.drawable.ic_action_cmd_on_off)
        binding.txtTrigger1.setText(rogo.iot.module.resource.R.string.device)
        binding.txtTrigger1Desc.setText(rogo.iot.module.resource.R.string.not_setup_yet)
    }

    override fun show(ioTSmart: IoTSmart, lifecycle: Lifecycle) {
        super.show(ioTSmart, lifecycle)
        this.ioTReverseOnOff =
            if (!ioTSmart.uuid.isNullOrBlank()) SmartSdk.smartFeatureHandler()
                ?.getSmartReverseOnOff(
                    ioTSmart.uuid
                ) else null
        // An existing rule without timeJob gets [-1, -1], because show(timeJobType, ...) writes
        // into the array with set and cannot write into a null one.
        if (ioTReverseOnOff?.timeJob == null) {
            ioTReverseOnOff?.timeJob = intArrayOf(-1, -1)
        }
        // With no stored rule, a new one with an unset window is edited.
        this.ioTReverseOnOff = ioTReverseOnOff ?: run {
            IoTReverseOnOff().also { it.timeJob = intArrayOf(-1, -1) }
        }
        // Confirm starts hidden; a device pick, a complete time pick or a nonzero wait shows it.
        binding.btnConfirm.gone()
    }

    override fun show(deviceSelectedValue: DeviceSelectedValue, lifecycle: Lifecycle) {
        // Copies the picked trigger into the shared config before reshowing, so the redraw shows
        // the new device.
        ioTReverseOnOff?.devId = deviceSelectedValue.devId
        ioTReverseOnOff?.elm = deviceSelectedValue.elm
        ioTReverseOnOff?.condition = deviceSelectedValue.condition
        ioTReverseOnOff?.value = deviceSelectedValue.value

        show(lifecycle)

        binding.btnConfirm.show()
    }

    /**
     * Keeps the field and the config array equal, which the check below relies on.
     */
    fun show(timeJobType: Int, time: Int, lifecycle: Lifecycle) {
        if (timeJobType == 0) {
            fromTime = time
            ioTReverseOnOff?.timeJob?.set(0, time)
        }
        if (timeJobType == 1) {
            toTime = time
            ioTReverseOnOff?.timeJob?.set(1, time)
        }

        // Confirm is shown only when both ends are set and match the stored array, so a one-ended
        // pick leaves it as it was.
        if (fromTime != -1 && toTime != -1 && (ioTReverseOnOff?.timeJob?.get(0) == fromTime)
            && (ioTReverseOnOff?.timeJob?.get(1) == toTime)
        ) {
            binding.btnConfirm.show()
        }

        show(lifecycle)
    }

    override fun initBinding(): DialogAutomationReverseOnOffBinding =
        DialogAutomationReverseOnOffBinding.bind(contentView)

    override val subType: Int
        get() = 70

}
