/*
 * Binds an open/close command row; CmdSelectionViewHolder.onBind does all the binding work, and
 * this holder adds no listeners of its own.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdOpenCloseItemBinding

class OpenCloseViewHolder(
    val binding: SmartCmdOpenCloseItemBinding,
    onCmdClick: OnCmdClickListener
) : CmdSelectionViewHolder(binding.root, onCmdClick) {

    override fun onBind(item: SmartCmd) {
        super.onBind(item)
    }
}
