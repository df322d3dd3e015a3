/*
 * Binds a plain settings row with an icon, a title and a description, and reports a tap on its
 * button as OnClickValue wrapping the bound SettingItem's item.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.databinding.SettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItem

class SettingItemViewHolder(val binding: SettingItemBinding) :
    ISettingsViewHolder(binding.root) {

    init {
        binding.btnItemSetting.setPreventDoubleClick {
            val item = (currentItem as SettingItem)
            onItemClickListener(
                item.id,
                SettingDataType.OnClickValue(item.item)
            )
        }

    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        if (item is SettingItem) {
            binding.imgDeviceSetting.setImageResource(item.img)
            binding.txtTitle.setText(item.title)
            binding.txtDesc.setText(item.desc)

        }
    }

    /**
     * Two values replace the title and then the description. Any other count only sets the
     * description from info[0]: both ("Off") and a three-value call change only the description,
     * so at least one value is required.
     */
    override fun onRefreshItem(item: UIItem, vararg info: String?) {
        if (info.size == 2) {
            binding.txtTitle.setText(info[0])
            binding.txtDesc.setText(info[1])
        } else {
            binding.txtDesc.setText(info[0])
        }
    }
}
