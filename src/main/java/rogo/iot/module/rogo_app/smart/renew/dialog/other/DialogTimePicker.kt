/*
 * Lets the user pick a time of day from hour and minute number pickers and reports it to onConfirm
 * as minutes since midnight. show(lifecycle, min) splits the incoming minutes into hour and minute
 * fields. onDialogShown pushes those fields into the pickers and the text, and the picker
 * listeners keep the fields and text in step. Confirm sets a flag so that the following dismiss
 * skips onNavBack. For example, show with 125 displays 02:05, and confirming it unchanged reports
 * 125.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.other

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
    /**
     * Set only by confirm; read and cleared in onDismiss.
     */
    private var confirmed = false
    override fun getLayoutId(): Int = R.layout.dialog_time_picker

    override fun initBinding(): DialogTimePickerBinding {
        return DialogTimePickerBinding.bind(contentView)
    }

    override fun onDialogShown() {
        binding.apply {
            rlMinView.setCurrentItem(currentMin)
            rlHourView.setCurrentItem(currentHour)
        }
        setTime()
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            rlMinView.setCount(60)
            rlHourView.setCount(24)
        }
    }

    override fun onCreate() {
        binding.apply {
            rlHourView.setCount(24)
            rlHourView.setCurrentItem(0)
            rlMinView.setCount(60)
            rlMinView.setCurrentItem(0)
            btnCancel.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            btnConfirm.setPreventDoubleClick {
                // For example, 13:45 reports 13 * 60 + 45 = 825.
                onConfirm(currentHour * 60 + currentMin)
                // Set before dismissing because onDismiss reads it to decide whether to call
                // onNavBack.
                confirmed = true
                onDismissAndRemoveRes()
            }

            rlHourView.setOnNumberPickerListener({
                currentHour = it
                setTime()
            })

            rlMinView.setOnNumberPickerListener({
                currentMin = it
                setTime()
            })
        }
    }

    fun show(lifecycle: Lifecycle, min: Int) {
        // Zero or negative input starts at 00:00; 125 gives hour 2 and minute 5.
        val minute = if (min <= 0) 0 else min
        ILogR.D("DialogTimePicker ",minute)
        currentHour = minute / 60
        currentMin = minute % 60
        ILogR.D("DialogTimePicker hour:",currentHour, " min:",currentMin)
        super.show(lifecycle)
    }

    private fun setTime() {
        // Pads single digits with a leading zero, so 7 becomes "07" and the text reads HH:mm.
        val min: String = if (currentMin >= 10) {
            currentMin.toString()
        } else {
            "0".plus(currentMin)
        }

        val hour: String = if (currentHour >= 10) {
            currentHour.toString()
        } else {
            "0".plus(currentHour)
        }

        binding.txtTime.text = hour.plus(":").plus(min)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Navigates back on every dismiss except after confirm. The fields are then reset so the next
        // show starts from 00:00 unless show() sets them.
        if (!confirmed) onNavBack(this)
        confirmed = false
        currentHour = 0
        currentMin = 0
    }

}
