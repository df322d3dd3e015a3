/*
 * Renders a six-button switch device as a command target row and keeps its six checkboxes in step
 * with which of the device's elements are chosen. onBind fills in the icon, title, group line and
 * per-button labels. onSetSelectedState then writes each checkbox from the current item's chosen
 * elements. setAlpha shows or hides each checkbox by whether its element can be picked, and dims
 * the rows that cannot. Row taps and checkbox changes, both wired up in init, go through
 * isElementCanSelect and handleElements from the base class, while the isUpdatingCheckState flag
 * stops state written by code from being reported back as a user choice.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

/**
 * Slot positions follow the order of device.elementIds: slot one is elementIds[0] and so on up to
 * six, which is as many slots as the bound views hold.
 */
class Switch6ViewHolder(isSingleSelection: Boolean = false,
                        private val binding: TargetSwitch6ItemBinding, onItemSelected: (TargetInfo.Device) -> Unit)
    : CmdTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    /**
     * Looks up the group whose label fills the description line; each holder owns one instance and
     * reuses it across binds.
     */
    private val groupHelpers = GroupHelper()

    /**
     * True only while onSetSelectedState writes checkbox states, so the checkbox listeners return
     * early and do not treat those writes as user input.
     */
    private var isUpdatingCheckState = false
    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        val context = binding.root.context
        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
        binding.txtSwitchTitle.text = item.device.label
        // A null or blank groupId shows the placeholder string; otherwise the label of the group
        // found by groupHelpers is shown.
        binding.txtSwitchDesc.text =
            if (item.device.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet) else groupHelpers.getGroup(
                item.device.groupId
            ).label
        val textViews = listOf(
            binding.txtEle1,
            binding.txtEle2,
            binding.txtEle3,
            binding.txtEle4,
            binding.txtEle5,
            binding.txtEle6
        )
        // Each element's label goes to the text view at the same index; a missing or blank label
        // falls back to the button string plus the one-based position, so index 2 shows the button
        // text followed by 3.
        item.device.elementIds.forEachIndexed { index, eleAddr ->
            textViews[index].text =
                if (item.device.elementInfos[eleAddr]?.label.isNullOrBlank()) "${context.getText(R.string.button)} ${index + 1}" else item.device.elementInfos[eleAddr]?.label
        }

    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val buttons = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3, binding.cbBtn4, binding.cbBtn5, binding.cbBtn6)
        isUpdatingCheckState = true
        // A box is checked only when the whole item is selected and the item's elements list holds
        // that address; with isItemSelected false every box is cleared. This needs currentItem to
        // be set already, because it is dereferenced with !!.
        currentItem!!.device.elementIds.forEachIndexed { index, eleAddr ->
            buttons[index].isChecked = currentItem!!.elements.contains(eleAddr) && isItemSelected
        }
        isUpdatingCheckState = false
    }

    init {
        // A tap on a row flips its checkbox only when the element can be selected; taps on rows
        // whose elements cannot be selected change nothing.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[0])) {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                    // The value passed is the negation of the box's new state, so a box that has
                    // just become checked passes false.
                    handleElements(it.device.elementIds[0], !binding.cbBtn1.isChecked)
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[1])) {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                    handleElements(it.device.elementIds[1], !binding.cbBtn2.isChecked)
                }
            }
        }
        binding.btn3.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[2])) {
                    binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
                    handleElements(it.device.elementIds[2], !binding.cbBtn3.isChecked)
                }
            }
        }
        binding.btn4.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[3])) {
                    binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
                    handleElements(it.device.elementIds[3], !binding.cbBtn4.isChecked)
                }
            }
        }
        binding.btn5.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[4])) {
                    binding.cbBtn5.isChecked = !binding.cbBtn5.isChecked
                    handleElements(it.device.elementIds[4], !binding.cbBtn5.isChecked)
                }
            }
        }
        binding.btn6.setPreventDoubleClick {
            currentItem?.let { it ->
                if (isElementCanSelect(it.device.elementIds[5])) {
                    binding.cbBtn6.isChecked = !binding.cbBtn6.isChecked
                    handleElements(it.device.elementIds[5], !binding.cbBtn6.isChecked)
                }
            }
        }

        // Checkbox changes are ignored while the flag is set. Otherwise, a change on an element
        // that cannot be selected is pushed back to unchecked. That reset fires this listener once
        // more with false; the value is then unchanged, so no further callback follows.
        binding.cbBtn1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->

                if (isElementCanSelect(item.device.elementIds[0])) {
                    handleElements(item.device.elementIds[0], !isChecked)
                } else {
                    buttonView.isChecked = false
                }
            }
        }
        binding.cbBtn2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->

                if (isElementCanSelect(item.device.elementIds[1])) {
                    handleElements(item.device.elementIds[1], !isChecked)
                } else {
                    buttonView.isChecked = false
                }
            }
        }
        binding.cbBtn3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->

                if (isElementCanSelect(item.device.elementIds[2])) {
                    handleElements(item.device.elementIds[2], !isChecked)
                } else {
                    buttonView.isChecked = false
                }
            }
        }
        binding.cbBtn4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[3])) {
                    handleElements(item.device.elementIds[3], !isChecked)
                } else {
                    buttonView.isChecked = false
                }

            }
        }
        binding.cbBtn5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->

                if (isElementCanSelect(item.device.elementIds[4])) {
                    handleElements(item.device.elementIds[4], !isChecked)
                } else {
                    buttonView.isChecked = false
                }

            }
        }
        binding.cbBtn6.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isUpdatingCheckState) return@setOnCheckedChangeListener
            currentItem?.let { item ->

                if (isElementCanSelect(item.device.elementIds[5])) {
                    handleElements(item.device.elementIds[5], !isChecked)
                } else {
                    buttonView.isChecked = false
                }

            }
        }
    }

    /**
     * Runs the base class alpha update first, then adjusts the header and each button's checkbox,
     * label and icon.
     */
    override fun setAlpha() {
        super.setAlpha()
        val buttons = arrayOf(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            arrayOf(binding.cbBtn4, binding.txtEle4, binding.imgBtn4),
            arrayOf(binding.cbBtn5, binding.txtEle5, binding.imgBtn5),
            arrayOf(binding.cbBtn6, binding.txtEle6, binding.imgBtn6)
        )
        // Without a bound item, only the base class update applies.
        val item = currentItem ?: return
        // Dim the switch header when none of its elements can be selected
        var emptyTarget = true
        // A selectable element shows its checkbox at full opacity, while one that cannot be
        // selected hides its checkbox and draws its label and icon at half opacity. For example,
        // if only the first two of six elements can be picked, rows one and two stay at 1.0 and
        // rows three to six drop to 0.5.
        item.device.elementIds.forEachIndexed { index, eleAddr ->
            val alpha: Float
            if (isElementCanSelect(eleAddr)) {
                emptyTarget = false
                buttons[index][0].show()
                alpha = 1.0f
            } else {
                buttons[index][0].gone()
                alpha = 0.5f
            }
            buttons[index].forEach { it.alpha = alpha }
        }
        // emptyTarget also stays true when elementIds is empty, so a device with no elements gets
        // a dimmed header.
        if (emptyTarget) {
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
