/*
 * Fills a section title row: after the base RogoViewHolder bind, its text view is set from the
 * item's string resource titleRes.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

/**
 * Section title row of the device selection list.
 */
class CmdTitleViewHolder(val binding: HeaderDeviceItemBinding) :
    RogoViewHolder<CmdTargetUI.Title>(binding.root) {

    override fun onBind(item: CmdTargetUI.Title) {
        super.onBind(item)
        binding.txtTitle.setText(item.titleRes)
    }
}
