/*
 * Edits a sync power command in a list row as a single on/off choice. selectVal stores the choice,
 * restyles the two buttons and rewrites the description text. Unless told not to, it also hands a
 * DeviceValue.SyncPower, with the row position, to onDeviceValueChange. onBind and showContent
 * load a stored value with reporting turned off, while the toggle button reports the current
 * choice whenever the row becomes shown.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import androidx.core.content.ContextCompat
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeSyncPowerItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class SyncPowerTypeViewHolder(
    onDeviceValueChange: (DeviceValue, Int) -> Unit,
    private val binding: CmdTypeSyncPowerItemBinding
) : CmdTypeViewHolder(onDeviceValueChange, binding.root) {

    /**
     * Defaults to on, so a row shown before any value is bound reports on.
     */
    private var isOn = true

    init {
        binding.btnSyncOnoff.setPreventDoubleClick {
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
    }

    override fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        super.onBind(item, devValue)
        if (devValue != null) {
            // The cast assumes a SyncPower value, and false keeps binding from reporting the value
            // back.
            selectVal((devValue as DeviceValue.SyncPower).isOn, false)
        }
    }

    override fun showContent(isShow: Boolean, devValue: DeviceValue?) {
        showingContent = isShow
        binding.llContent.show(!showingContent)
        ILogR.D("CmdTypeViewHolder ", javaClass.simpleName, isShow)
        if (devValue != null) {
            selectVal((devValue as DeviceValue.SyncPower).isOn, false)
        }
    }

    override fun onNotifyDeviceValue() {
        onDeviceValueChange.invoke(DeviceValue.SyncPower(isOn), currentPosition)
    }

    /**
     * Puts the lowercased turn on or turn off string into the sync description format, so the text
     * follows isOn each time selectVal runs.
     */
    private fun formatCbReverse() {
        val str =
            if (isOn) getString(R.string.turn_on).lowercase() else getString(R.string.turn_off).lowercase()
        binding.txtDesc.text = String.format(getString(R.string.sync_on_off_state_desc), str)
    }

    /**
     * Binding paths call this with isNotify set to false, and the buttons call it with the default
     * true.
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
