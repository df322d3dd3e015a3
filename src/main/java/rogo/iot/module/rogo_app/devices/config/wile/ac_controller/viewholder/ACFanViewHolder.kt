/*
 * Binds a Fan row: it shows the fan option's title and icon and keeps a checkbox in step with the
 * item's state, 1 for checked and 0 for unchecked. User taps write straight back into the item, so
 * the list's items carry the choices.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.ACFeatureType
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFanItemBinding

class ACFanViewHolder(val binding: AcControllerFanItemBinding, onItemClick: (UIItem) -> Unit) : ACControllerViewHolder(binding, onItemClick) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
        val itemCapFan = item as ACFeatureType.Fan

        binding.txtLabel.setText(itemCapFan.acProtocol.title)
        binding.imgIcon.setImageResource(itemCapFan.acProtocol.icon)
        // Holders are reused, so the old listener would still point at the previous item; it is
        // cleared before the box is set from this item.
        binding.ckbSelect.setOnCheckedChangeListener(null)
        binding.ckbSelect.isChecked = itemCapFan.state == 1

        // A tap anywhere on the row flips the box, for example from state 1 to unchecked and state
        // 0.
        binding.root.setPreventDoubleClick {
            binding.ckbSelect.isChecked = !binding.ckbSelect.isChecked
            itemCapFan.state = if (binding.ckbSelect.isChecked) 1 else 0
        }

        // Attached only after the initial check is set, so binding never writes into the item.
        binding.ckbSelect.setOnCheckedChangeListener { _, isChecked ->
            itemCapFan.state = if (isChecked) 1 else 0
        }
    }
}
