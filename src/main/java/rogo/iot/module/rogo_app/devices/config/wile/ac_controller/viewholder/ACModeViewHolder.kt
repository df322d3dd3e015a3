/*
 * Binds a Mode row: the mode's title and icon, a checkbox that selects the mode, and a sub-panel
 * with two boxes that allow temperature and fan for that mode. Every listener is first removed,
 * then each box is set from the item, and only then are new listeners attached. Because of this
 * order, filling the views never changes the item. After that, each tap on a row or a box writes
 * back into the item: state as 1 or 0, and the two allow flags as booleans.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.ACFeatureType
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.AcControllerItemBinding
import rogo.iot.module.core.utils.show

class ACModeViewHolder(val binding: AcControllerItemBinding, onItemClick: (UIItem) -> Unit) : ACControllerViewHolder(binding, onItemClick) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
        val itemCapMode = item as ACFeatureType.Mode
        binding.txtMode.setText(itemCapMode.acProtocol.title)
        binding.imgIconMode.setImageResource(itemCapMode.acProtocol.icon)
        // All three boxes drop the listeners left from an earlier bind before they are set from
        // this item.
        binding.ckbSelectMode.setOnCheckedChangeListener(null)
        binding.ckbAllowTemp.setOnCheckedChangeListener(null)
        binding.ckbAllowFan.setOnCheckedChangeListener(null)
        binding.ckbSelectMode.isChecked = itemCapMode.state == 1
        binding.ckbAllowTemp.isChecked = itemCapMode.isAllowTemp
        binding.ckbAllowFan.isChecked = itemCapMode.isAllowFan
        binding.llSelectFeature.show(itemCapMode.state != 1)

        // Flipping the box also fires the listener set at 117 once it is attached. For example, a
        // tap on an unchecked row checks the box, expands the panel and sets state to 1.
        binding.llSelectMode.setPreventDoubleClick {
            binding.ckbSelectMode.isChecked = !binding.ckbSelectMode.isChecked
            if (binding.ckbSelectMode.isChecked) {
                expand(binding.llSelectFeature)
            } else collapse(binding.llSelectFeature)

            itemCapMode.state = if (binding.ckbSelectMode.isChecked) 1 else 0
        }

        // A tap on the box itself changes state and expands or collapses the sub-panel to match.
        binding.ckbSelectMode.setOnCheckedChangeListener { _, isChecked ->
            itemCapMode.state = if (isChecked) 1 else 0
            if (isChecked) {
                expand(binding.llSelectFeature)
            } else collapse(binding.llSelectFeature)

        }

        // A tap on the temperature row flips its box and copies the new value into isAllowTemp.
        binding.llAllowTemp.setPreventDoubleClick {
            binding.ckbAllowTemp.isChecked = !binding.ckbAllowTemp.isChecked
            itemCapMode.isAllowTemp = binding.ckbAllowTemp.isChecked
        }

        binding.ckbAllowTemp.setOnCheckedChangeListener { _, isChecked ->
            itemCapMode.isAllowTemp = isChecked
        }

        // The fan row works the same way and copies the value into isAllowFan.
        binding.llAllowFan.setPreventDoubleClick {
            binding.ckbAllowFan.isChecked = !binding.ckbAllowFan.isChecked
            itemCapMode.isAllowFan = binding.ckbAllowFan.isChecked
        }

        binding.ckbAllowFan.setOnCheckedChangeListener { _, isChecked ->
            itemCapMode.isAllowFan = isChecked
        }
    }
}
