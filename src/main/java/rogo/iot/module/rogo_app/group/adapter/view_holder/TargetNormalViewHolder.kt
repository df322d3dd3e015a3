/*
 * Shows one device row in a group-target list and lets the user toggle its checkbox by tapping the
 * row or the box. Whether the row can be selected depends only on the device's first element id,
 * checked through isElementCanSelect. A row that cannot be selected hides its checkbox and is
 * drawn at half opacity. onBind fills the image, the label and the group name, then refreshes that
 * state through setAlpha.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

class TargetNormalViewHolder(
    isSingleSelection: Boolean = false,
    val binding: TargetNormalItemBinding,
    onItemSelected: (entity: GroupDeviceTarget.Device) -> Unit
) : GroupTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        binding.root.setPreventDoubleClick {
            if (currentItem == null) return@setPreventDoubleClick
            // Tapping the row only flips the checkbox, so any change in selection goes through the
            // checked listener below.
            if (!isElementCanSelect(currentItem!!.device.elementIds[0])) return@setPreventDoubleClick
            binding.cbDevice.isChecked = !binding.cbDevice.isChecked
        }
        // This listener also fires when onSetSelectedState changes isChecked; handleElements
        // ignores the changes made while binding.
        binding.cbDevice.setOnCheckedChangeListener { _, isSelected ->
            if (currentItem == null) return@setOnCheckedChangeListener
            // If the element cannot be selected, the box is set back to its old state before
            // handleElements can run.
            if (!isElementCanSelect(currentItem!!.device.elementIds[0])) {
                binding.cbDevice.isChecked = !isSelected
                return@setOnCheckedChangeListener
            }
            handleElements(currentItem!!.device.elementIds[0], !isSelected)
        }
    }

    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)
        binding.apply {
            imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtDeviceTitle.text = item.device.label
            // A null or blank groupId shows the "no group" text; any other value is looked up
            // through GroupHelper and its label is shown.
            this.txtDeviceDesc.text = if (item.device.groupId.isNullOrBlank()) {
                root.context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.device.groupId).label
            }
        }
        setAlpha()
    }

    override fun setAlpha() {
        super.setAlpha()
        val alpha: Float
        // currentItem must be set and must hold at least one element id; onBind calls this only
        // after super.onBind.
        if (!isElementCanSelect(currentItem!!.device.elementIds[0])) {
            binding.cbDevice.gone()
            alpha = 0.5f
        } else {
            binding.cbDevice.show()
            alpha = 1f
        }
        binding.imgDevice.alpha = alpha
        binding.txtDeviceDesc.alpha = alpha
        binding.txtDeviceTitle.alpha = alpha
        binding.cbDevice.alpha = alpha
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        binding.cbDevice.isChecked = isItemSelected
    }
}
