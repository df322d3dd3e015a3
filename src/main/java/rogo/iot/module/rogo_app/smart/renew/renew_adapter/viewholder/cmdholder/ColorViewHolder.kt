/*
 * Binds a color command row whose image toggles the color control panel open and closed; the two
 * labels forward their taps to the image so all three share one toggle.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdColorItemBinding

class ColorViewHolder(val binding: SmartCmdColorItemBinding, onCmdClick: OnCmdClickListener):
    CmdSelectionViewHolder(binding.root, onCmdClick) {

    override fun onBind(item: SmartCmd) {
        super.onBind(item)

        // The flag is local and restarts at true on each bind, so the first tap after a rebind
        // always expands.
        var isShow = true
        binding.imgColor.setPreventDoubleClick {
            if (isShow) expand(binding.llControlColor)
            else collapse(binding.llControlColor)
            isShow = !isShow
        }

        binding.txtLabelColor.setPreventDoubleClick {
            binding.imgColor.performClick()
        }

        binding.txtLabelColorDesc.setPreventDoubleClick {
            binding.imgColor.performClick()
        }
    }
}
