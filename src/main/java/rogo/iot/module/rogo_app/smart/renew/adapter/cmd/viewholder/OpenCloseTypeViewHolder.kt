/*
 * Holds the open/close command row, where three buttons choose close, open or stop and the choice
 * is kept in type. selectTab is the only place that stores the choice, optionally reports it and
 * restyles the buttons. onNotifyDeviceValue sends it as a new OpenCloseValue with the row
 * position. Binding or showing with a saved value restores the selection without reporting it.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import androidx.core.content.ContextCompat

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeOpenCloseItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class OpenCloseTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypeOpenCloseItemBinding
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    // 0 = close, 1 = open, otherwise stop
    private var type = 1

    private fun initView() {
        binding.btnOpenClose.setPreventDoubleClick {
            // Flips the content state and reports the current type only when switching to showing.
            showContent(!showingContent)
            if (showingContent) { onNotifyDeviceValue() }
        }

        binding.btnClose.setPreventDoubleClick { selectTab(0) }
        binding.btnOpen.setPreventDoubleClick { selectTab(1) }
        // Stop passes 2, and selectTab treats any value other than 0 or 1 as stop.
        binding.btnStop.setPreventDoubleClick { selectTab(2) }
    }

    init {
        initView()
    }

    override fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        super.onBind(item, devValue)
        // A saved value must be an OpenCloseValue, or the cast throws ClassCastException. Passing
        // false restores the tab without calling back, so binding never reports a change.
        devValue?.let { selectTab((it as DeviceValue.OpenCloseValue).state, false) }
    }

    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        binding.llContent.show(!showingContent)
        ILogR.D("CmdTypeViewHolder ", this::class.java.simpleName, isShow)
        // This is the same silent restore as in onBind, so reopening with a saved value shows its
        // choice.
        devValue?.let { selectTab((it as DeviceValue.OpenCloseValue).state, false) }
    }

    override fun onNotifyDeviceValue() {
        // A fresh OpenCloseValue is built from type on each call.
        onDeviceValueChange(DeviceValue.OpenCloseValue(type), currentPosition)
    }

    private fun selectTab(type: Int, isNotify: Boolean = true) {
        // type is stored before notifying, so the callback sees the new choice. For example,
        // selectTab(0) stores 0 and then reports OpenCloseValue(0).
        this.type = type
        if (isNotify) {
            onNotifyDeviceValue()
        }
        // The chosen button gets the dashed background and a coloured label: red for close, green
        // for open, the error colour for stop. The other two revert to the common background and
        // the hint colour.
        when (type) {
            0 -> {
                binding.btnOpen.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnClose.setBackgroundResource(R.drawable.bg_dashed_line_gray)
                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.red_main))
            }
            1 -> {
                binding.btnClose.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnOpen.setBackgroundResource(R.drawable.bg_dashed_line_gray)
                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.green))
            }
            else -> {
                binding.btnClose.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnOpen.setBackgroundResource(R.drawable.bg_common_btn)
                binding.btnStop.setBackgroundResource(R.drawable.bg_dashed_line_gray)
                binding.txtOpen.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtClose.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtStop.setTextColor(ContextCompat.getColor(context, R.color.error))
            }
        }
    }
}
