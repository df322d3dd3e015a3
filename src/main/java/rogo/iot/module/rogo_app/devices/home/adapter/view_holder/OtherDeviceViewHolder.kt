/*
 * Binds a home card for a single device outside the grouped kinds, using the device's own label as
 * the title.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.rogo_app_ui.databinding.OtherDeviceItemBinding

class OtherDeviceViewHolder(val binding: OtherDeviceItemBinding) : RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as GroupDeviceItem.Other
        with(binding) {
            item.backgroundRes?.let {
                root.setBackgroundResource(it)
            }
            item.iconRes?.let {
                imgDevice.setImageResource(it)
            }
            // Here the resource title goes into the description view, while the title view gets
            // the device label below.
            item.titleRes?.let {
                txtDeviceDescription.setText(it)
            }
            txtDeviceTitle.setText(item.device.label)
        }
    }
}
