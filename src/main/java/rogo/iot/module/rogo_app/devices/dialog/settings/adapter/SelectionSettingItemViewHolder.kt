package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.databinding.SelectionSettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.settings.entities.SettingItem

/**
 * One choice of a selection setting. A tap reports the choice to its Selection, and the checkbox
 * shows whether the Selection holds it.
 */
class SelectionSettingItemViewHolder(
    val binding: SelectionSettingItemBinding,
) : RogoViewHolder<SettingItem>(binding.root) {

    init {
        binding.btnRoot.setPreventDoubleClick {
            (currentItem as? SettingItem.SelectionItem)?.apply {
                onItemSelection.invoke(id)
                binding.cbSelect.isChecked = isItemSelected().invoke(id)
            }
        }
    }

    override fun onBind(item: SettingItem) {
        super.onBind(item)
        if (item is SettingItem.SelectionItem) {
            binding.imgSetting.setImageResource(item.img)
            binding.txtTitle.text = item.title
            binding.txtDesc.text = item.desc
            binding.cbSelect.isChecked = item.isItemSelected().invoke(item.id)
        }
    }
}
