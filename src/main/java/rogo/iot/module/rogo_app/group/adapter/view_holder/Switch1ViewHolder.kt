/*
 * Row holder for a single-button switch: a tap on the row or its check box toggles the device's
 * first element, which the base class writes into the item. The row shows the product image, the
 * device label, and either the group name or a no-group text. setAlpha hides the box and dims the
 * row when that element cannot be chosen.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

class Switch1ViewHolder(
    isItemSelected: Boolean,
    private val binding: TargetNormalItemBinding,
    onItemSelected: (GroupDeviceTarget.Device) -> Unit
) : GroupTargetViewHolder(isItemSelected, binding, onItemSelected) {
    private val groupHelpers: GroupHelper = GroupHelper()
    /**
     * Set while onSetSelectedState writes the box, so the checked listener ignores that change.
     */
    private var isSettingState: Boolean = false

    init {
        binding.root.setPreventDoubleClick {
            currentItem?.let {
                // Locked or ignored elements leave the box as it is.
                if (!isElementCanSelect(it.device.elementIds[0])) return@let
                binding.cbDevice.isChecked = !binding.cbDevice.isChecked
                // The box's new state decides the action: unchecked means remove.
                handleElements(it.device.elementIds[0], !binding.cbDevice.isChecked)
            }
        }

        binding.cbDevice.setOnCheckedChangeListener { btn, isChecked ->
            if (isSettingState) return@setOnCheckedChangeListener
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0], !isChecked)
                } else {
                    // A blocked element is forced back to unchecked.
                    btn.isChecked = false
                }
            }
        }
    }

    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)

        binding.run {
            root.context.run {
                imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
                txtDeviceTitle.text = item.device.label
                // A blank or null groupId shows the no-group text; otherwise GroupHelper looks up
                // the group by id for its label.
                txtDeviceDesc.text =
                    if (item.device.groupId.isNullOrBlank()) this.getString(R.string.no_group_set_yet)
                    else groupHelpers.getGroup(item.device.groupId).label
            }
        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        isSettingState = true
        binding.cbDevice.isChecked = isItemSelected
        isSettingState = false
    }

    override fun setAlpha() {
        super.setAlpha()

        binding.run {
            currentItem?.let {
                // Selectable rows keep full opacity (1.0) and show the box; others drop to 0.5
                // with the box gone.
                val alpha: Float =
                    if (isElementCanSelect(it.device.elementIds[0])) {
                        cbDevice.show()
                        ALPHA_ENABLE
                    } else {
                        cbDevice.gone()
                        ALPHA_DISABLE
                    }

                imgDevice.alpha = alpha
                txtDeviceTitle.alpha = alpha
                txtDeviceDesc.alpha = alpha
            }
        }
    }
}
