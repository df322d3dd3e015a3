/*
 * Shows a Speaker group card, applying each optional resource only when it is set and showing the
 * number of devices in the group.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.rogo_app_ui.databinding.PlayboxDeviceItemBinding

class SpeakerDeviceViewHolder(
    val binding: PlayboxDeviceItemBinding,
) : RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        // Throws for any other item type; otherwise it smart-casts item for the lines below.
        item as GroupDeviceItem.Speaker
        item.apply {
            backgroundRes?.let { binding.root.setBackgroundResource(it) }
            iconRes?.let { binding.imgDevice.setImageResource(it) }
            titleRes?.let { binding.txtDeviceTitle.setText(it) }
        }
        binding.txtCount.text = "${item.devices.size}"
    }
}
