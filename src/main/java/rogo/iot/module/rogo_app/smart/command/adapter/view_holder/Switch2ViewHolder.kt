/*
 * Binds a device target with two elements into a view holder with a two-button layout, and lets
 * the user pick elements through checkboxes or the buttons around them. Picks go to the base
 * class's handleElements, and isElementCanSelect decides which elements can be picked. onBind
 * fills in the texts and then calls setAlpha, which dims the elements that cannot be picked.
 * onSetSelectedState sets the checkboxes from the item's chosen elements while a flag keeps the
 * change listeners quiet.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding

class Switch2ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding: TargetSwitch2ItemBinding,
    onItemSelected: (TargetInfo.Device) -> Unit
): CmdTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    private val groupHelpers = GroupHelper()

    /**
     * True only while onSetSelectedState sets the checkboxes from code, so the listeners return
     * early and do not call handleElements again.
     */
    private var isUpdatingCheckState = false

    init {
        binding.apply {
            cbBtn1.setOnCheckedChangeListener { _, isChecked ->
                if (isUpdatingCheckState) return@setOnCheckedChangeListener
                currentItem?.let { currentItem ->
                    if (isElementCanSelect(currentItem.device.elementIds[0])){
                        // The argument is the inverse of the new checked state, the same value the
                        // row buttons pass.
                        handleElements(currentItem.device.elementIds[0], !isChecked)
                    } else{
                        // Rejects the tick on an element that cannot be picked; an unchanged
                        // checkbox fires no change event, so this does not loop.
                        cbBtn1.isChecked = false
                    }
                }
            }
            cbBtn2.setOnCheckedChangeListener { _, isChecked ->
                if (isUpdatingCheckState) return@setOnCheckedChangeListener
                currentItem?.let { currentItem ->
                    if (isElementCanSelect(currentItem.device.elementIds[1])){
                        handleElements(currentItem.device.elementIds[1], !isChecked)
                    } else{
                        cbBtn2.isChecked = false
                    }
                }
            }

            // If the element cannot be picked, the click does nothing and the checkbox is left as
            // it is.
            btn1.setPreventDoubleClick {
                currentItem?.let { currentItem ->
                    if (isElementCanSelect(currentItem.device.elementIds[0])){
                        cbBtn1.isChecked = !cbBtn1.isChecked
                        handleElements(currentItem.device.elementIds[0], !cbBtn1.isChecked)
                    }
                }
            }

            btn2.setPreventDoubleClick {
                currentItem?.let { currentItem ->
                    if (isElementCanSelect(currentItem.device.elementIds[1])){
                        cbBtn2.isChecked = !cbBtn2.isChecked
                        handleElements(currentItem.device.elementIds[1], !cbBtn2.isChecked)
                    }
                }
            }
        }
    }

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        binding.apply {
            val context = root.context
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank group id shows the "no group" text instead of looking up the group.
            txtSwitchDesc.text = if (item.device.groupId.isNullOrBlank()) {
                context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.device.groupId).label
            }

            val txtEleList = listOf(txtEle1, txtEle2)
            // Each element id is placed by its position in the two-entry view list, so there must
            // be at most two ids. A blank label falls back to the button text and a 1-based
            // number, so the second element becomes "… 2".
            item.device.elementIds.forEachIndexed { index, id ->
                txtEleList[index].text = if (item.device.elementInfos[id]?.label.isNullOrBlank()){
                    "${context.getText(R.string.button)} ${index + 1}"
                } else {
                    item.device.elementInfos[id]?.label
                }
            }
        }
        setAlpha()
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val cbList = listOf(binding.cbBtn1, binding.cbBtn2)

        isUpdatingCheckState = true
        try {
            // Example: the item is selected and its elements hold only the second id, so cbBtn1 is
            // cleared and cbBtn2 is ticked. The finally block clears the flag even if this step
            // throws.
            currentItem!!.device.elementIds.forEachIndexed { i, id ->
                cbList[i].isChecked = currentItem!!.elements.contains(id) && isItemSelected
            }
        } finally {
            isUpdatingCheckState = false
        }
    }

    override fun setAlpha() {
        super.setAlpha()

        val buttonList = listOf(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2)
        )
        var needDisable = true

        // With no item bound, only the base dimming is applied.
        val target = currentItem ?: return

        target.device.elementIds.forEachIndexed { index, id ->
            if (isElementCanSelect(id)) {
                needDisable = false
                // Index 0 of each row is the checkbox. It is shown only for elements that can be
                // picked; otherwise it is hidden and the whole row drops to half alpha.
                buttonList[index][0].show()

                buttonList[index].forEach {
                    it.alpha = 1.0f
                }
            } else {
                buttonList[index][0].gone()

                buttonList[index].forEach {
                    it.alpha = 0.5f
                }
            }
        }

        // Still true only when no element can be picked, and then the header is dimmed as well.
        if (needDisable){
            binding.imgSwitch.alpha = 0.5f
            binding.txtSwitchTitle.alpha = 0.5f
            binding.txtSwitchDesc.alpha = 0.5f
        } else {
            binding.imgSwitch.alpha = 1.0f
            binding.txtSwitchTitle.alpha = 1.0f
            binding.txtSwitchDesc.alpha = 1.0f
        }
    }
}
