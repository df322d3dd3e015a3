/*
 * Edits a smart-notification trigger. The dialog shows the chosen device and event, an optional
 * working window, and a minimum-time value picked on a number picker. The device and time buttons
 * pass the dialog to the listener and dismiss it. The caller supplies the item and times again
 * through show(lifecycle, fTime, tTime, item), and onDialogShown reads that stored state. Confirm
 * checks the window and passes it to onConfirm. onDismiss reports onNavBack and clears the times
 * and item.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.utils.getTriggerTitle
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationAutomationTypeBinding
import rogo.iot.module.rogocore.basesdk.ILogR

@Deprecated("Will be replace by new UI soon!!!")
class DialogSmartNotification(context: Context, private val listener: NotifyAutomationTypeListener) :
    RogoDialog<DialogNotificationAutomationTypeBinding>(
        context = context,
        R.layout.dialog_notification_automation_type,
    ) {
    private var minTime = 0
    private var triggerUIItem: SmartTriggerUIItem? = null
    /**
     * Times are minutes of the day, and -1 means unset.
     */
    private var fromTime = -1
    private var toTime = -1

    override fun onDialogShown() {
        super.onDialogShown()
        minTime = 0
        binding.txtError.text = null
        binding.btnConfirm.gone()
        triggerUIItem?.apply {
            // This requires a non-null eventTypes list with at least one entry that resolves to a
            // known event type; otherwise the !! operators throw.
            val eventType = AutomationEventType.getEventType(this.selectionTypeByDevice, this.eventTypes!![0])!!
            binding.imgDevice.setImageResource(eventType.iconRes)
            binding.txtPrimaryTitle.text = getTriggerTitle(context, this, eventType)
            binding.txtDeviceDesc.text = ioTDevice?.label
            binding.btnConfirm.show()
            // The picker starts at the item's stored minimum time, or at 0 when there is none.
            minTime = ioTSmartNotification?.minTime ?: 0
            ILogR.D("SMART_NOTIFICATION ", Gson().toJson(ioTSmartNotification))
        } ?: run {
            binding.imgDevice.setImageResource(rogo.iot.module.resource.R.drawable.series_switch)
            binding.txtPrimaryTitle.setText(rogo.iot.module.resource.R.string.not_setup_yet)
            binding.txtDeviceDesc.text = ""
        }
        binding.txtTimeStart.text = if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime) else "--:--"
        binding.txtTimeEnd.text = if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"
        binding.txtError.text = ""
        binding.rlView.setCurrentItem(minTime)
        formatMinTime()
    }

    override fun initControl() {
        super.initControl()
        // The picker offers 31 positions. The selected value becomes minTime through the picker
        // listener.
        binding.rlView.setCount(31)
        binding.rlView.setCurrentItem(0)
    }

    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        binding.btnDevice.setPreventDoubleClick {
            listener.onSelectDevice(this)
            onDismissAndRemoveRes()
        }

        binding.rlView.setOnNumberPickerListener {
            minTime = it
            formatMinTime()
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
            // With no trigger item, confirm does nothing.
            triggerUIItem?.apply {
                // Either both times are set or neither is
                if (fromTime != -1 && toTime != -1 || fromTime == -1 && toTime == -1) {
                    // Times are clamped to 1439, the last minute of the day; for example, 1440
                    // becomes 1439.
                    if (fromTime >= 1440) {
                        fromTime = 1439
                    }
                    if (toTime >= 1440) {
                        toTime = 1439
                    }
                    // Equal start and end times are sent as no window. For example, 480 and 480
                    // become -1 and -1.
                    if (fromTime == toTime) {
                        fromTime = -1
                        toTime = -1
                    }
                    listener.onConfirm(this, fromTime, toTime, minTime)
                    onDismissAndRemoveRes()
                } else {
                    // When only one time is set, the error shows and the dialog stays open.
                    binding.txtError.setText(rogo.iot.module.resource.R.string.time_working_not_valid)
                }
            }
        }
    }

    /**
     * The values are stored before showing because onDialogShown builds the view from them.
     */
    fun show(lifecycle: Lifecycle, fTime: Int, tTime: Int, triggerUIItem: SmartTriggerUIItem?) {
        this.fromTime = fTime
        this.toTime = tTime
        this.triggerUIItem = triggerUIItem
        show(lifecycle)
    }

    private fun formatMinTime() {
        // With minTime 5 the text is the label, then ": 5", then the lowercased second string.
        // With 0 only the label is shown.
        binding.txtMinTime.text =
            getString(rogo.iot.module.resource.R.string.notify_automation_type_min_time) + if (minTime != 0) ": " + minTime + " " + getString(rogo.iot.module.resource.R.string.second).lowercase() else ""
    }

    override fun initBinding(): DialogNotificationAutomationTypeBinding {
        return DialogNotificationAutomationTypeBinding.bind(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        listener.onNavBack(this)
        // The times and item are reset so the next show starts from whatever the caller passes.
        fromTime = -1
        toTime = -1
        triggerUIItem = null
    }

    /**
     * Every callback except onConfirm receives the dialog itself, so the caller can show it again
     * after picking a device or a time.
     */
    interface NotifyAutomationTypeListener {
        fun onSelectDevice(dialog: RogoDialog<*>)
        fun onPickStartTime(dialog: RogoDialog<*>)
        fun onPickEndTime(dialog: RogoDialog<*>)
        fun onConfirm(smartTriggerUIItem: SmartTriggerUIItem, fTime: Int, tTime: Int, minTime: Int)
        fun onNavBack(dialog: RogoDialog<*>)
    }
}
