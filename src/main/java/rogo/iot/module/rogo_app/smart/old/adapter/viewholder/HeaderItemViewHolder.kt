/*
 * Binds a title row by casting the item to a title and showing its string resource; binding any
 * other subtype throws at the cast.
 */
package rogo.iot.module.rogo_app.smart.old.adapter.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

class HeaderItemViewHolder(val binding: HeaderDeviceItemBinding) :
    RogoViewHolder<OldSmartUIItem>(binding.root) {

    override fun onBind(item: OldSmartUIItem) {
        super.onBind(item)
        val header = item as OldSmartUIItem.Title
        binding.txtTitle.setText(header.titleRes)
    }
}
