/*
 * Binds an on/off command row, toggling the control's visibility on click and forwarding the
 * chosen state's value to the listener.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdItemOnOffBinding

class OnOffViewHolder(
    val binding: SmartCmdItemOnOffBinding,
    onCmdClick: OnCmdClickListener
) : CmdSelectionViewHolder(binding.root, onCmdClick) {

    override fun onBind(item: SmartCmd) {
        super.onBind(item)
        // This cast throws ClassCastException unless the adapter routes only SmartCmd.OnOff items
        // to this holder.
        val off = (item as SmartCmd.OnOff)
        off.apply {
            var isShow = true
            binding.controlOnOff.setPreventDoubleClick {
                binding.controlOnOff.showControl(isShow)
                isShow = !isShow
            }
            // selectedPos comes from the OnOff receiver, and it.value is what onSwitchOnOff
            // receives.
            binding.controlOnOff.initView(selectedPos) {
                onCmdClick.onSwitchOnOff(it.value)
            }
        }

    }
}
