/*
 * Shows one device row in a command-target list: binding fills in the icon, label and group text,
 * then dims the row and hides its checkbox when selectedState is 255. Row clicks and checkbox
 * changes both call handleElements with the device's first element id and the inverse of the
 * checked state. A selectedState of 255 blocks toggling from the row and from the checkbox.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

class TargetNormalViewHolder(
    isSingleSelection: Boolean = false,
    val binding: TargetNormalItemBinding,
    onItemSelected: (device: TargetInfo.Device) -> Unit
) : CmdTargetViewHolder(isSingleSelection, binding, onItemSelected) {
    /**
     * Turns a device's groupId into the group whose label is shown as the description.
     */
    private val groupHelpers = GroupHelper()

    init {
        // selectedState 255 marks an item that can't be toggled
        binding.root.setPreventDoubleClick {
            val item = currentItem ?: return@setPreventDoubleClick
            if (item.selectedState == 255) return@setPreventDoubleClick
            binding.cbDevice.isChecked = !binding.cbDevice.isChecked
            // elementIds must hold at least one entry, and only the first element is passed on.
            handleElements(item.device.elementIds[0], binding.cbDevice.isChecked.not())
        }

        binding.cbDevice.setOnCheckedChangeListener { _, isChecked ->
            val item = currentItem ?: return@setOnCheckedChangeListener
            if (item.selectedState == 255) {
                // Puts the checkbox back to its previous state, so a locked item stays unchanged.
                binding.cbDevice.isChecked = isChecked.not()
            } else {
                handleElements(item.device.elementIds[0], isChecked.not())
            }
        }
    }

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtDeviceTitle.text = item.device.label

        // A null groupId and a blank groupId both fall back to the no-group text, and only a
        // non-blank id is looked up.
        binding.txtDeviceDesc.text = item.device.groupId?.let { groupId ->
            if (groupId.isBlank()) {
                binding.root.context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.device.groupId).label
            }
        } ?: run {
            binding.root.context.getString(R.string.no_group_set_yet)
        }
        // setAlpha reads currentItem with !!, so it throws if it is called before an item is
        // bound.
        setAlpha()
    }

    override fun setAlpha() {
        super.setAlpha()
        // For example, selectedState 255 gives alpha 0.5 on all four views and a gone checkbox,
        // and any other value gives 1 and a visible checkbox.
        val alpha = if (currentItem!!.selectedState == 255) {
            binding.cbDevice.gone()
            0.5F
        } else {
            binding.cbDevice.show()
            1F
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
