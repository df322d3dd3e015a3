/*
 * Binds a header row's title, showing the literal title when it is non-empty and otherwise the
 * string resource resTitle.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.entity.HeaderItem
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

class HeaderItemViewHolder(
    val binding: HeaderDeviceItemBinding
) : RogoViewHolder<UIItem>(binding.root) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
        // The cast throws for any item that is not a HeaderItem.
        item as HeaderItem
        if (item.title.isEmpty()) {
            binding.txtTitle.setText(item.resTitle)
        } else {
            binding.txtTitle.text = item.title
        }
    }
}
