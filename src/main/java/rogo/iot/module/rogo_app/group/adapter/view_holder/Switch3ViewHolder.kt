/*
 * Shows a three-element switch device as one row in a group target list and lets the user pick its
 * elements through either a row button or a checkbox. Each click or check change first passes the
 * element id to isElementCanSelect and only then hands it to handleElements, always reading the
 * device from currentItem. onBind fills the header and element labels, onSetSelectedState syncs
 * the checkboxes with the item's elms, and setAlpha hides and dims elements that cannot be picked.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding

class Switch3ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding : TargetSwitch3ItemBinding,
    onItemSelected: (item: GroupDeviceTarget.Device) -> Unit,
) : GroupTargetViewHolder(isSingleSelection, binding, onItemSelected = onItemSelected) {

    private val groupHelpers = GroupHelper()

    init {
        // Each row button maps to a fixed slot: btn1 to elementIds[0], btn2 to [1], btn3 to [2].
        // The device therefore needs three element ids before these handlers run. The checkbox is
        // flipped first, and then handleElements receives the negation of its new state.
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

        // The checkbox listeners mirror the button handlers for direct taps on the box and use the
        // same slot-to-index mapping.
        binding.cbBtn1.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[0])) {
                    handleElements(it.device.elementIds[0], !isChecked)
                }else{
                    // A check on an element that cannot be selected is undone here, so its box
                    // stays unchecked.
                    buttonView.isChecked = false
                }

            }
        }
        binding.cbBtn2.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[1])) {
                    handleElements(it.device.elementIds[1], !isChecked)
                }else{
                    buttonView.isChecked = false
                }
            }
        }
        binding.cbBtn3.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.let {
                if (isElementCanSelect(it.device.elementIds[2])) {
                    handleElements(it.device.elementIds[2], !isChecked)
                }else{
                    buttonView.isChecked = false
                }

            }
        }

    }
    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)

        binding.apply {
            val context = root.context
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank groupId shows the no-group text. Otherwise the group's label is
            // looked up through GroupHelper.
            txtSwitchDesc.text = if(item.device.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet) else groupHelpers.getGroup(item.device.groupId).label
            val labels = listOf(txtEle1, txtEle2, txtEle3)
            // There are only three label views, so a device with more than three element ids would
            // fail on labels[index].
            item.device.elementIds.forEachIndexed { index, eleId ->
                val targetLabel = labels[index]
                // Fall back to "Button N" when the element has no label
                targetLabel.text = item.device.elementInfos[eleId]?.label.let {
                    // For example, a blank label at index 1 shows the button string followed by a
                    // space and 2.
                    if (it.isNullOrBlank()) {
                        (context.getText(R.string.button).toString() + " " + (index + 1))
                    } else {
                        item.device.elementInfos[eleId]?.label
                    }
                }
            }
        }
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {
        val cbs = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3)
        // A box is checked only when the whole item is selected and its element id is in elms. For
        // example, elms holding only the second id checks only cbBtn2.
        currentItem!!.device.elementIds.forEachIndexed { index, eleId ->
            cbs[index].isChecked = currentItem!!.elms.contains(eleId) && isItemSelected!!
        }
    }

    override fun setAlpha() {
        super.setAlpha()
        val views = listOf(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            arrayOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
        )

        // The base alpha is applied before this point, but the per-element work needs a bound
        // item, so it stops here when there is none.
        val target = currentItem ?: return
        var isNoElement = true
        target.device.elementIds.forEachIndexed { index, eleId ->
            if (isElementCanSelect(eleId)) {
                views[index][0].show()
                isNoElement = false
                views[index].forEach {
                    it.alpha = 1f
                }
            } else {
                // Unselectable elements lose their checkbox entirely, while their label and icon
                // stay visible at half alpha.
                views[index][0].gone()
                views[index].forEach {
                    it.alpha = .5f
                }
            }
        }
        // The header image, title and description are dimmed only when no element of the device
        // can be selected.
        if (isNoElement) {
            binding.imgSwitch.alpha = .5f
            binding.txtSwitchTitle.alpha = .5f
            binding.txtSwitchDesc.alpha = .5f
        }else{
            binding.imgSwitch.alpha = 1f
            binding.txtSwitchTitle.alpha = 1f
            binding.txtSwitchDesc.alpha = 1f
        }
    }
}
