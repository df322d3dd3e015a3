/*
 * Edits a "motion not detected" automation trigger: the watched device, a minimum idle time in
 * minutes and seconds, and an optional daily time window. show(ioTSmart, lifecycle) loads or
 * creates the IoTSmartMotionNotDetected record. The other show overloads write a picked device or
 * a picked window edge into the dialog's state and then call show(lifecycle). onDialogShown fills
 * the views from the record. The pickers, the time buttons and the confirm handler all share the
 * fields minute, second, minTime, fromTime and toTime, and confirm normalizes them before writing
 * them into the trigger for the listener.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Locale
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.DeviceSelectedValue
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartNoMotionDetectFakeBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected

class DialogSmartNoMotionDetectFake(
    listener: DialogCustomAutomation.Listener,
    context: Context
) : DialogCustomAutomation<DialogSmartNoMotionDetectFakeBinding>(
    listener, context, rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_no_motion_detect_fake
) {

    /**
     * The record being edited; null before show(ioTSmart, lifecycle) runs, or when the feature
     * handler yields nothing.
     */
    private var ioTSmartMotionNotDetected: IoTSmartMotionNotDetected? = null
    /**
     * Minimum idle time in seconds, split into minute and second for the two pickers.
     */
    private var minTime = 0

    private var minute = 0
    private var second = 0

    /**
     * Window edges in minutes of the day; -1 marks an edge as unset.
     */
    private var fromTime = -1
    private var toTime = -1
    /**
     * Set only by show(timeJobType, time, lifecycle) so that the next fill keeps the picked edges
     * and idle time instead of reloading them from the record.
     */
    private var keepPicks = false

    override fun onDialogShown() {
        super.onDialogShown()
        setNoMotionDetectInfo(ioTSmartMotionNotDetected)
        // Reset after the fill so a later plain reopen reloads from the record again.
        keepPicks = false
        binding.txtSmartName.text = ioTSmart?.label
        binding.txtError.text = null
    }

    private fun setNoMotionDetectInfo(ioTSmartMotionNotDetected: IoTSmartMotionNotDetected?) {
        val item = ioTSmartMotionNotDetected

        if (item != null) {
            val handler = SmartSdk.deviceHandler()
            // If the device can't be found, the default trigger views are shown, but the time
            // fields below are still filled from the current values.
            val device = handler?.get(item.devId)

            if (device != null) {
                binding.txtTrigger1.text = device.label

                // The first element of value goes in as one argument and the rest as another;
                // result[0] is used as a string resource for the description and result[1] as an
                // image.
                val intArr = item.value
                val result = CmdRes.getResource(
                    intArr[0],
                    intArr.copyOfRange(1, intArr.size),
                    devType = device.devType
                )

                binding.imgTrigger1.setImageResource(result[1])
                binding.txtTrigger1.text = device.label

                var addOnInfo = ""

                if (item.timeJob != null && item.timeJob!!.isNotEmpty()) {
                    val startTime = item.timeJob!![0]
                    val endTime = item.timeJob!![1]
                    addOnInfo =
                        " - (${TimeUtils.minuteToHourStr(startTime)}-${TimeUtils.minuteToHourStr(endTime)})"
                }

                binding.txtTrigger1Desc.text = getString(result[0])

                if (!keepPicks) {
                    // Negative stored values become 0.
                    minTime = if (item.minTime > 0) item.minTime else 0

                    // getOrNull turns a missing or too-short timeJob into -1 for that edge.
                    fromTime = item.timeJob?.getOrNull(0) ?: -1
                    toTime = item.timeJob?.getOrNull(1) ?: -1
                }
            } else {
                setDefaultNoMotionInfo()
            }

            // Unset edges show "--:--".
            binding.txtTimeStart.text =
                if (fromTime > -1)
                    TimeUtils.minuteToHourStr(fromTime)
                else "--:--"

            binding.txtTimeEnd.text =
                if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"

            binding.txtError.text = ""


            // Splits seconds for the pickers, e.g. minTime 95 gives minute 1 and second 35.
            minute = minTime / 60
            second = minTime - minute * 60

            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)


            binding.txtTimeStart.text =
                if (fromTime > -1) TimeUtils.minuteToHourStr(fromTime) else "--:--"
            binding.txtTimeEnd.text =
                if (toTime > -1) TimeUtils.minuteToHourStr(toTime) else "--:--"

            binding.txtError.text = ""

            formatMinTime()
        } else {
            setDefaultNoMotionInfo()
        }
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener { onDismissAndRemoveRes() }

        // Does nothing until ioTSmart is set; otherwise it hands the trigger to the listener for
        // device choice and dismisses.
        binding.btnDevice.setPreventDoubleClick {
            ioTSmart?.let {
                listener.onSelectTrigger(ioTSmart = it, dialog = this)
                onDismissAndRemoveRes()
            }
        }

        // Passes the current start to the listener and dismisses; a picked edge comes back through
        // show(timeJobType, time, lifecycle).
        binding.btnTimeStart.setPreventDoubleClick {
            listener.onSelectTimeJob(
                time = fromTime,
                dialog = this
            )
            onDismissAndRemoveRes()
        }

        binding.btnTimeEnd.setPreventDoubleClick {
            listener.onSelectTimeJob(
                1,
                toTime,
                this
            )
            onDismissAndRemoveRes()
        }

        // Each picker updates its own part and recomputes minTime, e.g. minute 2 and second 5 give
        // 125.
        binding.rlMinuteView.setOnNumberPickerListener {
            minute = it
            minTime = minute * 60 + second
            formatMinTime()
        }

        binding.rlSecondView.setOnNumberPickerListener {
            second = it
            minTime = minute * 60 + second
            formatMinTime()
        }

        binding.btnConfirm.setPreventDoubleClick {
            val motionNotDetected = ioTSmartMotionNotDetected

            // A missing record or a blank devId shows an error and leaves the dialog open.
            if (motionNotDetected?.devId.isNullOrBlank()) {
                binding.txtError.setText(R.string.trigger_device_not_selected)
                return@setPreventDoubleClick
            }

            val item = ioTSmart
            val trigger = motionNotDetected

            if (item != null && trigger != null) {
                // Clamp to the last minute of the day
                if (fromTime >= 1440) {
                    fromTime = 1439
                }

                if (toTime >= 1440) {
                    toTime = 1439
                }

                // Equal edges would make an empty window, so both are dropped.
                if (fromTime == toTime) {
                    fromTime = -1
                    toTime = -1
                }


                // Built from the picker parts, with a floor of 10 seconds, so 0:00 is saved as 10.
                var crMinTime = minute * 60 + second

                if (crMinTime < 10) {
                    crMinTime = 10
                }

                // A window with only one edge set is dropped; timeJob is then stored as null.
                if (fromTime == -1 && toTime != -1 || fromTime != -1 && toTime == -1) {
                    fromTime = -1
                    toTime = -1
                }

                trigger.minTime = crMinTime
                trigger.timeJob = if (fromTime != -1 && toTime != -1) {
                    intArrayOf(fromTime, toTime)
                } else {
                    null
                }

                listener.onConfirm(item, trigger, this)
                onDismissAndRemoveRes()
            }
        }
    }

    /**
     * Only the part after fMinute is lowercased, because lowercase binds to the literal. A zero
     * minute or second becomes an empty string, which leaves extra spaces, e.g. minute 1 and
     * second 0 yield "… after 1 minute ".
     */
    private fun formatMinTime() {
        val fMinute = getString(R.string.min_time_from_motion_detected)
        val sMinute = if (minute > 0) "$minute ${getString(R.string.minute)}" else ""
        val sSecond = if (second > 0) "$second ${getString(R.string.second)}" else ""
        binding.txtMinTime.text =
            fMinute + " ${getString(R.string.after)} $sMinute $sSecond".lowercase(Locale.ROOT)
    }

    override fun initControl() {
        super.initControl()

        // The minute picker gets 31 entries and the second picker gets 60; both start at the first
        // entry.
        binding.rlMinuteView.setCount(31)
        binding.rlSecondView.setCount(60)
        binding.rlMinuteView.setCurrentItem(0)
        binding.rlSecondView.setCurrentItem(0)
    }

    /**
     * Placeholder views used when there is no record or no known device.
     */
    private fun setDefaultNoMotionInfo() {
        binding.imgTrigger1.setImageResource(R.drawable.ic_action_cmd_on_off)
        binding.txtTrigger1.setText(R.string.device)
        binding.txtTrigger1Desc.setText(R.string.not_setup_yet)
    }

    fun show(timeJobType: Int, time: Int, lifecycle: Lifecycle) {
        // 0 sets the start edge and 1 sets the end edge; any other value changes neither but still
        // sets keepPicks.
        if (timeJobType == 0) {
            fromTime = time
        }

        if (timeJobType == 1) {
            toTime = time
        }

        keepPicks = true
        this.show(lifecycle)
    }

    override fun show(ioTSmart: IoTSmart, lifecycle: Lifecycle) {
        super.show(ioTSmart, lifecycle)

        // A blank uuid means a new automation with an empty record; otherwise the record is
        // fetched and may be null when the handler is missing.
        ioTSmartMotionNotDetected = if (ioTSmart.uuid.isNullOrBlank()) {
            IoTSmartMotionNotDetected()
        } else {
            val handler = SmartSdk.smartFeatureHandler()
            handler?.getSmartFeatureMotionNotDetected(ioTSmart.uuid)
        }
    }

    override fun show(deviceSelectedValue: DeviceSelectedValue, lifecycle: Lifecycle) {
        // With no record, these writes are skipped and only the reopen happens.
        ioTSmartMotionNotDetected?.devId = deviceSelectedValue.devId
        ioTSmartMotionNotDetected?.elm = deviceSelectedValue.elm
        ioTSmartMotionNotDetected?.condition = deviceSelectedValue.condition
        this.show(lifecycle)
    }

    override fun initBinding() = DialogSmartNoMotionDetectFakeBinding.bind(contentView)

    override val subType: Int get() {
        return 67
    }

}
