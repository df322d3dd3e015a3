/*
 * Binds a home card for a group of lights and switches the whole group on or off. onBind fills the
 * optional background, icon and title, writes a device count and calls getObjState for each device
 * uuid. The buttons are wired once in init and send group power commands through controlHelper.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.event.ControlHelper
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.LightDeviceItemHomeBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class LightDeviceViewHolder(val binding: LightDeviceItemHomeBinding) : RogoViewHolder<UIItem>(binding.root) {
    private val controlHelper = ControlHelper()
    private val stateHelper = StateHelper()

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as GroupDeviceItem.Light
        with(binding) {
            // A null resource id leaves that view's current background, image or text untouched.
            item.backgroundRes?.let {
                root.setBackgroundResource(it)
            }
            item.iconRes?.let {
                imgDevice.setImageResource(it)
            }
            item.titleRes?.let {
                txtDeviceTitle.setText(it)
            }
            // With three devices this reads "3 " followed by the localized device string.
            txtDeviceDescription.setText(item.devices.size.toString() + " " + binding.root.context.resources.getString(R.string.device))
            item.devices.forEach {
                stateHelper.getObjState(it.uuid)
            }
        }
    }

    /**
     * Each listener is set once per holder and reads currentItem at click time instead of
     * capturing an item. It does nothing while currentItem is null.
     */
    init {
        binding.btnOn.setPreventDoubleClick {
            currentItem?.let {
                it as GroupDeviceItem.Light
                controlHelper.controlGroupPower(it.groupId, true, 2)
                ILogR.D("CONTROL_LIGHT ", (it).groupId)
            }
        }
        binding.btnOff.setPreventDoubleClick {
            currentItem?.let {
                it as GroupDeviceItem.Light
                controlHelper.controlGroupPower(it.groupId, false, 2)
                ILogR.D("CONTROL_LIGHT ", (it).groupId)
            }
        }
    }
}
