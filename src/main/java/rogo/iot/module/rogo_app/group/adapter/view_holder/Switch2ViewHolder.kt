/*
 * Row holder for a two-button switch: the device's first and second element ids map by position to
 * button 1 and button 2, each with its own check box, label and icon. Tapping a button or its box
 * toggles that element through the base class, and blocked elements are reset to unchecked. onBind
 * fills the header and button labels, then recomputes opacity. Both onSetSelectedState and
 * setAlpha derive their result from the bound item's elms and lock state.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding

class Switch2ViewHolder(
    isSingleSelection:Boolean = false,
    private val binding: TargetSwitch2ItemBinding,
    onItemSelected: (GroupDeviceTarget.Device) -> Unit
) : GroupTargetViewHolder(isSingleSelection,binding, onItemSelected) {
    private val groupHelpers: GroupHelper = GroupHelper()

    init {
        binding.run {
            cbBtn1.setOnCheckedChangeListener { btn, isChecked ->
                currentItem?.apply {
                    if (isElementCanSelect(device.elementIds[0])) {
                        handleElements(device.elementIds[0], !isChecked)
                    } else {
                        btn.isChecked = false
                    }
                }
            }

            cbBtn2.setOnCheckedChangeListener { btn, isChecked ->
                currentItem?.apply {
                    if (isElementCanSelect(device.elementIds[1])) {
                        handleElements(device.elementIds[1], !isChecked)
                    } else {
                        btn.isChecked = false
                    }
                }
            }

            btn1.setPreventDoubleClick {
                currentItem?.let {
                    if (!isElementCanSelect(it.device.elementIds[0])) return@let
                    // The box is flipped first, so its new state tells handleElements whether to
                    // add or remove.
                    cbBtn1.isChecked = !cbBtn1.isChecked
                    handleElements(it.device.elementIds[0], !cbBtn1.isChecked)
                }
            }

            btn2.setPreventDoubleClick {
                currentItem?.let {
                    if (!isElementCanSelect(it.device.elementIds[1])) return@let
                    cbBtn2.isChecked = !cbBtn2.isChecked
                    handleElements(it.device.elementIds[1], !cbBtn2.isChecked)
                }
            }
        }
    }

    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)

        binding.run {
            root.context.run {
                imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
                txtSwitchTitle.text = item.device.label
                txtSwitchDesc.text =
                    if (item.device.groupId.isNullOrBlank()) this.getString(R.string.no_group_set_yet)
                    else groupHelpers.getGroup(item.device.groupId).label

                // The label views pair with elementIds by position.
                val eles = listOf(txtEle1, txtEle2)
                item.device.elementIds.forEachIndexed { index, eleId ->
                    val txtEle = eles[index]
                    // A blank or missing label falls back to the button text plus the 1-based
                    // position, so an unnamed second element reads as that text followed by 2.
                    txtEle.text = if (item.device.elementInfos[eleId]?.label.isNullOrBlank()) {
                        "${this.getText(R.string.button)} ${index + 1}"
                    } else item.device.elementInfos[eleId]?.label
                }
            }
        }
        // Opacity is computed again here, after the labels and header are filled.
        setAlpha()
    }

    override fun onSetSelectedState(isItemSelected: Boolean) {

        binding.run {
            val elementViews = listOf(cbBtn1, cbBtn2)
            // A box is checked only when its element is in elms and the row counts as selected, so
            // passing false clears both boxes.
            currentItem!!.let {
                it.device.elementIds.forEachIndexed { index, eleId ->
                    val rb = elementViews[index]
                    rb.isChecked = it.elms.contains(eleId) && isItemSelected
                }
            }
        }
    }

    override fun setAlpha() {
        super.setAlpha()

        binding.run {
            // Stays true until one element is selectable; it then decides the header opacity.
            var areElementsDisable = true
            val elementViews = listOf(
                listOf(cbBtn1, txtEle1, imgBtn1),
                listOf(cbBtn2, txtEle2, imgBtn2)
            )
            var alpha = ALPHA_ENABLE

            currentItem?.run {
                // Each element row sets alpha for its box, label and icon. With elementIds [a, b]
                // and a ignored, row 1 hides its box at 0.5 while row 2 stays at 1.0.
                device.elementIds.forEachIndexed { index, eleId ->
                    if (isElementCanSelect(eleId)) {
                        elementViews[index][0].show()
                        areElementsDisable = false
                        alpha = ALPHA_ENABLE
                    } else {
                        elementViews[index][0].gone()
                        alpha = ALPHA_DISABLE
                    }
                    elementViews[index].forEach {  e->
                        e.alpha = alpha
                    }
                }

                // The header dims to 0.5 only when no element can be chosen; in the example above
                // it stays at 1.
                if( areElementsDisable) {
                    imgSwitch.alpha = 0.5f
                    txtSwitchTitle.alpha = 0.5f
                    txtSwitchDesc.alpha = 0.5f
                }
                else {
                    imgSwitch.alpha = 1f
                    txtSwitchTitle.alpha = 1f
                    txtSwitchDesc.alpha = 1f
                }
            }
        }
    }
}
