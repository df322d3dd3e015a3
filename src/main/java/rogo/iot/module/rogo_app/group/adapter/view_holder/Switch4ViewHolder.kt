/*
 * Shows one four-button switch device as a row in a group target picker, where each button maps by
 * position to one of the device's elementIds. Each button area and each checkbox toggles that
 * element's selection through the base class's handleElements. onBind fills the image, title,
 * group label and button labels. onSetSelectedState checks a box only for elements listed in
 * currentItem.elms. setAlpha dims and hides the checkboxes of elements that isElementCanSelect
 * rejects. All listeners are set once in init and read currentItem, so they act on whichever item
 * was last bound.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import android.widget.TextView

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget.Device
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding

class Switch4ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding: TargetSwitch4ItemBinding,
    onItemSelected: (Device) -> Unit
): GroupTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    /**
     * Used only in onBind, to turn the device's groupId into the group's label.
     */
    private val groupHelpers = GroupHelper()

    init {
        // Buttons 1 to 4 use elementIds[0] to [3], so elementIds needs at least four entries
        // before any tap.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    // The second argument is the negation of the new checked state. If the box
                    // goes from unchecked to checked, false is passed.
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

        // This listener also fires when a button tap or onSetSelectedState sets isChecked in code,
        // not only on a direct tap.
        binding.cbBtn1.setOnCheckedChangeListener { _, b ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0], !b)
                } else {
                    // An element that can't be selected is forced back to unchecked. That fires
                    // this listener again with b = false, which takes this branch once more and
                    // changes nothing further.
                    binding.cbBtn1.isChecked = false
                }
            }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, b ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    handleElements(it.device.elementIds[1], !b)
                } else {
                    binding.cbBtn2.isChecked = false
                }
            }
        }

        binding.cbBtn3.setOnCheckedChangeListener { _, b ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[2])) {
                    handleElements(it.device.elementIds[2], !b)
                } else {
                    binding.cbBtn3.isChecked = false
                }
            }
        }

        binding.cbBtn4.setOnCheckedChangeListener { _, b ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[3])) {
                    handleElements(it.device.elementIds[3], !b)
                } else {
                    binding.cbBtn4.isChecked = false
                }
            }
        }
    }

    override fun onBind(item: Device) {
        super.onBind(item)
        binding.apply {
            val context = root.context

            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank groupId shows the "no group" text and skips the GroupHelper lookup.
            txtSwitchDesc.text = if (item.device.groupId.isNullOrBlank()) {
                context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.device.groupId).label
            }

            // The index in this list matches the index in elementIds, so more than four elementIds
            // would overflow it.
            val listTxtEle = listOf(txtEle1 as TextView, txtEle2 as TextView, txtEle3 as TextView, txtEle4 as TextView)

            // A missing or blank element label falls back to the button string plus the position
            // from 1. For example, index 2 gives the button text followed by " 3".
            item.device.elementIds.forEachIndexed { i, s ->
                listTxtEle[i].text = if (item.device.elementInfos[s]?.label.isNullOrBlank())
                    "${context.getText(R.string.button)} ${i + 1}" else item.device.elementInfos[s]?.label
            }
        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val listCb = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3, binding.cbBtn4)

        // The !! means this must run after onBind has set currentItem. A box is checked only when
        // the row is selected and its element is in elms.
        currentItem!!.device.elementIds.forEachIndexed { i, s ->
            listCb[i].isChecked = s in currentItem!!.elms && isItemSelected
        }
    }

    override fun setAlpha() {
        super.setAlpha()

        val list = listOf(
            listOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            listOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            listOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            listOf(binding.cbBtn4, binding.txtEle4, binding.imgBtn4)
        )

        // This stays true only if every element fails isElementCanSelect, and it decides the
        // header alpha below.
        var isAllElementNotCanSelect = true // assume that no element can be selected

        currentItem?.let {
            it.device.elementIds.forEachIndexed { i, s ->
                var alpha = 0.5f
                if (isElementCanSelect(s)) {
                    alpha = 1f
                    isAllElementNotCanSelect = false
                    list[i][0].show()
                } else {
                    // The checkbox of an unselectable element is hidden, and its label and image
                    // stay at half alpha.
                    list[i][0].gone()
                }
                list[i].forEach { view -> view.alpha = alpha }
            }

            // The image, title and description are dimmed only when no element can be selected. An
            // item with no elementIds also counts as all unselectable.
            if (isAllElementNotCanSelect) {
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
