/*
 * Binds a Feature row the same way as a fan row: the title and icon come from the feature's
 * protocol, and a checkbox mirrors state as 1 or 0. Taps on the row or on the box write the new
 * value into the item.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.ACFeatureType
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFeatureItemBinding

class ACFeatureViewHolder(val binding: AcControllerFeatureItemBinding, onItemClick: (UIItem) -> Unit) : ACControllerViewHolder(binding, onItemClick) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
        val itemCapFeature = item as ACFeatureType.Feature
        binding.txtLabel.setText(itemCapFeature.acProtocol.title)
        binding.imgIcon.setImageResource(itemCapFeature.acProtocol.icon)
        // The listener is removed before setting isChecked, so a reused holder does not push this
        // item's value into the previously bound item.
        binding.ckbSelect.setOnCheckedChangeListener(null)
        binding.ckbSelect.isChecked = itemCapFeature.state == 1

        // A row tap flips the box and stores 1 when it is now checked, 0 otherwise.
        binding.root.setPreventDoubleClick {
            binding.ckbSelect.isChecked = !binding.ckbSelect.isChecked
            itemCapFeature.state = if (binding.ckbSelect.isChecked) 1 else 0
        }

        binding.ckbSelect.setOnCheckedChangeListener { _, isChecked ->
            itemCapFeature.state = if (isChecked) 1 else 0
        }
    }
}
