/*
 * Binds a home card for a normal device group. Background, icon and title are set only when their
 * resource ids are non-null, and the group's device count is always written.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.rogo_app_ui.databinding.NormalDeviceItemBinding

class NormalDeviceViewHolder(val binding: NormalDeviceItemBinding) : RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as GroupDeviceItem.Normal
        with(binding) {
            item.backgroundRes?.let {
                root.setBackgroundResource(it)
            }
            item.iconRes?.let {
                imgDevice.setImageResource(it)
            }
            item.titleRes?.let {
                txtDeviceTitle.setText(it)
            }
            // A group of five devices shows "5", and an empty group shows "0".
            txtCount.setText(item.devices.size.toString())
        }
    }
}
