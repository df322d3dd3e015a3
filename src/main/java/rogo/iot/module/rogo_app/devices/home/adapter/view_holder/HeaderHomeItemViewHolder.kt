/*
 * Binds a header row, showing its text title or, when that is empty, its string resource.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.HeaderItem
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

class HeaderHomeItemViewHolder(val binding: HeaderDeviceItemBinding) :
    RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        // The cast throws if the adapter hands this holder any other UIItem type.
        item as HeaderItem
        if (item.title.isEmpty()) binding.txtTitle.setText(item.resTitle)
        else binding.txtTitle.setText(item.title)
    }
}
