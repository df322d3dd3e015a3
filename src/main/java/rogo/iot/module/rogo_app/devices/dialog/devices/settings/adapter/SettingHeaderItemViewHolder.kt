/*
 * Writes the title of a settings section into its row, and only for SettingHeaderItem values.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingHeaderItem

/**
 * Section title of the settings list; it takes no clicks.
 */
class SettingHeaderItemViewHolder(val binding: SettingHeaderItemBinding) :
    ISettingsViewHolder(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        // Any other UIItem leaves the row's text unchanged from its previous bind.
        if (item is SettingHeaderItem) {
            binding.txtTitle.text = item.title
        }
    }
}
