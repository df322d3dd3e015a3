/*
 * A dialog for choosing a power state (on or off) and an optional reverse delay in minutes and
 * seconds, which it hands back as a DeviceValue.Power. The fields isOn, minute, second and
 * reverseDelay hold the choice. The buttons, pickers and checkbox listeners update these fields
 * and then refresh the checkbox label through formatCbReverse. Calling show with a state sets isOn
 * before the dialog appears, and each time the dialog appears the delay pickers are reset and that
 * state is applied. Confirming sends the total delay in seconds to onPower, and any dismissal
 * reports back through onNavBack.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import java.util.Locale
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogCmdPowerBinding

/**
 * The minute picker is given MAX_MINUTE + 1 entries, so it offers 0 to 30.
 */
private const val MAX_MINUTE = 30

private const val MAX_SECOND = 59

class DialogCmdTypePower(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onPower: (value: DeviceValue.Power) -> Unit,
) : RogoDialog<DialogCmdPowerBinding>(context) {
    private var isOn = true
    private var minute = 0
    private var second = 0
    /**
     * The delay in seconds. For example, 2 minutes and 5 seconds gives 125.
     */
    private var reverseDelay = 0

    override fun onDialogShown() {
        // The pickers are reset and hidden on every showing, so the delay starts at zero and the
        // checkbox starts unchecked.
        reverseDelay = 0
        binding.apply {
            rlMinuteView.setCount(MAX_MINUTE + 1)
            rlSecondView.setCount(MAX_SECOND + 1)
            rlMinuteView.setCurrentItem(0)
            rlSecondView.setCurrentItem(0)
            cbReverse.isChecked = false
            rlMinuteView.gone()
            rlSecondView.gone()
        }
        selectVal(isOn)
    }

    /**
     * isOn is stored before showing because onDialogShown passes it to selectVal to highlight the
     * matching button.
     */
    fun show(lifecycle: Lifecycle, isOn: Boolean) {
        this.isOn = isOn
        show(lifecycle)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_cmd_power
    }

    override fun initBinding(): DialogCmdPowerBinding {
        return DialogCmdPowerBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.apply {
            rlMinuteView.setCount(MAX_MINUTE + 1)
            rlMinuteView.setCurrentItem(0)
            btnOn.setPreventDoubleClick {
                selectVal(true)
            }

            btnOff.setPreventDoubleClick {
                selectVal(false)
            }
            txtConfirm.setPreventDoubleClick {
                // The delay is recomputed from the picker values at confirm time. For example, 1
                // minute and 30 seconds sends 90.
                reverseDelay = minute * 60 + second
                onPower(DeviceValue.Power(isOn, reverseDelay))
                onDismissAndRemoveRes()
            }
            txtCancel.setPreventDoubleClick { onDismissAndRemoveRes() }

            rlMinuteView.setOnNumberPickerListener {
                minute = it
                formatCbReverse()
            }

            rlSecondView.setOnNumberPickerListener {
                second = it
                formatCbReverse()
            }

            // Checking the box reveals the pickers. Unchecking it zeroes minute and second, so a
            // later confirm sends a delay of 0.
            cbReverse.setOnCheckedChangeListener { _, it ->
                if (it) {
                    rlMinuteView.show()
                    rlSecondView.show()
                } else {
                    reverseDelay = 0
                    minute = 0
                    second = 0
                    rlMinuteView.setCurrentItem(reverseDelay)
                    rlMinuteView.gone()
                    rlSecondView.setCurrentItem(reverseDelay)
                    rlSecondView.gone()
                    formatCbReverse()
                }
            }
        }
    }

    /**
     * The state is stored before the label is refreshed, because the label text depends on isOn.
     * The chosen button then gets the dashed background and a coloured label, while the other
     * button is greyed.
     */
    private fun selectVal(isOn: Boolean) {
        binding.apply {
            this@DialogCmdTypePower.isOn = isOn
            formatCbReverse()
            if (isOn) {
                btnOn.setBackgroundResource(R.drawable.bg_dashed_line_gray)
                btnOff.setBackgroundResource(R.drawable.bg_common_btn)
                txtOn.setTextColor(ContextCompat.getColor(context, R.color.green))
                txtOff.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
            } else {
                btnOn.setBackgroundResource(R.drawable.bg_common_btn)
                btnOff.setBackgroundResource(R.drawable.bg_dashed_line_gray)
                txtOn.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                txtOff.setTextColor(ContextCompat.getColor(context, R.color.red_main))
            }
        }
    }

    // Label of the checkbox: the held state, followed by the reverse delay when one is set
    private fun formatCbReverse() {
        // The total is recomputed here so the label always matches the current pickers. The delay
        // suffix is shown only when this total is non-zero and the checkbox is checked.
        reverseDelay = minute * 60 + second
        val stateText = getString(if (isOn) R.string.turn_on else R.string.turn_off)
            .lowercase(Locale.ROOT)

        val stringReverse = StringBuilder().apply {
            append(String.format(getString(R.string.hold_state_power), stateText))
            if (reverseDelay != 0 && binding.cbReverse.isChecked) {
                val delayText = StringBuilder(" ").apply {
                    append(getString(R.string.on))
                    append(' ')
                    // Each unit part is left empty when its value is zero, so 0 minutes and 45
                    // seconds shows only the seconds.
                    append(if (minute > 0) "$minute ${getString(R.string.minute)}" else "")
                    append(' ')
                    append(if (second > 0) "$second ${getString(R.string.second)}" else "")
                }.toString().lowercase(Locale.ROOT)
                append(delayText)
            }
        }

        binding.cbReverse.text = stringReverse.toString()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The caller is notified only after the base dismissal handling has run.
        onNavBack(this)
    }
}
