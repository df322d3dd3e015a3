/*
 * Shows a start and end time for a command, lets the user open a picker for each, and confirms the
 * range. The times arrive only through show; the pick buttons just call back to the caller, which
 * does the picking. Each exit button sets isReset before dismissing, because onDismiss passes it
 * to onNavBack and then resets both times to -1 and isReset to false.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdTimeWorkingBinding

class DialogCmdTimeWorking(
    context: Context,
    private val onNavBack: (isReset: Boolean) -> Unit,
    private val onPickStartTime: () -> Unit,
    private val onPickEndTime: () -> Unit,
    private val onConfirm: () -> Unit,
) : RogoDialog<DialogCmdTimeWorkingBinding>(context) {

    /**
     * -1 means no time chosen, and onDialogShown shows such a value as --:--.
     */
    private var fromTime = -1
    private var toTime = -1

    // Passed to onNavBack on dismiss; true when the user cancelled the time range
    private var isReset = false

    override fun onDialogShown() {
        binding.txtTimeStart.text = if (fromTime > -1) {
            TimeUtils.minuteToHourStr(fromTime)
        } else {
            "--:--"
        }

        binding.txtTimeEnd.text = if (toTime > -1) {
            TimeUtils.minuteToHourStr(toTime)
        } else {
            "--:--"
        }

        // Clears any error left from an earlier confirm attempt.
        binding.txtError.text = ""
    }

    override fun onCreate() {
        binding.btnNavBack.root.setPreventDoubleClick {
            isReset = false
            onDismissAndRemoveRes()
        }

        binding.btnCancel.setPreventDoubleClick {
            isReset = true
            onDismissAndRemoveRes()
        }

        binding.btnConfirm.setPreventDoubleClick {
            // If either time is still -1, the dialog stays open and shows the error instead of
            // calling onConfirm.
            if (fromTime < 0 || toTime < 0) {
                binding.txtError.setText(R.string.time_working_not_valid)
            } else {
                onConfirm()
                isReset = false
                onDismissAndRemoveRes()
            }
        }

        binding.btnTimeStart.setPreventDoubleClick { onPickStartTime() }
        binding.btnTimeEnd.setPreventDoubleClick { onPickEndTime() }
    }

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_time_working

    override fun initBinding() = DialogCmdTimeWorkingBinding.bind(contentView)

    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke(isReset)
        fromTime = -1
        toTime = -1
        isReset = false
    }

    /**
     * Pass -1 for a time not yet chosen.
     */
    fun show(lifecycle: Lifecycle, fTime: Int, tTime: Int) {
        this.fromTime = fTime
        this.toTime = tTime
        super.show(lifecycle)
    }
}
