/*
 * Shows one device as a selectable trigger target, with its image, label and group name, and
 * selects its first element when the row is tapped. The selection and the selectable check come
 * from TriggerTargetViewHolder. This class hides the checkbox and dims the image and texts when
 * the first element cannot be selected.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

class Switch1ViewHolder(
    private val binding: TargetNormalItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        binding.root.setPreventDoubleClick {
            // Only elementIds[0] is used, so the device must have at least one element id. Taps
            // are ignored when that element cannot be selected.
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[0])) {
                    handleElements(item.device.elementIds[0])
                }
            }
        }
        binding.cbDevice.gone()
    }

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        val context = binding.root.context
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtDeviceTitle.text = item.device.label
        // A null, empty or whitespace-only groupId shows the no-group text instead of looking up a
        // group.
        binding.txtDeviceDesc.text = if (item.device.groupId.isNullOrBlank()) {
            context.getString(R.string.no_group_set_yet)
        } else {
            groupHelpers.getGroup(item.device.groupId).label
        }
    }

    override fun setAlpha() {
        super.setAlpha()
        currentItem?.let { item ->
            val alpha = if (isElementCanSelect(item.device.elementIds[0])) 1f else 0.5f
            binding.imgDevice.alpha = alpha
            binding.txtDeviceTitle.alpha = alpha
            binding.txtDeviceDesc.alpha = alpha // not set alpha for check box
        }
    }
}
