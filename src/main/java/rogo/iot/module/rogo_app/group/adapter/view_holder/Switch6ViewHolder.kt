/*
 * Renders one six-button switch as a row in a group target list and lets each of its six elements
 * be picked on its own. Position i in the device's elementIds is tied to the i-th view set (btnN,
 * cbBtnN, txtEleN, imgBtnN). onBind fills the device image, its title, its group name and each
 * element's label. Taps on a row or on a checkbox are checked with isElementCanSelect and then
 * passed to the base class's handleElements. onSetSelectedState and setAlpha both read the shared
 * currentItem, which must be set first, to restore the checkbox states and to hide or dim elements
 * that can't be picked.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

/**
 * Each tap handler reads a fixed index from zero to five, so a tap on row N needs the device to
 * have at least N element ids.
 */
internal class Switch6ViewHolder(
    isSingleSelection: Boolean = false,
    private val binding: TargetSwitch6ItemBinding,
    onItemSelected: (GroupDeviceTarget.Device) -> Unit
) : GroupTargetViewHolder(isSingleSelection, binding, onItemSelected) {

    /**
     * Used only to turn the device's groupId into that group's label for the subtitle.
     */
    private val groupHelpers = GroupHelper()

    init {
        binding.btn1.apply {
            setPreventDoubleClick {
                // Taps that arrive before any item is bound do nothing, because currentItem is
                // still null.
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[0])) {
                        binding.cbBtn1.apply {
                            // Flipping isChecked also fires cbBtn1's checked-change listener
                            // below, which calls handleElements for the same element.
                            isChecked = !binding.cbBtn1.isChecked
                            // The second argument is the inverse of the checkbox state just set.
                            // If the box went from unchecked to checked, false is passed.
                            handleElements(
                                item.device.elementIds[0],
                                !binding.cbBtn1.isChecked
                            )
                        }
                    }
                }
            }
        }

        binding.btn2.apply {
            setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[1])) {
                        binding.cbBtn2.apply {
                            isChecked = !binding.cbBtn2.isChecked
                            handleElements(
                                item.device.elementIds[1],
                                !binding.cbBtn2.isChecked
                            )
                        }
                    }
                }
            }
        }

        binding.btn3.apply {
            setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[2])) {
                        binding.cbBtn3.apply {
                            isChecked = !binding.cbBtn3.isChecked
                            handleElements(
                                item.device.elementIds[2],
                                !binding.cbBtn3.isChecked
                            )
                        }
                    }
                }
            }
        }

        binding.btn4.apply {
            setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[3])) {
                        binding.cbBtn4.apply {
                            isChecked = !binding.cbBtn4.isChecked
                            handleElements(
                                item.device.elementIds[3],
                                !binding.cbBtn4.isChecked
                            )
                        }
                    }
                }
            }
        }

        binding.btn5.apply {
            setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[4])) {
                        binding.cbBtn5.apply {
                            isChecked = !binding.cbBtn5.isChecked
                            handleElements(
                                item.device.elementIds[4],
                                !binding.cbBtn5.isChecked
                            )
                        }
                    }
                }
            }
        }

        binding.btn6.apply {
            setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[5])) {
                        binding.cbBtn6.apply {
                            isChecked = !binding.cbBtn6.isChecked
                            handleElements(
                                item.device.elementIds[5],
                                !binding.cbBtn6.isChecked
                            )
                        }
                    }
                }
            }
        }

        // Runs on direct taps and on programmatic isChecked changes, including the row tap above
        // and onSetSelectedState; handleElements ignores the changes made while binding.
        binding.cbBtn1.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[0])) {
                    // The inverted flag is passed here too, the same way the row handler does it.
                    handleElements(
                        item.device.elementIds[0],
                        !isChecked,
                    )
                } else {
                    // Forces an element that can't be picked back to unchecked. This fires the
                    // listener again with false, but the box is already false then, so the loop
                    // stops.
                    v.isChecked = false
                }
            }
        }

        binding.cbBtn2.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[1])) {
                    handleElements(
                        item.device.elementIds[1],
                        !isChecked
                    )
                } else {
                    v.isChecked = false
                }
            }
        }

        binding.cbBtn3.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[2])) {
                    handleElements(
                        item.device.elementIds[2],
                        !isChecked
                    )
                } else {
                    v.isChecked = false
                }
            }
        }

        binding.cbBtn4.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[3])) {
                    handleElements(
                        item.device.elementIds[3],
                        !isChecked
                    )
                } else {
                    v.isChecked = false
                }
            }
        }

        binding.cbBtn5.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[4])) {
                    handleElements(
                        item.device.elementIds[4],
                        !isChecked
                    )
                } else {
                    v.isChecked = false
                }
            }
        }

        binding.cbBtn6.setOnCheckedChangeListener { v, isChecked ->
            currentItem?.let { item ->
                if (isElementCanSelect(item.device.elementIds[5])) {
                    handleElements(
                        item.device.elementIds[5],
                        !isChecked
                    )
                } else {
                    v.isChecked = false
                }
            }
        }
    }

    /**
     * The base onBind runs first so that the base class's own binding is done before the
     * switch-specific views are filled.
     */
    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)
        with(binding) {
            val context = root.context
            imgSwitch.setImageResource(
                ProductResourceHelper.getResImage(item.device.productId)
            )
            txtSwitchTitle.text = item.device.label
            // Shows the no-group text when groupId is null or blank. Otherwise it shows the label
            // of the group that GroupHelper finds for that id.
            txtSwitchDesc.text =
                if (item.device.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet)
                else groupHelpers.getGroup(item.device.groupId).label


            val textViews = listOf(txtEle1, txtEle2, txtEle3, txtEle4, txtEle5, txtEle6)
            // Gives a default label to any element whose label is missing or blank: the button
            // string followed by its 1-based position. For example, a blank label at index 2 gets
            // the suffix " 3". A device with more than six element ids would overrun the six text
            // views.
            item.device.elementIds.forEachIndexed { i, id ->
                textViews[i].text = if (item.device.elementInfos[id]?.label.isNullOrBlank()) context.getText(R.string.button).toString() + " ${i + 1}"
                else item.device.elementInfos[id]?.label
            }
        }
    }

    /**
     * A checkbox ends up checked only when the whole item is selected and the element's id is in
     * currentItem.elms. Each change goes through the checkbox listeners, which handle elements
     * that can't be picked.
     */
    override fun onSetSelectedState(isItemSelected: Boolean) {
        val checkBoxes = listOf(binding.cbBtn1, binding.cbBtn2, binding.cbBtn3, binding.cbBtn4, binding.cbBtn5, binding.cbBtn6)
        // Needs currentItem to be non-null when this is called.
        currentItem!!.device.elementIds.forEachIndexed { i, id ->
            checkBoxes[i].isChecked = currentItem!!.elms.contains(id) && isItemSelected
        }
    }

    /**
     * Each inner list is ordered as checkbox, label, icon, and index 0 is the checkbox shown or
     * hidden below. The outer list's position matches the element's position in elementIds.
     */
    override fun setAlpha() {
        super.setAlpha()
        listOf(
            listOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            listOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
            listOf(binding.cbBtn3, binding.txtEle3, binding.imgBtn3),
            listOf(binding.cbBtn4, binding.txtEle4, binding.imgBtn4),
            listOf(binding.cbBtn5, binding.txtEle5, binding.imgBtn5),
            listOf(binding.cbBtn6, binding.txtEle6, binding.imgBtn6),
        ).run {
            // Stays true unless at least one element can be picked. A device with no element ids
            // also leaves it true, so the header gets dimmed.
            var isAllGone = true
            // With no bound item, only the base setAlpha has run and the element views keep their
            // last state.
            val target = currentItem ?: return@run
            target.device.elementIds.forEachIndexed { index, id ->
                when (isElementCanSelect(id)) {
                    true -> {
                        isAllGone = false
                        get(index)[0].show()
                        get(index)
                            .forEach {
                                it.alpha = 1.0f
                            }
                    }
                    // An element that can't be picked has its checkbox removed from the layout
                    // with gone, while its label and icon stay visible at half opacity.
                    false -> {
                        get(index)[0].gone()
                        get(index)
                            .forEach {
                                it.alpha = .5f
                            }
                    }
                }
            }

            // The header image, title and subtitle are dimmed to half opacity only when none of
            // the elements can be picked. Otherwise they are restored to full opacity, which is
            // needed because the views are recycled.
            when (isAllGone) {
                true -> {
                    binding.apply {
                        imgSwitch.alpha = .5f
                        txtSwitchTitle.alpha = .5f
                        txtSwitchDesc.alpha = .5f
                    }
                }
                else -> {
                    binding.apply {
                        imgSwitch.alpha = 1.0f
                        txtSwitchTitle.alpha = 1.0f
                        txtSwitchDesc.alpha = 1.0f
                    }
                }
            }
        }
    }
}
