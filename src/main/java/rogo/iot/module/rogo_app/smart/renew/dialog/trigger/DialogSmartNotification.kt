/*
 * Edits a notification automation made of a trigger device value, an optional daily time window
 * and a minimum interval chosen on a number picker. The show overload taking an IoTSmart loads or
 * creates the IoTSmartNotification kept in ioTSmartNotification. The other show overloads write a
 * picked device value or time into that object, so they only take effect after it exists.
 * onDialogShown fills the views and reloads minTime, fromTime and toTime from it, and confirm
 * normalizes these before handing the result to listener.onConfirm.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.DeviceSelectedValue
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartNotificationBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification

@SuppressLint("SetTextI18n")
class DialogSmartNotification(
    listener: DialogCustomAutomation.Listener,
    context: Context
) : DialogCustomAutomation<DialogSmartNotificationBinding>(
    listener, context, rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_notification
) {

    /**
     * Null until the IoTSmart show overload runs; the other show overloads write through safe
     * calls, so before that they leave nothing set.
     */
    private var ioTSmartNotification: IoTSmartNotification? = null
    /**
     * Minimum interval, labelled in seconds; confirm raises any value below 2 to 2.
     */
    private var minTime = 0

    /**
     * Minutes of the day for the window start and end, with -1 meaning unset; confirm caps both at
     * 1439.
     */
    private var fromTime = -1
    private var toTime = -1

    override val subType: Int
        get() = 65

    override fun initControl() {
        super.initControl()

        // setNotificationInfo later selects the item whose index equals minTime.
        binding.rlView.setCount(31)
        binding.rlView.setCurrentItem(0)
    }
    override fun show(deviceSelectedValue: DeviceSelectedValue, lifecycle: Lifecycle) {
        ioTSmartNotification?.devId = deviceSelectedValue.devId
        ioTSmartNotification?.elm = deviceSelectedValue.elm
        ioTSmartNotification?.condition = deviceSelectedValue.condition
        ioTSmartNotification?.value = deviceSelectedValue.value
        show(lifecycle)
        binding.btnConfirm.show()
    }

    @SuppressLint("SetTextI18n")
    override fun show(ioTSmart: IoTSmart, lifecycle: Lifecycle) {
        super.show(ioTSmart, lifecycle)

        // A blank uuid means nothing can be loaded, so a fresh notification is created instead.
        val featureAvailable = !ioTSmart.uuid.isNullOrBlank()
        val notification = if (featureAvailable) {
            SmartSdk.smartFeatureHandler()?.getSmartFeatureNotification(ioTSmart.uuid)?.also {
                // Gives a loaded notification a timeJob of [-1, -1] when it has none, so the time
                // show overload has slots to write into.
                if (it.timeJob == null) it.timeJob = intArrayOf(-1, -1)
            }
        } else {
            null
        }
        ioTSmartNotification =  notification ?: IoTSmartNotification().also {
            it.timeJob = intArrayOf(-1, -1)
        }

        // Hide Btn
        binding.btnConfirm.gone()
    }

    @SuppressLint("SetTextI18n")
    fun show(timeJobType: Int, time: Int, lifecycle: Lifecycle) {
        // Type 0 sets the start and type 1 sets the end; any other type only shows the dialog
        // again.
        if (timeJobType == 0) {
            fromTime = time
            ioTSmartNotification?.timeJob?.set(0, time)
        }

        if (timeJobType == 1) {
            toTime = time
            ioTSmartNotification?.timeJob?.set(1, time)
        }

        // Confirm becomes visible only when both times are set and still match the stored array.
        if (fromTime != -1 && toTime != -1 &&
            ioTSmartNotification?.timeJob?.get(0) == fromTime &&
            ioTSmartNotification?.timeJob?.get(1) == toTime
        ) {
            binding.btnConfirm.show()
        }

        show(lifecycle)
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }

        binding.btnDevice.setPreventDoubleClick {
            ioTSmart?.also {
                listener.onSelectTrigger(it, dialog = this)

                onDismissAndRemoveRes()
            }
        }

        binding.btnTimeStart.setPreventDoubleClick {
            listener.onSelectTimeJob(time = fromTime, dialog = this)
            onDismissAndRemoveRes()
        }

        binding.btnTimeEnd.setPreventDoubleClick {
            listener.onSelectTimeJob(1, toTime, this)
            onDismissAndRemoveRes()
        }

        // Stores the picked value, refreshes its label and enables confirm.
        binding.rlView.setOnNumberPickerListener {
            minTime = it
            formatMinTime()
            binding.btnConfirm.show()
        }

        binding.btnConfirm.setPreventDoubleClick {
            // Without a selected device, confirm shows an error and keeps the dialog open.
            if (ioTSmartNotification?.devId.isNullOrBlank()) {
                binding.txtError.setText(R.string.trigger_device_not_selected)
                return@setPreventDoubleClick
            }

            if (ioTSmart != null && ioTSmartNotification != null) {

                // Example: minTime 0 is saved as 2.
                if (minTime < 2) minTime = 2

                if (fromTime >= 1440) fromTime = 1439
                if (toTime >= 1440) toTime = 1439
                // A window with equal ends, or with one end unset (for example 500 and -1), is
                // cleared to -1 and -1. Example: 600 to 600 is saved with no window.
                if (fromTime == toTime) {
                    fromTime = -1
                    toTime = -1
                }
                if (fromTime == -1 && toTime != -1 || fromTime != -1 && toTime == -1) {
                    fromTime = -1
                    toTime = -1
                }

                // A null timeJob stores the notification with no time restriction.
                ioTSmartNotification?.timeJob = if (fromTime == -1 || toTime == -1)
                    null
                else
                    intArrayOf(fromTime, toTime)

                ioTSmartNotification?.minTime = minTime
                listener.onConfirm(ioTSmart!!, ioTSmartNotification!!, this)
                onDismissAndRemoveRes()
            }
        }
    }

    /**
     * With minTime 5 the label reads "<title>: 5 <second>", and only the suffix is lowercased.
     * With minTime 0 the label shows the title alone.
     */
    private fun formatMinTime() {
        binding.txtMinTime.text =
            "${getString(R.string.notify_automation_type_min_time)}" + (if (minTime != 0) ": $minTime ${
                getString(R.string.second)
            }" else "").lowercase()
    }

    /**
     * The default argument is fetched from the SDK when the call is made; onDialogShown passes the
     * object it already holds.
     */
    fun setNotificationInfo(
        ioTSmartNotification: IoTSmartNotification? = SmartSdk.smartFeatureHandler()
            ?.getSmartFeatureNotification(ioTSmart?.uuid)
    ) {
        if (ioTSmartNotification != null) {
            val ioTDevice = SmartSdk.deviceHandler()?.get(ioTSmartNotification.devId)
            if (ioTDevice != null) {
                binding.txtTrigger1.text = ioTDevice.label

                // The first element of value is the command and the rest are its arguments. The
                // resource pair gives a text id at index 0 and an icon id at index 1, where -1
                // means no icon.
                val cmd = ioTSmartNotification.value[0]
                val value = if (ioTSmartNotification.value.size > 1) {
                    ioTSmartNotification.value.sliceArray(1 until ioTSmartNotification.value.size)
                } else {
                    intArrayOf()
                }
                val valueListCmd = CmdRes.getResource(cmd, value, devType = ioTDevice.devType)

                if (valueListCmd[1] != -1) {
                    binding.imgTrigger1.setImageResource(valueListCmd[1])
                }
                binding.txtTrigger1.text = ioTDevice.label

                val timeJobDesc = if (
                    ioTSmartNotification.timeJob?.isNotEmpty() == true
                ) {
                    " - (${TimeUtils.minuteToHourStr(ioTSmartNotification.timeJob!![0])}" + "-${
                        TimeUtils.minuteToHourStr(
                            ioTSmartNotification.timeJob!![1]
                        )
                    })"
                } else {
                    ""
                }
                binding.txtTrigger1Desc.text = getString(valueListCmd[0])

                // Zero or negative stored intervals load as 0.
                minTime = if (ioTSmartNotification.minTime > 0) {
                    ioTSmartNotification.minTime
                } else {
                    0
                }

                // These fields are overwritten from the object, so a missing timeJob resets both
                // times to -1.
                fromTime = ioTSmartNotification.timeJob?.get(0) ?: -1
                toTime = ioTSmartNotification.timeJob?.get(1) ?: -1

            } else {
                setDefaultNotificationInfo()
            }

        } else {
            setDefaultNotificationInfo()
        }

        // Times are shown as "--:--" while they are -1.
        binding.txtTimeStart.text =
            if (fromTime > -1)
                TimeUtils.minuteToHourStr(fromTime) else "--:--"

        binding.txtTimeEnd.text =
            if (toTime > -1)
                TimeUtils.minuteToHourStr(toTime) else "--:--"

        binding.txtError.text = ""
        binding.rlView.setCurrentItem(minTime)
        formatMinTime()
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // Fills the views from the held object, which may already carry changes from the show
        // overloads.
        setNotificationInfo(ioTSmartNotification)
        binding.txtSmartName.text = ioTSmart?.label
        binding.txtError.text = null
    }

    /**
     * Resets only the trigger views; minTime, fromTime and toTime keep their earlier values.
     */
    private fun setDefaultNotificationInfo() {
        binding.imgTrigger1.setImageResource(R.drawable.ic_notification)
        binding.txtTrigger1.setText(R.string.device)
        binding.txtTrigger1Desc.setText(R.string.not_setup_yet)
    }

    override fun initBinding(): DialogSmartNotificationBinding {
        return DialogSmartNotificationBinding.bind(contentView)
    }

}
