/*
 * Binds a home card for a media box group. It sets the optional background, icon and title from
 * resource ids and shows the number of devices in the group as plain digits.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.rogo_app_ui.databinding.PlayboxDeviceItemBinding

class MediaBoxDeviceViewHolder(val binding: PlayboxDeviceItemBinding): RogoViewHolder<UIItem>(binding.root) {


    override fun onBind(item: UIItem) {
        super.onBind(item)
        // Any other UIItem type makes this cast throw, so the adapter must route only MediaBox
        // items here.
        item as GroupDeviceItem.MediaBox
        with(binding){
            item.backgroundRes?.let {
                root.setBackgroundResource(it)
            }
            item.iconRes?.let {
                imgDevice.setImageResource(it)
            }
            item.titleRes?.let {
                txtDeviceTitle.setText(it)
            }
            txtCount.setText(item.devices.size.toString())
        }
    }

}
