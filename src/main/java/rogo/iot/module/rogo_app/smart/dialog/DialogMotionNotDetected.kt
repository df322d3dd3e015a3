/*
 * Shows and edits a "motion not detected" automation trigger: the chosen device, an optional
 * working-time window, and a minimum time in minutes and seconds. A caller passes the window and
 * trigger to show(lifecycle, ...), which stores them in fields. onDialogShown fills the views from
 * those fields, and the number-picker callbacks keep minute, second and the summary text in sync.
 * Confirm checks the window and hands the values to the Listener. onDismiss calls onNavBack and
 * clears the stored state.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.utils.getTriggerTitle
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogMotionDetectedTypeBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel

@Deprecated("Will be replace by new UI soon!!!")
class DialogMotionNotDetected(
    context: Context,
    private val listener: Listener
) : RogoDialog<DialogMotionDetectedTypeBinding>(
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_motion_detected_type
) {
    /**
     * Minutes of the day; -1 means not set and is shown as "--:--".
     */
    private var fromTime = -1
    private var toTime = -1
    private var triggerUIItem: SmartTriggerUIItem? = null
    /**
     * Current minute and second picker values; together they give the minimum time sent on
     * confirm.
     */
    internal var minute: Int = 0
    internal var second: Int = 0

    @SuppressLint("SetTextI18n")
    override fun onDialogShown() {
        super.onDialogShown()

        // Defaults to 0 min 10 s, replaced by the trigger's stored minTime when that is nonzero.
        minute = 0
        second = 10

        binding.txtError.text = null
        binding.btnConfirm.gone()

        if (triggerUIItem != null) {
            // Requires a non-empty eventTypes list and a matching AutomationEventType; otherwise
            // the !! throws.
            val triggerEventType = triggerUIItem!!.eventTypes!![0]
            val automationEventType = AutomationEventType.getEventType(
                triggerUIItem!!.selectionTypeByDevice,
                triggerEventType
            )!!
            binding.imgDevice.setImageResource(automationEventType.iconRes)
            binding.txtPrimaryTitle.text =
                getTriggerTitle(context, triggerUIItem!!, automationEventType)
            binding.txtDeviceDesc.text = triggerUIItem!!.ioTDevice?.label

            binding.btnConfirm.show()

            val automationConfig = triggerUIItem!!.ioTSmartMotionNotDetected?.minTime ?: 0

            if (automationConfig != 0) {
                // Splits stored seconds into pickers, e.g. minTime 135 gives minute 2 and second
                // 15.
                minute = automationConfig / 60
                second = (automationConfig) - minute * 60
            }

            ioTProductModel =
                SmartSdk.getProductModel(triggerUIItem!!.ioTDevice!!.productId)

            // The minute, second and summary views are shown only when the product's motionState
            // contains 0.
            val support = ioTProductModel?.motionState?.contains(0) ?: false

            binding.apply {
                rlMinuteView.show(support)
                rlSecondView.show(support)
                txtMinTime.show(support)
            }

            ILogR.D(
                "SMART_NOTIFICATION ",
                Gson().toJson(triggerUIItem!!.ioTSmartMotionNotDetected)
            )

        } else {
            binding.imgDevice.setImageResource(R.drawable.series_switch)
            binding.txtPrimaryTitle.setText(R.string.not_setup_yet)
            binding.txtDeviceDesc.text = ""
        }

        binding.rlMinuteView.setCount(30)
        binding.rlSecondView.setCount(60)

        binding.txtTimeStart.text =
            if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime) else "--:--"
        binding.txtTimeEnd.text = if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"
        binding.txtError.text = ""

        // Pickers are reset to 0 here, and the real values are applied 200 ms later on the main
        // thread in a new CoroutineScope.
        binding.rlMinuteView.setCurrentItem(0)
        binding.rlSecondView.setCurrentItem(0)

        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)
        }

        // Uses minute and second as set above, before the delayed picker update runs.
        formatMinTime()
    }

    override fun initControl() {
        super.initControl()

        binding.rlMinuteView.setCount(30)
        binding.rlSecondView.setCount(60)
    }

    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnDevice.setPreventDoubleClick {
            listener.onSelectDevice(this)
            onDismissAndRemoveRes()
        }


        binding.rlMinuteView.setOnNumberPickerListener {
            this@DialogMotionNotDetected.minute = it
            formatMinTime()
        }

        binding.rlSecondView.setOnNumberPickerListener {
            this@DialogMotionNotDetected.second = it
            formatMinTime()
        }

        // Each navigation button passes this dialog to the listener first, then dismisses.
        binding.btnTimeStart.setPreventDoubleClick {
            listener.onPickStartTime(this)
            onDismissAndRemoveRes()
        }

        binding.btnTimeEnd.setPreventDoubleClick {
            listener.onPickEndTime(this)
            onDismissAndRemoveRes()
        }

        binding.btnConfirm.setPreventDoubleClick {
            if (triggerUIItem == null) return@setPreventDoubleClick

            // The window must be fully set or fully unset; a half-set window shows an error and
            // nothing is sent.
            if ((fromTime != -1 && toTime != -1) || (fromTime == -1 && toTime == -1)) {
                // Values at or past 1440 are clamped to 1439, the last minute of the day.
                if (fromTime >= 24 * 60) {
                    fromTime = 24 * 60 - 1
                }
                if (toTime >= 24 * 60) {
                    toTime = 24 * 60 - 1
                }

                // An empty window counts as unset, e.g. 1440 and 1500 both clamp to 1439, so both
                // become -1.
                if (fromTime == toTime) {
                    fromTime = -1
                    toTime = -1
                }

                val support =
                    ioTProductModel?.motionState?.contains(0) ?: false

                // When the product's motionState does not contain 0, minTime is always sent as 0 and
                // the hidden minute and second pickers are ignored.
                if (!support) {
                    listener.onConfirm(this@DialogMotionNotDetected.triggerUIItem!!, fromTime, toTime, 0)
                    onDismissAndRemoveRes()
                    return@setPreventDoubleClick
                }

                // Total seconds with a floor of 10, e.g. 0 min 5 s gives 5, which is sent as 10.
                val min = second + minute * 60

                listener.onConfirm(
                    this@DialogMotionNotDetected.triggerUIItem!!,
                    fromTime,
                    toTime,
                    if (min >= 10) min else 10
                )
                onDismissAndRemoveRes()
            } else {
                binding.txtError.setText(R.string.time_working_not_valid)
            }
        }
    }

    /**
     * Set in onDialogShown only when a trigger is present; confirm reads it to decide whether the
     * pickers apply.
     */
    private var ioTProductModel: IoTProductModel? = null

    /**
     * Stores the window and trigger that onDialogShown and the confirm handler read, then shows
     * the dialog.
     */
    fun show(
        lifecycle: Lifecycle,
        fTime: Int,
        tTime: Int,
        triggerUIItem: SmartTriggerUIItem?,
    ) {
        this.fromTime = fTime
        this.toTime = tTime
        this.triggerUIItem = triggerUIItem

        show(lifecycle)
    }

    override fun initBinding(): DialogMotionDetectedTypeBinding =
        DialogMotionDetectedTypeBinding.bind(contentView)


    /**
     * Callbacks for navigation, time picking, confirmation and dismissal; the navigation callbacks
     * receive the dialog itself.
     */
    interface Listener {
        fun onSelectDevice(dialog: RogoDialog<*>)
        fun onPickStartTime(dialog: RogoDialog<*>)
        fun onPickEndTime(dialog: RogoDialog<*>)
        fun onConfirm(
            smartTriggerUIItem: SmartTriggerUIItem,
            fTime: Int,
            tTime: Int,
            minTime: Int
        )

        fun onNavBack(dialog: RogoDialog<*>)
    }

    @SuppressLint("SetTextI18n")
    private fun formatMinTime() {
        binding.txtMinTime.text =
            getString(R.string.min_time_from_motion_detected) +
                " ${getString(R.string.after)} ${if (minute > 0) "$minute ${getString(R.string.minute)}" else ""} ${if (second > 0) "$second ${getString(R.string.second)}" else ""}".lowercase()
    }

    /**
     * The listener is notified before fromTime, toTime and triggerUIItem are reset, so the next
     * show call starts from unset values.
     */
    override fun onDismiss() {
        super.onDismiss()

        listener.onNavBack(this)
        this.fromTime = -1
        this.toTime = -1
        this.triggerUIItem = null
    }
}
