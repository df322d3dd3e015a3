/*
 * Binds a device's general settings row: it shows the name of the group the device belongs to, and
 * turns button taps into callbacks that carry the item id and a SettingDataType. The group, label
 * and delete buttons each send their own action. The group label is looked up through the SDK
 * group handler both on a full bind and on a refresh.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.GeneralDeviceSettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.GeneralSettingItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogocore.sdk.SmartSdk

class GeneralSettingItemViewHolder(val binding: GeneralDeviceSettingItemBinding) :
    ISettingsViewHolder(binding.root) {
    /**
     * Listeners are attached once here but read currentItem at tap time, so each tap reports
     * whichever GeneralSettingItem is bound then; the casts assume this holder only ever receives
     * that type.
     */
    init {
        binding.btnSettingGroup.setPreventDoubleClick {
            onItemClickListener(
                (currentItem as GeneralSettingItem).id,
                SettingDataType.OnGroupChange((currentItem as GeneralSettingItem).device)
            )
        }

        binding.btnSettingLabel.setPreventDoubleClick {
            onItemClickListener(
                (currentItem as GeneralSettingItem).id,
                SettingDataType.OnLabelChange((currentItem as GeneralSettingItem).device)
            )
        }

        binding.btnSettingScenario.setPreventDoubleClick { }
        binding.btnDeleteSettings.setPreventDoubleClick {
            onItemClickListener(
                (currentItem as GeneralSettingItem).id,
                SettingDataType.OnDeleteDevice
            )
        }
    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        if (item is GeneralSettingItem) {
            // A group id with no matching group, such as a device never assigned one, falls back
            // to the no-group text.
            val group = SmartSdk.groupHandler().get(item.device.groupId)
            if (group != null) {
                binding.txtGroupName.setText(group.label)
            } else {
                binding.txtGroupName.setText(R.string.no_group_set_yet)
            }

        }
    }

    /**
     * info[0] is the new group id and must be present. It updates the shown label and is written
     * back to the item's device, so a later onBind shows the same group.
     */
    override fun onRefreshItem(item: UIItem, vararg info: String?) {
        val group = SmartSdk.groupHandler().get(info[0])

        if (group != null) {
            binding.txtGroupName.setText(group.label)
        } else {
            binding.txtGroupName.setText(R.string.no_group_set_yet)
        }
        if (item is GeneralSettingItem) {
            item.device.groupId = info[0]
        }
    }

    // Clicks are handled by the individual buttons rather than the whole item
    override fun isOnClickByDefault(): Boolean {
        return false
    }
}
