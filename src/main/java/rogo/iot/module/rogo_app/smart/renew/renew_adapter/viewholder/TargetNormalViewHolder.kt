/*
 * Binds a device row in a target picker: product image, label, and a subtitle showing either the
 * device's group or the command already set on its first element. In multi-choice mode a checkbox
 * reports ticks for that element; otherwise tapping the row registers it. Rows holding commands
 * are dimmed, and setAlpha reapplies that dimming to each child view after the base pass.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

internal class TargetNormalViewHolder(private val binding: TargetNormalItemBinding, private val isMultiChoice: Boolean,
                                      onSelectDevice: (TargetInfo.Device, Boolean) -> Unit
) : DevSelectionViewHolder(binding, onSelectDevice) {

    override fun onBind(item: TargetInfo) {
        // The cast assumes this holder is only bound to device targets; any other TargetInfo
        // throws ClassCastException here.
        val item = item as TargetInfo.Device
        // Checkbox visibility and row alpha are reset first because a recycled row may still carry
        // the state of a previously bound device.
        binding.cbDevice.gone()
        itemView.alpha = 1f

        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtDeviceTitle.text = item.device.label

        if (isMultiChoice) {
            binding.cbDevice.show()
            binding.cbDevice.setOnCheckedChangeListener { _, isChecked ->
                multiChoiceElement(item.device.elementIds[0], isChecked)
            }
        }

        // With no commands the subtitle falls back to the group label, or to the no-group string
        // when groupId is null or blank.
        if (item.smartCmds.isEmpty()) {
            binding.txtDeviceDesc.text = if (item.device.groupId.isNullOrBlank()) {
                binding.root.context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.device.groupId).label
            }
        } else {
            // If the map has no command for the first element id, run is skipped and the subtitle
            // keeps whatever text it already had.
            val cmd = item.smartCmds[item.device.elementIds[0]]
            cmd?.run {
                binding.txtDeviceDesc.text = getCmdTypeName(
                    context,
                    DeviceValue.getValue(cmd) ?: DeviceValue.Power(true, 0),
                    delay
                )

                if (isMultiChoice) {
                    itemView.alpha = 0.5f
                    binding.cbDevice.gone()
                }
            }
        }

        if (!isMultiChoice) {
            itemView.setPreventDoubleClick {
                registerElement(item.device.elementIds[0])
            }
        }

        super.onBind(item)
    }


    override fun setAlpha() {
        super.setAlpha()
        val alpha = if ((currentItem as TargetInfo.Device).smartCmds.isNotEmpty()) 0.5f else 1f
        if (isMultiChoice) binding.cbDevice.show(alpha == 0.5f)
        binding.imgDevice.alpha = alpha
        binding.txtDeviceDesc.alpha = alpha
        binding.txtDeviceTitle.alpha = alpha
        binding.cbDevice.alpha = alpha
    }
}
