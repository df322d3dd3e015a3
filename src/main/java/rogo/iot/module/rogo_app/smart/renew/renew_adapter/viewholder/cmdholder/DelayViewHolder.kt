/*
 * Binds a delay command row: after the base binding, it resets the number picker, lets the icon
 * and both labels toggle the picker's visibility, and reports each picked number through the
 * shared click listener.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDelayItemBinding

class DelayViewHolder(
    val binding: SmartCmdDelayItemBinding,
    onCmdClick: OnCmdClickListener
) :
    CmdSelectionViewHolder(binding.root, onCmdClick) {
    override fun onBind(item: SmartCmd) {
        super.onBind(item)
        binding.apply {
            rcvNumberPick.setCount(31)
            rcvNumberPick.setCurrentItem(0)
        }
        binding?.apply {
            // This flag is local to each bind, so the toggle starts again from expand whenever the
            // holder is rebound: the first click expands and the next collapses.
            var isShow = true
            imgDelay.setPreventDoubleClick {
                if (isShow) expand(rcvNumberPick) else collapse(rcvNumberPick)
                isShow = !isShow
            }
            txtLabelDelayDesc.setPreventDoubleClick {
                // performClick runs imgDelay's own listener, so taps on either label share the
                // icon's toggle state.
                imgDelay?.performClick()
            }
            txtLabelDelay.setPreventDoubleClick {
                imgDelay?.performClick()
            }
            rcvNumberPick.setOnNumberPickerListener {
                onCmdClick?.onDelay(it)
            }
        }
    }
}
