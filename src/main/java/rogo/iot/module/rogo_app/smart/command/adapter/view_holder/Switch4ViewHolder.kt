/*
 * Shows a four-button switch device as a command target row, with a label and checkbox for each
 * button element. Row taps and checkbox changes both send an element id and a flag to the
 * inherited handleElements, but only for elements that isElementCanSelect accepts.
 * onSetSelectedState rebuilds the checkboxes from the item's chosen elements while
 * isUpdatingCheckState is set, so those programmatic changes don't feed back into the listeners.
 * setAlpha hides and dims unselectable elements, and dims the header too when no element is
 * selectable. Views are matched to elements by their position in elementIds, indexes 0 to 3.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import android.view.View
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding

class Switch4ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding: TargetSwitch4ItemBinding,
    onItemSelected: (TargetInfo.Device) -> Unit
) : CmdTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    /**
     * Turns the device's group id into that group's label for the description line.
     */
    private val groupHelpers = GroupHelper()

    /**
     * True only inside onSetSelectedState; the checkbox listeners return early while it is set, so
     * restoring state from the item doesn't call handleElements.
     */
    private var isUpdatingCheckState = false

    init {
        // Tapping button 1's row flips its checkbox, then passes element index 0 with the negation
        // of the new checked state; an unchecked box becomes checked, so handleElements gets
        // false. Nothing happens when no item is bound or the element can't be selected. Buttons 2
        // to 4 repeat this for indexes 1 to 3.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    handleElements(it.device.elementIds[0], !binding.cbBtn1.isChecked)
                }
            }
        }

        binding.btn2.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                    handleElements(it.device.elementIds[1], !binding.cbBtn2.isChecked)
                }
            }
        }

        binding.btn3.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[2])) {
                    binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
                    handleElements(it.device.elementIds[2], !binding.cbBtn3.isChecked)
                }
            }
        }

        binding.btn4.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[3])) {
                    binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
                    handleElements(it.device.elementIds[3], !binding.cbBtn4.isChecked)
                }
            }
        }

        // A change on the checkbox itself also passes the negated state. If the element can't be
        // selected, the box is forced back to unchecked, which runs this listener once more with
        // false. The next three listeners do the same for indexes 1 to 3.
        binding.cbBtn1.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0], !isChecked)
                } else {
                    binding.cbBtn1.isChecked = false
                }
            }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    handleElements(it.device.elementIds[1], !isChecked)
                } else {
                    binding.cbBtn2.isChecked = false
                }
            }
        }

        binding.cbBtn3.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[2])) {
                    handleElements(it.device.elementIds[2], !isChecked)
                } else {
                    binding.cbBtn3.isChecked = false
                }
            }
        }

        binding.cbBtn4.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[3])) {
                    handleElements(it.device.elementIds[3], !isChecked)
                } else {
                    binding.cbBtn4.isChecked = false
                }
            }
        }
    }

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        val context = binding.root.context
        with(binding) {
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank group id skips the group lookup and shows the "no group set yet"
            // text instead.
            txtSwitchDesc.text = item.device.groupId?.takeIf { it.isNotBlank() }?.let {
                groupHelpers.getGroup(it).label
            } ?: context.getString(R.string.no_group_set_yet)

            val viewColls = listOf(txtEle1, txtEle2, txtEle3, txtEle4)
            // Expects at most four element ids, since each index selects one of the four label
            // views.
            item.device.elementIds.forEachIndexed { index, eleId ->
                val ele = viewColls[index]
                val eleInfo = item.device.elementInfos[eleId]
                // A missing or blank element label becomes the button text followed by index + 1,
                // so the element at index 2 ends with " 3".
                ele.text = eleInfo?.label?.takeIf { it.isNotBlank() } ?: (context.getText(
                    R.string.button
                ).toString() + " ${index + 1}")
            }

        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val listConLs = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3, binding.cbBtn4)
        // Needs a bound item; the !! throws if this runs before onBind.
        val device = currentItem!!
        isUpdatingCheckState = true
        // A box is checked only when the whole item is selected and its element id is in the
        // item's chosen elements, so deselecting the item clears every box.
        device.device.elementIds.forEachIndexed { index, eleId ->
            listConLs[index].isChecked = device.elements.contains(eleId) && isItemSelected
        }
        isUpdatingCheckState = false
    }

    override fun setAlpha() {
        super.setAlpha()
        val listConLs = listOf(
            arrayOf<View>(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf<View>(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf<View>(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            arrayOf<View>(binding.cbBtn4, binding.txtEle4, binding.imgBtn4)
        )
        // isPass becomes true if any element is selectable. Each element's checkbox, label and
        // icon get alpha 1 when it is selectable; otherwise they get 0.5 and the checkbox is gone.
        currentItem?.let {
            var isPass = false
            it.device.elementIds.forEachIndexed { index, eleId ->
                var alpha = 0.5F
                if (isElementCanSelect(eleId)) {
                    isPass = true
                    listConLs[index][0].show()
                    alpha = 1F
                } else {
                    listConLs[index][0].gone()
                }

                // map is used only to set alpha on the three views; its result is dropped.
                listConLs[index].map { it.alpha = alpha }
            }
            // The device image, title and description stay fully opaque if at least one element
            // passed, and drop to 0.5 otherwise.
            if (isPass) {
                binding.imgSwitch.alpha = 1F
                binding.txtSwitchTitle.alpha = 1F
                binding.txtSwitchDesc.alpha = 1F
            } else {
                binding.imgSwitch.alpha = 0.5F
                binding.txtSwitchTitle.alpha = 0.5F
                binding.txtSwitchDesc.alpha = 0.5F
            }
        }
    }

}
