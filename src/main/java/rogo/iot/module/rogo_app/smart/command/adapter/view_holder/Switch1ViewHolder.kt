/*
 * Renders a one-element switch device as a checkable row with icon, label and group name, and
 * drives selection of the device's first element id through the base class. Taps on the row flip
 * the checkbox and call handleElements, and the checkbox listener calls it for direct checkbox
 * changes. Both paths first ask isElementCanSelect. setAlpha hides the checkbox and dims the row
 * when that element can't be selected.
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

/**
 * The isItemSelected argument is forwarded as the base class's isSingleSelection flag.
 */
class Switch1ViewHolder(
    isItemSelected: Boolean,
    private val binding: TargetNormalItemBinding,
    onItemSelected: (newData: TargetInfo.Device) -> Unit,
) : CmdTargetViewHolder(isItemSelected, binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        binding.root.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    binding.cbDevice.isChecked = !binding.cbDevice.isChecked
                    // The element is removed when the box ends unchecked and added when it ends
                    // checked.
                    handleElements(it.device.elementIds[0], !binding.cbDevice.isChecked)
                }

            }
        }

        binding.cbDevice.setOnCheckedChangeListener { button, isChecked ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0], !isChecked)
                } else {
                    // A blocked element forces the box back to unchecked, so it can't stay ticked.
                    button.isChecked = false
                }

            }
        }
    }

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        val context = binding.root.context
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtDeviceTitle.text = item.device.label

        // A null or blank groupId shows the no-group text; otherwise the label comes from
        // GroupHelper looking up that id.
        binding.txtDeviceDesc.text = if (item.device.groupId.isNullOrBlank()) {
            context.getString(R.string.no_group_set_yet)
        } else {
            groupHelpers.getGroup(item.device.groupId!!).label
        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        binding.cbDevice.isChecked = isItemSelected
    }

    override fun setAlpha() {
        super.setAlpha()
        val binding = binding
        // With no bound item the method returns before touching any alpha or checkbox visibility.
        val alpha = currentItem?.let {
            if (isElementCanSelect(it.device.elementIds[0])) {
                binding.cbDevice.show()
                ALPHA_ENABLE
            } else {
                binding.cbDevice.gone()
                ALPHA_DISABLE
            }
        } ?: return
        binding.imgDevice.alpha = alpha
        binding.txtDeviceTitle.alpha = alpha
        binding.txtDeviceDesc.alpha = alpha
    }

}
