/*
 * Shows a four-button switch device as one row in a list of trigger targets. onBind fills in the
 * product image, label, group name and a name for each element. Each button click flips that
 * element's checkbox and passes the element id to the inherited handleElements. setAlpha dims the
 * rows of elements that cannot be selected, and dims the header when none of them can. Click
 * handlers read currentItem, so they do nothing until an item has been bound.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import android.content.Context
import android.view.View
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding

class Switch4ViewHolder(
    private val binding: TargetSwitch4ItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    /**
     * Used only to look up the group label for the bound device's groupId in onBind.
     */
    private val groupHelpers = GroupHelper()

    init {
        // Button N works with entry N−1 of elementIds. The checkbox is flipped before
        // handleElements runs, and only when isElementCanSelect allows that element.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    handleElements(it.device.elementIds[0])
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                    handleElements(it.device.elementIds[1])
                }
            }
        }
        binding.btn3.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[2])) {
                    binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
                    handleElements(it.device.elementIds[2])
                }
            }
        }
        binding.btn4.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[3])) {
                    binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
                    handleElements(it.device.elementIds[3])
                }
            }
        }

        // The checkboxes are hidden from the start, yet their checked state still flips with every
        // accepted click.
        binding.cbBtn4.gone()
        binding.cbBtn3.gone()
        binding.cbBtn2.gone()
        binding.cbBtn1.gone()
    }

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)

        val context = binding.root.context

        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtSwitchTitle.text = item.device.label

        // A null or blank groupId shows the placeholder string. Otherwise the !! cannot fail,
        // because isNullOrBlank has already ruled out null.
        binding.txtSwitchDesc.text =
            if (item.device.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet)
            else groupHelpers.getGroup(item.device.groupId!!).label

        // Labels are matched to text views by position. If the element at index 1 has a blank
        // label, its view shows the button string followed by 2.
        for ((i, e) in item.device.elementIds.withIndex()) {
            listOf(
                binding.txtEle1,
                binding.txtEle2,
                binding.txtEle3,
                binding.txtEle4
            )[i].text = if (item.device.elementInfos[e]?.label.isNullOrBlank())
                "${context.getText(R.string.button)} ${i + 1}"
            else item.device.elementInfos[e]?.label
        }
    }

    override fun setAlpha() {
        super.setAlpha()

        // Each row holds the checkbox, name and icon of one element, in the same order as
        // elementIds.
        val des = listOf(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            arrayOf(binding.cbBtn4, binding.txtEle4, binding.imgBtn4),
        )

        // Header stays dimmed unless at least one element can be selected
        var alpha = 0x80
        // The alpha flag becomes 0xFF as soon as any element is selectable. With elements [not
        // selectable, selectable], row 1 is drawn at 0.5, row 2 at 1, and the header at 1.
        currentItem?.let {
            for ((i, e) in it.device.elementIds.withIndex()) {
                val canSelect = isElementCanSelect(e)
                des[i].forEach { v ->
                    v.alpha = if (canSelect) {
                        alpha = 0xFF
                        1f
                    } else 0.5f
                }
            }

            // With no bound item, this whole block is skipped and every alpha keeps its previous
            // value.
            if (alpha == 0xFF) {
                binding.imgSwitch.alpha = 1f
                binding.txtSwitchTitle.alpha = 1f
                binding.txtSwitchDesc.alpha = 1f
            } else {
                binding.imgSwitch.alpha = 0.5f
                binding.txtSwitchTitle.alpha = 0.5f
                binding.txtSwitchDesc.alpha = 0.5f
            }
        }
    }
}
