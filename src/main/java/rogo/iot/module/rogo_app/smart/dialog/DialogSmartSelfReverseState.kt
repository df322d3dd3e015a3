/*
 * Shows a dialog for setting up a self-reversing automation: a trigger device state, an optional
 * working window in minutes of the day, and a delay chosen with minute and second pickers. The
 * caller passes the window and trigger item through show. onDialogShown then fills the views from
 * those fields. Each picker change recomputes reverseDelay and the summary text, and Confirm
 * checks the values before passing them to the listener. The device and time buttons hand the
 * dialog to the listener and then close it. onDismiss notifies onNavBack and clears the window and
 * trigger, so show must supply them again before each display.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.utils.getTriggerTitle
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartReverseDevStateDeprecatedBinding

class DialogSmartSelfReverseState(context: Context,private val listener: ReverseDevStateTypeListener) :
    RogoDialog<DialogSmartReverseDevStateDeprecatedBinding>(
        context, rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_reverse_dev_state_deprecated
    ) {

    private val smartHelper by lazy { SmartHelper() }
    private val deviceHelper by lazy { DeviceHelper() }
    private var triggerUIItem: SmartTriggerUIItem? = null
    /**
     * Minutes of the day, where -1 means unset; confirming clamps the value to at most 1439.
     */
    private var fromTime = -1
    private var toTime = -1
    /**
     * Delay in seconds, always rebuilt as minute * 60 + second by formatMinTime.
     */
    private var reverseDelay = 0
    private var minute = 0
    private var second = 0

    override fun onCreate() {
        binding.rlMinuteView.setOnNumberPickerListener{
            minute = it
            formatMinTime()
        }
        binding.rlSecondView.setOnNumberPickerListener{
            second = it
            formatMinTime()
        }
        binding.btnNavBack?.root?.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnDevice.setPreventDoubleClick {
            listener.onSelectDevice(this)
            onDismissAndRemoveRes()
        }
        binding.btnTimeStart.setPreventDoubleClick {
            listener.onPickStartTime(this)
            onDismissAndRemoveRes()
        }
        binding.btnTimeEnd.setPreventDoubleClick {
            listener.onPickEndTime(this)
            onDismissAndRemoveRes()
        }
        binding.btnConfirm.setPreventDoubleClick {
            // With no trigger selected, Confirm does nothing and shows no error.
            if (triggerUIItem == null) return@setPreventDoubleClick
            // Working time must be either fully set or fully unset
            if (fromTime != -1 && toTime != -1 || (fromTime == -1 && toTime == -1)) {
                // Delays of 0, 1 or 2 seconds are rejected; for example, 0 min 2 s gives 2 and
                // shows the error, while 0 min 3 s passes.
                if (reverseDelay <= 2) {
                    binding.txtError.setText(R.string.smart_self_reverse_waiting_time_not_valid)
                    return@setPreventDoubleClick
                }
                // A value of 1440 or more is capped to the last minute of the day, so 1440 becomes
                // 1439.
                if (fromTime >= 1440) fromTime = 1439
                if (toTime >= 1440) toTime = 1439
                // A start equal to the end is sent as no window (-1, -1); this also covers the
                // case where both are already -1.
                if (fromTime == toTime) {
                    fromTime = -1
                    toTime = -1
                }
                listener.onConfirm(triggerUIItem!!, fromTime, toTime, reverseDelay)
                onDismissAndRemoveRes()
            } else {
                binding.txtError.setText(R.string.time_working_not_valid)
            }
        }
    }

    /**
     * The fields are set before show(lifecycle) because onDialogShown reads them when the dialog
     * appears.
     */
    fun show(lifecycle: Lifecycle, fTime: Int, tTime: Int, triggerUIItem: SmartTriggerUIItem?) {
        fromTime = fTime
        toTime = tTime
        this.triggerUIItem = triggerUIItem
        show(lifecycle)
    }

    private fun formatMinTime() {
        // For example, 2 minutes and 5 seconds give 125.
        reverseDelay = minute * 60 + second
        if (triggerUIItem == null) {
            binding.txtMinTime.text = String.format(getString(R.string.reverse_device_state_mess), "?")
            return
        }
        // Only the first event type sets the wording: ON reads as turn on, and any other value
        // reads as turn off.
        val status = triggerUIItem?.eventTypes?.get(0)
        val isWorkOnMode = status == AutomationEventType.Type.ON
        val text = if (isWorkOnMode) getString(R.string.turn_on) else getString(R.string.turn_off)
        val textOnOff = text.lowercase()
        val minuteStr = if (minute > 0) "$minute ${getString(R.string.minute)}" else ""
        val secondStr = if (second > 0) "$second ${getString(R.string.second)}" else ""
        binding.txtMinTime.text = StringBuilder()
            .append(String.format(getString(R.string.hold_state_power), textOnOff))
            .apply {
                // The delay suffix is added only for a non-zero delay; an empty minute or second
                // part still leaves its separating space.
                if (reverseDelay != 0) {
                    append(
                        StringBuilder(" ").append(getString(R.string.on))
                            .append(' ')
                            .append(minuteStr)
                            .append(' ')
                            .append(secondStr)
                            .toString().lowercase()
                    )
                }
            }.toString()
    }

    override fun onDismiss() {
        super.onDismiss()
        listener.onNavBack(this)
        // Clearing these fields means the next show starts from an unset window unless the caller
        // passes values.
        fromTime = -1
        toTime = -1
        triggerUIItem = null
    }

    override fun initBinding(): DialogSmartReverseDevStateDeprecatedBinding {
        return DialogSmartReverseDevStateDeprecatedBinding.bind(contentView)
    }

    interface ReverseDevStateTypeListener {
        fun onNavBack(dialog: RogoDialog<*>)
        fun onSelectDevice(dialog: RogoDialog<*>)
        fun onPickStartTime(dialog: RogoDialog<*>)
        fun onPickEndTime(dialog: RogoDialog<*>)
        fun onConfirm(smartTriggerUIItem: SmartTriggerUIItem, fTime: Int, tTime: Int, minTime: Int)
    }

    override fun initControl() {
        super.initControl()
        binding.rlMinuteView.setCount(31)
        binding.rlSecondView.setCount(60)
        binding.rlMinuteView.setCurrentItem(0)
        binding.rlSecondView.setCurrentItem(0)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.txtError.setText(null)
        // Confirm stays hidden unless a trigger item exists; the run block below shows it again.
        binding.btnConfirm.gone()
        val selectedByDevice = triggerUIItem?.run {
            val type = eventTypes!![0]
            val eventType = AutomationEventType.getEventType(selectionTypeByDevice, type)
            binding.imgDevice.setImageResource(eventType!!.iconRes)
            binding.txtPrimaryTitle.text = getTriggerTitle(context, this, eventType)
            binding.txtDeviceDesc.text = ioTDevice?.label
            binding.btnConfirm.show()
            // The stored waiting time is split across the pickers; for example, 125 gives minute 2
            // and second 5.
            reverseDelay = ioTSmartReverse?.waitingTime ?: 0
            minute = reverseDelay / 60
            second = reverseDelay - (minute * 60)
            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)
        }
        // This is null when triggerUIItem is null, so placeholders replace the device icon, title
        // and label.
        if (selectedByDevice == null) {
            binding.imgDevice.setImageResource(rogo.iot.module.resource.R.drawable.series_switch)
            binding.txtPrimaryTitle.setText(rogo.iot.module.resource.R.string.not_setup_yet)
            binding.txtDeviceDesc.text = ""
        }
        binding.txtTimeStart.text = if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime) else "--:--"
        binding.txtTimeEnd.text = if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"
        binding.txtError.setText("")
        // Called last so that reverseDelay and the summary match the picker values restored above.
        formatMinTime()
    }
}
