/*
 * Binds a SettingItem.Normal row by filling its icon, title and description from the item's
 * resource values, and reports a tap by passing the bound item's id to that item's onItemClick.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.databinding.NormalSettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.settings.entities.SettingItem

class NormalSettingItemViewHolder(
    val binding: NormalSettingItemBinding,
) : RogoViewHolder<SettingItem>(binding.root) {
    init {
        // Set once per holder, so the click reads currentItem at tap time and does nothing when
        // the holder is showing another kind of item.
        binding.root.setPreventDoubleClick {
            (currentItem as? SettingItem.Normal)?.apply {
                onItemClick.invoke(id)
            }
        }
    }

    override fun onBind(item: SettingItem) {
        super.onBind(item)
        if (item is SettingItem.Normal) {
            binding.imgSetting.setImageResource(item.img)
            binding.txtTitle.setText(item.title)
            binding.txtDesc.setText(item.desc)
        }
    }
}
