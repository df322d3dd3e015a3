/*
 * Binds a single-element trigger target as one row, where a tap anywhere on the row selects the
 * device's first element. The row can be selected, and stays fully opaque, only while the item has
 * no disabled elements. Any disabled element dims the whole row and blocks the tap.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

class TargetNormalViewHolder(
    val binding: TargetNormalItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        binding.root.setPreventDoubleClick {
            currentItem?.let {
                // Unlike the per-element base check, any entry in disableElements blocks the tap,
                // whichever element it names.
                if (currentItem!!.disableElements.isEmpty()) {
                    handleElements(it.device.elementIds[0])
                }
            }
        }
        binding.cbDevice.gone()
    }

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtDeviceTitle.text = item.device.label
        // A null or blank groupId shows the no_group_set_yet text; otherwise the label of the
        // group from GroupHelper is shown.
        binding.txtDeviceDesc.text = if (item.device.groupId.isNullOrBlank()) {
            binding.root.context.getString(R.string.no_group_set_yet)
        } else {
            val group = groupHelpers.getGroup(item.device.groupId)
            group.label
        }
        setAlpha()
    }

    override fun setAlpha() {
        super.setAlpha()
        val alpha = if (currentItem!!.disableElements.isNotEmpty()) ALPHA_DISABLE else ALPHA_ENABLE
        binding.imgDevice.alpha = alpha
        binding.txtDeviceDesc.alpha = alpha
        binding.txtDeviceTitle.alpha = alpha
        binding.cbDevice.alpha = alpha
    }
}
