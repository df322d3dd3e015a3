/*
 * Shows a three-button switch device as a trigger-target row. onBind fills in the icon, the title,
 * the group line and up to three button labels. setAlpha dims each button row whose element
 * isElementCanSelect rejects, and dims the header when no element passes. Each tap on btn1 to btn3
 * flips the matching hidden checkbox and sends that element id to handleElements, but only for
 * selectable elements. The click handlers and setAlpha all read currentItem at the moment they
 * run, not a value captured at bind time.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import android.view.View
import android.widget.TextView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding

class Switch3ViewHolder(
    private val binding: TargetSwitch3ItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        val context = binding.root.context
        binding.apply {
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank groupId shows the no-group string. Otherwise the label comes from
            // groupHelpers, which is set up when the object is built, even though it is declared
            // further down.
            txtSwitchDesc.text = item.device.groupId.let {
                if (it.isNullOrBlank()) {
                    context.getString(R.string.no_group_set_yet)
                } else {
                    groupHelpers.getGroup(it).label
                }
            }

            val listText = listOf<TextView>(
                txtEle1, txtEle2, txtEle3
            )
            // Labels are placed by position in listText, so the device must have at most three
            // element ids. A missing or blank label becomes the button string plus the 1-based
            // index, so the third element shows the button text followed by " 3".
            item.device.elementIds.forEachIndexed { index, eleId ->
                val textView = listText[index]
                textView.text = item.device.elementInfos[eleId]?.label.let {
                    if (it.isNullOrBlank()) {
                        context.getText(R.string.button)
                            .toString() + " ${index + 1}"
                    } else {
                        item.device.elementInfos[eleId]?.label
                    }
                }
            }

        }
    }

    private val groupHelpers: GroupHelper = GroupHelper()
    /**
     * Rows are paired with element ids by index: cbBtn1, txtEle1 and imgBtn1 belong to
     * elementIds[0], and so on.
     */
    override fun setAlpha() {
        super.setAlpha()
        val listEle = listOf<Array<View>>(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
        )
        val currentItem = currentItem
        if (currentItem != null) {
            var alpha = 0.5f
            var removeEles = true
            // A selectable element gives its row alpha 1 and clears removeEles. An unselectable
            // one gives its row 0.5. Rows past the end of elementIds are left as they are.
            for (ele in currentItem.device.elementIds.indices) {
                if (isElementCanSelect(currentItem.device.elementIds[ele])) {
                    removeEles = false
                    alpha = 1f
                } else {
                    alpha = 0.5f
                }
                listEle[ele].forEach { view ->
                    view.alpha = alpha
                }
            }
            // For example, with elementIds [a, b, c] and only c selectable, rows one and two are
            // 0.5 and row three and the header are 1. With none selectable, or with no ids at all,
            // the header drops to 0.5.
            if (removeEles) {
                binding.apply {
                    imgSwitch.alpha = 0.5f
                    txtSwitchTitle.alpha = 0.5f
                    txtSwitchDesc.alpha = 0.5f
                }
            } else {
                binding.apply {
                    imgSwitch.alpha = 1f
                    txtSwitchTitle.alpha = 1f
                    txtSwitchDesc.alpha = 1f
                }
            }
        }
    }

    init {
        binding.btn1.setPreventDoubleClick {
            val currentItem = currentItem
            if (currentItem != null) {
                if (isElementCanSelect(currentItem.device.elementIds[0])) {
                    // The checkbox flips before handleElements runs, so its isChecked follows
                    // every accepted tap even though the box is not visible.
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    handleElements(currentItem.device.elementIds[0])
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            val currentItem = currentItem
            if (currentItem != null) {
                if (isElementCanSelect(currentItem.device.elementIds[1])) {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                    handleElements(currentItem.device.elementIds[1])
                }
            }
        }
        // btn3 reads elementIds[2], so it needs a third element id on the bound device.
        binding.btn3.setPreventDoubleClick {
            val currentItem = currentItem
            if (currentItem != null) {
                if (isElementCanSelect(currentItem.device.elementIds[2])) {
                    binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
                    handleElements(currentItem.device.elementIds[2])
                }
            }
        }

        // The checkboxes are hidden after the listeners are attached, and the handlers keep
        // toggling their isChecked while they are hidden.
        binding.cbBtn3.gone()
        binding.cbBtn2.gone()
        binding.cbBtn1.gone()
    }
}
