/*
 * Edits a power command inside a list row as an on/off choice plus an optional reverse delay,
 * picked as minutes and seconds. Button taps and picker changes update the isOn, minute and second
 * fields. onNotifyDeviceValue then builds a DeviceValue.Power from those fields and passes it,
 * with the row position, to onDeviceValueChange. The two onBind overloads and showContent work the
 * other way, loading a stored delay into the pickers without reporting it back. The reverse
 * checkbox shows the pickers when checked and sets the delay to zero when cleared.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import androidx.core.content.ContextCompat
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypePowerItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class PowerTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypePowerItemBinding
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    private var isOn = true
    private var minute = 0
    private var second = 0
    /**
     * Delay in seconds; onNotifyDeviceValue recomputes it from minute and second, so any other
     * write lasts only until the next report.
     */
    private var reverseDelay = 0

    init {
        // The current value is reported only when the row becomes shown, so the callback gets the
        // values the row holds right away.
        binding.btnPower.setPreventDoubleClick {
            showContent(!showingContent, null)
            if (showingContent) {
                onNotifyDeviceValue()
            }
        }
        binding.btnOn.setPreventDoubleClick {
            selectVal(true)
        }
        binding.btnOff.setPreventDoubleClick {
            selectVal(false)
        }
        // Each picker change updates its half of the delay and reports at once; for example,
        // minute 2 with second 5 is reported as 125 seconds.
        binding.rlMinuteView.setOnNumberPickerListener {
            minute = it
            formatCbReverse()
            onNotifyDeviceValue()
        }
        binding.rlSecondView.setOnNumberPickerListener {
            second = it
            formatCbReverse()
            onNotifyDeviceValue()
        }
        // CompoundButton only fires this listener when the checked state actually changes.
        binding.cbReverse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rlMinuteView.show()
                binding.rlSecondView.show()
            } else {
                // Clearing the box zeroes every delay field and rewinds both pickers before hiding
                // them, so the next report sends a delay of 0; this branch does not report by
                // itself.
                reverseDelay = 0
                minute = 0
                second = 0
                binding.rlMinuteView.setCurrentItem(reverseDelay)
                binding.rlMinuteView.gone()
                binding.rlSecondView.setCurrentItem(reverseDelay)
                binding.rlSecondView.gone()
                formatCbReverse()
            }
        }
    }

    override fun onBind(item: CmdTypeUIItem) {
        super.onBind(item)
        // Resets the row to its default state: 31 minute entries and 60 second entries, both at
        // the first item, hidden, with the box cleared.
        binding.rlMinuteView.setCount(31)
        binding.rlSecondView.setCount(60)
        binding.rlMinuteView.setCurrentItem(0)
        binding.rlSecondView.setCurrentItem(0)
        binding.cbReverse.isChecked = false
        binding.rlMinuteView.gone()
        binding.rlSecondView.gone()
    }

    override fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        super.onBind(item, devValue)
        if (devValue != null) {
            // The cast assumes the bound value is a Power; any other DeviceValue subtype throws
            // ClassCastException.
            val value = devValue as DeviceValue.Power
            reverseDelay = value.reverseDelay
            // Splits the seconds into picker positions; for example, 125 gives minute 2 and second
            // 5.
            minute = reverseDelay / 60
            second = reverseDelay - minute * 60
            // A nonzero delay checks the box, whose listener shows the pickers; a zero delay
            // clears it, and the listener then hides them if the box was checked.
            binding.cbReverse.isChecked = reverseDelay != 0
            // Passing false keeps binding from sending the stored value back through the callback.
            selectVal(value.isOn, false)
            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)
        } else {
            // Without a value the row falls back to no delay, while isOn keeps whatever it last
            // held.
            reverseDelay = 0
            binding.rlMinuteView.setCurrentItem(reverseDelay)
            binding.rlSecondView.setCurrentItem(reverseDelay)
            binding.cbReverse.isChecked = false
            binding.rlMinuteView.gone()
            binding.rlSecondView.gone()
        }
    }

    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        binding.llContent.show(!showingContent)
        ILogR.D("CmdTypeViewHolder ", javaClass.simpleName, isShow)
        // This is the same split as in onBind; the toggle handler passes null, so values entered
        // by the user stay as they are.
        if (devValue != null) {
            val value = devValue as DeviceValue.Power
            reverseDelay = value.reverseDelay
            minute = reverseDelay / 60
            second = reverseDelay - minute * 60
            binding.cbReverse.isChecked = reverseDelay != 0
            selectVal(value.isOn, false)
            binding.rlMinuteView.setCurrentItem(minute)
            binding.rlSecondView.setCurrentItem(second)
        }
    }

    override fun onNotifyDeviceValue() {
        reverseDelay = minute * 60 + second
        onDeviceValueChange.invoke(
            DeviceValue.Power(
                isOn,
                reverseDelay
            ), currentPosition
        )
    }

    private fun formatCbReverse() {
    }

    /**
     * Stores the on/off choice and reports it unless isNotify is false, then restyles the buttons:
     * the chosen one gets the dashed gray background and its label turns green for on or red for
     * off, while the other gets the common background and hint color.
     */
    private fun selectVal(state: Boolean, isNotify: Boolean = true) {
        isOn = state
        if (isNotify) {
            onNotifyDeviceValue()
        }
        formatCbReverse()
        if (state) {
            binding.btnOn.setBackgroundResource(R.drawable.bg_dashed_line_gray)
            binding.btnOff.setBackgroundResource(R.drawable.bg_common_btn)
            binding.txtOn.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtOff.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
        } else {
            binding.btnOn.setBackgroundResource(R.drawable.bg_common_btn)
            binding.btnOff.setBackgroundResource(R.drawable.bg_dashed_line_gray)
            binding.txtOn.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
            binding.txtOff.setTextColor(ContextCompat.getColor(context, R.color.red_main))
        }
    }
}
