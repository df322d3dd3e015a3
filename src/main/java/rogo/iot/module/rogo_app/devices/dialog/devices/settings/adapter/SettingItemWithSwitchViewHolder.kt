/*
 * Binds a settings row that pairs an icon, a title and a description with a SwitchView. Toggling
 * the switch reports BoolValue with the new state, while tapping the row reports OnClickValue.
 * Both carry the bound item's id and its item, and both are skipped when the bound item is of
 * another type.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.databinding.SettingItemWithSwitchBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItemWithSwitch

class SettingItemWithSwitchViewHolder(private val binding: SettingItemWithSwitchBinding) :
    ISettingsViewHolder(binding.root) {

    init {
        binding.swSetting.setSwitchViewListener(object : SwitchView.SwitchViewListener {
            override fun onSwitchChange(enable: Boolean) {
                if (currentItem is SettingItemWithSwitch)
                    onItemClickListener(
                        (currentItem as SettingItemWithSwitch).id, SettingDataType.BoolValue(
                            enable,
                            (currentItem as SettingItemWithSwitch).item
                        )
                    )
            }
        })
        binding.root.setPreventDoubleClick {
            if (currentItem is SettingItemWithSwitch)
                onItemClickListener(
                    (currentItem as SettingItemWithSwitch).id,
                    SettingDataType.OnClickValue((currentItem as SettingItemWithSwitch).item)
                )
        }
    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        if (item is SettingItemWithSwitch) {
            binding.imgDeviceSetting.setImageResource(item.img)
            binding.txtTitle.setText(item.title)
            binding.txtDesc.setText(item.desc)
            // The switch is set from isEnable on every bind, so the shown state follows the model.
            binding.swSetting.setEnable(item.isEnable)
        }
    }

    /**
     * Only info[0] is read, as the new description. The switch is reset from item.isEnable, so
     * callers must update that flag before refreshing, and the item must be a
     * SettingItemWithSwitch or the cast fails.
     */
    override fun onRefreshItem(item: UIItem, vararg info: String?) {
        binding.txtDesc.setText(info[0])
        binding.swSetting.setEnable((item as SettingItemWithSwitch).isEnable)
    }
}
