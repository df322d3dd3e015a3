/*
 * A dialog for picking a time of day on hour and minute wheels plus a set of weekdays; it hands
 * back the time as minutes since midnight together with the chosen days. show() stores the days
 * and splits the incoming minutes into currentHour and currentMin. onDialogShown copies that state
 * into the week view and the wheels. The wheel listeners keep the fields and the time label in
 * step. Confirm reports hour * 60 + minute and the days, then dismisses. onDismiss clears the
 * selection, resets the fields and calls onNavBack.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogScheduleTimeBinding

@Deprecated("Will be replace by new UI soon!!!")
class DialogScheduleTime(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onConfirm: (time: Int, days: IntArray) -> Unit,
    private val onCancel: () -> Unit
) : RogoDialog<DialogScheduleTimeBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_schedule_time) {

    private var currentHour = 0
    private var currentMin = 0
    /**
     * Days to preselect in weekView; onConfirm overwrites it with what the user picked.
     */
    private var days: IntArray = intArrayOf()

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            // An empty array clears any earlier selection, so days from a previous showing do not
            // stay checked.
            if (days.isNotEmpty()) {
                days.forEach {
                    weekView.setSelected(it)
                }
            } else {
                weekView.clearSelected()
            }
            rlMinView.setCurrentItem(currentMin)
            rlHourView.setCurrentItem(currentHour)
        }
    }

    fun show(lifecycle: Lifecycle, min: Int, days: IntArray) {
        this.days = days
        // Negative or zero input becomes 0, which shows as 00:00. For example, 485 becomes hour 8
        // and minute 5.
        val checkMin = if (min <= 0) 0 else min
        currentHour = checkMin / 60
        currentMin = checkMin % 60
        // The fields are set before super.show so they are in place when onDialogShown positions
        // the wheels from them.
        super.show(lifecycle)
    }

    override fun onCreate() {
        binding.apply {
            rlHourView.setCount(24)
            rlHourView.setCurrentItem(0)
            rlMinView.setCount(60)
            rlMinView.setCurrentItem(0)

            btnConfirm.setPreventDoubleClick {
                // If no day is chosen, the error text is shown and the dialog stays open without
                // calling onConfirm.
                days = weekView.getSelectedDays()
                if (days.isEmpty()) {
                    txtError.setText(R.string.schedule_days_err)
                    return@setPreventDoubleClick
                }
                // For example, 8:05 is reported as 8 * 60 + 5 = 485.
                onConfirm.invoke(
                    currentHour * 60 + currentMin,
                    days
                )
                onDismissAndRemoveRes()
            }

            // Clears the error as soon as at least one day is selected again.
            weekView.onDaysSelected {
                if (it.isNotEmpty()) {
                    txtError.setText("")
                }
            }

            btnCancel.setPreventDoubleClick {
                onCancel()
                onDismissAndRemoveRes()
            }

            rlHourView.setOnNumberPickerListener {
                currentHour = it
                setTime()
            }

            rlMinView.setOnNumberPickerListener {
                currentMin = it
                setTime()
            }
        }
    }


    private fun setTime() {
        // Pads each part to two digits, so hour 8 and minute 5 show as "08:05".
        val min = if (currentMin >= 10) currentMin.toString() else "0$currentMin"
        val hour = if (currentHour >= 10) currentHour.toString() else "0$currentHour"
        binding.txtTime.text = "$hour:$min"
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            weekView.setStyle(
                R.color.white,
                R.drawable.bg_weekdays_enable,
                R.color.play_box_remote_background,
                R.drawable.bg_weekdays_disable,
                R.font.sfprodisplay_bold
            )
            rlHourView.setCount(24)
            rlHourView.setCurrentItem(0)
            rlMinView.setCount(60)
            rlMinView.setCurrentItem(0)
        }
    }

    /**
     * Hour and minute are reset so a later show starts clean. days is left as is, because show()
     * always replaces it.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding.weekView.clearSelected()
        onNavBack(this)
        currentHour = 0
        currentMin = 0
    }

    override fun initBinding(): DialogScheduleTimeBinding {
        return DialogScheduleTimeBinding.bind(contentView)
    }
}
