/*
 * Binds a switch/dimmer trigger target with up to five element rows and turns taps on those rows
 * into element selections. init wires each row button to the element at the same position in
 * device.elementIds and hides every checkbox. onBind fills the image, title, group line and row
 * labels, and sets row visibility. setAlpha, which runs during the base onBind, dims the rows
 * whose elements are disabled. Selections go through the base handleElements, which records the
 * element on the current item and reports the item to onItemSelected.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitchDimmerItemBinding
import rogo.iot.module.core.utils.show

class SwitchDimmerViewHolder(
    private val binding: TargetSwitchDimmerItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        // Row n maps to elementIds[n-1]; a tap on a disabled element is ignored, otherwise the
        // element is reported as selected.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0])
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    // Flips the hidden checkbox before reporting the selection.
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
        binding.btn5.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[4])) {
                    binding.cbBtn5.isChecked = !binding.cbBtn5.isChecked
                    handleElements(it.device.elementIds[4])
                }
            }
        }
        // Checkboxes stay hidden in every row; selection is only reported upward through
        // handleElements.
        binding.cbBtn1.gone()
        binding.cbBtn2.gone()
        binding.cbBtn3.gone()
        binding.cbBtn4.gone()
        binding.cbBtn5.gone()
    }

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        val context = binding.root.context
        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtSwitchTitle.text = item.device.label
        // A null or blank groupId shows the no_group_set_yet text instead of looking up a group.
        binding.txtSwitchDesc.text = if (item.device.groupId.isNullOrBlank()) {
            context.getString(R.string.no_group_set_yet)
        } else {
            val group = groupHelpers.getGroup(item.device.groupId)
            group.label
        }

        val texts = listOf(
            binding.txtEle1,
            binding.txtEle2,
            binding.txtEle3,
            binding.txtEle4,
            binding.txtEle5
        )
        // Labels come from elementInfos keyed by element id. A blank or missing label falls back
        // to the R.string.button text plus the 1-based position, with " (Dimmer)" added only for
        // the first element; an unlabeled third element gets that text followed by " 3".
        item.device.elementIds.forEachIndexed { index, element ->
            if (index == 0) {
                texts[index].text = if (item.device.elementInfos[element]?.label == null || item.device.elementInfos[element]?.label.isNullOrBlank()) {
                    "${context.getText(R.string.button)} 1 (Dimmer)"
                } else {
                    item.device.elementInfos[element]?.label ?: ""
                }
            } else {
                texts[index].text = if (item.device.elementInfos[element]?.label == null || item.device.elementInfos[element]?.label.isNullOrBlank()) {
                    "${context.getText(R.string.button)} ${index + 1}"
                } else {
                    item.device.elementInfos[element]?.label ?: ""
                }
            }
        }
        // Button, label and icon of a row are grouped so that all three get the same visibility,
        // decided by whether the row index is past the element count.
        listOf(
            listOf(binding.btn1, binding.txtEle1, binding.imgBtn1),
            listOf(binding.btn2, binding.txtEle2, binding.imgBtn2),
            listOf(binding.btn3, binding.txtEle3, binding.imgBtn3),
            listOf(binding.btn4, binding.txtEle4, binding.imgBtn4),
            listOf(binding.btn5, binding.txtEle5, binding.imgBtn5)
        ).forEachIndexed { index, row ->
            row.forEach { it.show(index >= item.device.elementIds.size) }
        }
    }

    override fun setAlpha() {
        super.setAlpha()
        val items = listOf(
            listOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            listOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            listOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            listOf(binding.cbBtn4, binding.txtEle4, binding.imgBtn4),
            listOf(binding.cbBtn5, binding.txtEle5, binding.imgBtn5)
        )
        // Starts out as disabled and turns enabled as soon as any element is selectable, so the
        // header is dimmed only when no element can be selected.
        var disable = true
        currentItem?.let {
            // Example: elementIds [10, 11, 12] with 10 and 11 disabled gives rows 1 and 2 alpha
            // 0.5, row 3 alpha 1, and an opaque header. An empty elementIds leaves the header
            // dimmed, and with no current item nothing changes.
            it.device.elementIds.forEachIndexed { index, element ->
                val value = if (isElementCanSelect(element)) ALPHA_ENABLE.also { disable = false } else ALPHA_DISABLE
                items[index].forEach {  item ->
                    item.alpha = value
                }
            }
            if (disable) {
                binding.imgSwitch.alpha = ALPHA_DISABLE
                binding.txtSwitchTitle.alpha = ALPHA_DISABLE
                binding.txtSwitchDesc.alpha = ALPHA_DISABLE
            } else {
                binding.imgSwitch.alpha = ALPHA_ENABLE
                binding.txtSwitchTitle.alpha = ALPHA_ENABLE
                binding.txtSwitchDesc.alpha = ALPHA_ENABLE
            }
        }
    }
}
