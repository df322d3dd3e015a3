/*
 * Binds a three-button switch device to a row of a command-target list, so the user can pick
 * single buttons (elements) of that device. Listeners set once in init route each button's toggle
 * to the inherited handleElements, but only when isElementCanSelect allows it. onBind fills the
 * image, title, group label and button labels. onSetSelectedState syncs the checkboxes from
 * currentItem.elements while isUpdatingCheckState mutes the listeners, and setAlpha hides and dims
 * the buttons that can't be selected. Element index i of elementIds maps to the i-th of three view
 * sets.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding

class Switch3ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding: TargetSwitch3ItemBinding,
    onItemSelected: (TargetInfo.Device) -> Unit
) : CmdTargetViewHolder(isSingleSelection, binding, onItemSelected) {
    /**
     * Used only in onBind, to look up the label of the device's group.
     */
    private val groupHelpers = GroupHelper()

    /**
     * True only while onSetSelectedState writes isChecked, so those programmatic changes don't
     * reach handleElements through the checkbox listeners.
     */
    private var isUpdatingCheckState = false

    init {
        // A tap on the button area flips the checkbox itself, then passes the inverse of the new
        // state to handleElements, as the checkbox listener does. Taps on an element that can't be
        // selected are ignored.
        binding.btn1.setPreventDoubleClick {
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[0])) {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    handleElements(device.elementIds[0], !binding.cbBtn1.isChecked)
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[1])) {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                    handleElements(device.elementIds[1], !binding.cbBtn2.isChecked)
                }
            }
        }
        binding.btn3.setPreventDoubleClick {
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[2])) {
                    binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
                    handleElements(device.elementIds[2], !binding.cbBtn3.isChecked)
                }
            }
        }

        // Covers taps made directly on the checkbox; if the element can't be selected, the box is
        // forced back to unchecked instead.
        binding.cbBtn1.setOnCheckedChangeListener { it, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[0])) {
                    handleElements(device.elementIds[0], !isChecked)
                } else {
                    it.isChecked = false
                }
            }
        }
        binding.cbBtn2.setOnCheckedChangeListener { it, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[1])) {
                    handleElements(device.elementIds[1], !isChecked)
                } else {
                    it.isChecked = false
                }
            }
        }
        binding.cbBtn3.setOnCheckedChangeListener { it, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.apply {
                if (isElementCanSelect(device.elementIds[2])) {
                    handleElements(device.elementIds[2], !isChecked)
                } else {
                    it.isChecked = false
                }
            }
        }
    }

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        val ctx = binding.root.context
        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtSwitchTitle.text = item.device.label

        // A null or blank groupId shows a placeholder string and skips the GroupHelper lookup.
        binding.txtSwitchDesc.text =
            if (item.device.groupId.isNullOrBlank()) ctx.getString(R.string.no_group_set_yet) else groupHelpers.getGroup(
                item.device.groupId
            ).label


        // An element with a null or blank label falls back to the button string plus its 1-based
        // position, so index 1 shows that string followed by 2.
        val btnViews = listOf(binding.txtEle1, binding.txtEle2, binding.txtEle3)
        item.device.elementIds.forEachIndexed { index, eleId ->
            btnViews[index].text = item.device.elementInfos[eleId]?.label.let {
                if (it.isNullOrBlank()) "${ctx.getText(R.string.button)} ${index + 1}"
                else item.device.elementInfos[eleId]?.label
            }
        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val cbViews = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3)
        isUpdatingCheckState = true
        // A box ends up checked only when the whole item is selected and its element is in
        // currentItem.elements, so deselecting the item clears every box. currentItem must already
        // be set here.
        currentItem!!.device.elementIds.forEachIndexed { index, elementId ->
            cbViews[index].isChecked =
                currentItem!!.elements.contains(elementId) && isItemSelected
        }
        // Reset after the loop so that later user taps reach the listeners again.
        isUpdatingCheckState = false
    }

    /**
     * For each element, a selectable one gets alpha 1 and a visible checkbox (the first view of
     * its group), and any other gets alpha 0.5 and a hidden checkbox.
     */
    override fun setAlpha() {
        super.setAlpha()
        val btnGroups = listOf(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
        )

        // Stays true only if no element passes isElementCanSelect, which includes an empty
        // elementIds list.
        var isUnavailable = true
        currentItem?.apply {
            device.elementIds.forEachIndexed { index, eleId ->
                val alpha: Float
                if (isElementCanSelect(eleId)) {
                    isUnavailable = false
                    alpha = 1f
                    btnGroups[index].first().show()
                } else {
                    alpha = 0.5f
                    btnGroups[index].first().gone()
                }
                btnGroups[index].forEach {
                    it.alpha = alpha
                }
            }

            // Dim the whole switch when none of its buttons can be selected
            if (isUnavailable) {
                binding.imgSwitch.alpha = 0.5f
                binding.txtSwitchTitle.alpha = 0.5f
                binding.txtSwitchDesc.alpha = 0.5f
            } else {
                binding.imgSwitch.alpha = 1f
                binding.txtSwitchTitle.alpha = 1f
                binding.txtSwitchDesc.alpha = 1f
            }
        }
    }
}
