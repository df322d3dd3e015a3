/*
 * Binds a section title row of the device settings list: binding an item only copies its title
 * into the row's text view, and the row sets no click handling.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.devices.dialog.settings.entities.SettingItem
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

/**
 * Section title of the device settings; it takes no clicks.
 */
class SettingTitleViewHolder(
    val binding: HeaderDeviceItemBinding,
) : RogoViewHolder<SettingItem>(binding.root) {

    override fun onBind(item: SettingItem) {
        super.onBind(item)
        binding.txtTitle.text = item.title
    }
}
