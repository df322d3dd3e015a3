/*
 * Lets the user pick a delay as hours and minutes and returns it as a total count of minutes.
 * show() splits the incoming minutes into currentHour and currentMin. onDialogShown pushes those
 * fields into the two number pickers, and each picker change updates its field and refreshes the
 * HH:MM label. Confirm sends the total to onConfirm, and dismissal calls onNavBack and resets both
 * fields to zero.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogTimePickerBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogTimePicker(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (Int) -> Unit
) : RogoDialog<DialogTimePickerBinding>(context) {

    private var currentHour = 0
    private var currentMin = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_time_picker
    }

    /**
     * Reapplies the counts and the stored hour and minute each time the dialog appears, replacing
     * the zeros set in onCreate.
     */
    override fun onDialogShown() {
        binding.rlMinView.setCount(60)
        binding.rlMinView.setCurrentItem(currentMin)
        binding.rlHourView.setCount(24)
        binding.rlHourView.setCurrentItem(currentHour)
        setTime()
    }

    override fun onCreate() {
        binding.rlHourView.setCount(24)
        binding.rlHourView.setCurrentItem(0)
        binding.rlMinView.setCount(60)
        binding.rlMinView.setCurrentItem(0)

        binding.btnCancel.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }

        binding.btnConfirm.setPreventDoubleClick {
            // E.g. 1 hour and 30 minutes gives 90.
            val time = currentHour * 60 + currentMin
            onConfirm(time)
            onDismissAndRemoveRes()
        }

        binding.rlHourView.setOnNumberPickerListener {
            currentHour = it
            setTime()
        }

        binding.rlMinView.setOnNumberPickerListener {
            currentMin = it
            setTime()
        }
    }

    fun show(lifecycle: Lifecycle, min: Int) {
        // Zero or negative input becomes 0; e.g. 135 becomes 2 hours and 15 minutes.
        val minDelay = if (min <= 0) {
            0
        } else {
            min
        }
        ILogR.D("DialogTimePicker ", minDelay)
        currentHour = minDelay / 60
        currentMin = minDelay % 60
        ILogR.D("DialogTimePicker hour:", currentHour, " min:", currentMin)
        super.show(lifecycle)
    }

    private fun setTime() {
        // Pads to two digits, so 5 shows as 05.
        val min = if (currentMin < 10) {
            StringBuilder().append("0").append(currentMin).toString()
        } else {
            currentMin.toString()
        }

        val hour = if (currentHour < 10) {
            StringBuilder().append("0").append(currentHour).toString()
        } else {
            currentHour.toString()
        }

        binding.txtTime.text = "$hour:$min"
    }



    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
        // Cleared after the callback, so stale values do not linger between openings.
        currentHour = 0
        currentMin = 0
    }


    override fun initBinding() = DialogTimePickerBinding.bind(contentView)
}
