/*
 * Shows a two-button switch device as a trigger-target row. onBind fills in the icon, the title,
 * the group line and one label per button, then calls setAlpha to dim any button that
 * isElementCanSelect rejects. Taps on btn1 and btn2 go through setPreventDoubleClick and pass the
 * matching element id to handleElements, but only when that element is selectable. Every path
 * reads currentItem, so it all works on whichever item was bound last.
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
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding

class Switch2ViewHolder(
    private val binding: TargetSwitch2ItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) :
    TriggerTargetViewHolder(binding, onItemSelected) {

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        val context = binding.root.context
        binding.apply {
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // groupHelpers is declared below onBind but is initialized when the object is built,
            // so it is ready by the time onBind runs.
            txtSwitchDesc.text = item.device.groupId.let {
                if (it.isNullOrBlank()) {
                    context.getString(R.string.no_group_set_yet)
                } else {
                    groupHelpers.getGroup(it).label
                }
            }

            val listText = listOf<TextView>(
                txtEle1, txtEle2
            )
            // Element i writes to listText[i], so the device must have at most two element ids. A
            // missing or blank label falls back to the button string plus a 1-based number, so
            // index 1 shows the button text followed by " 2".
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
        // setAlpha runs after the labels are set, so the dimming matches the item that was just
        // bound.
        setAlpha()
    }

    private val groupHelpers: GroupHelper = GroupHelper()
    override fun setAlpha() {
        super.setAlpha()
        val listEle = listOf<Array<View>>(
            arrayOf(binding.cbBtn1, binding.txtEle1, binding.imgBtn1),
            arrayOf(binding.cbBtn2, binding.txtEle2, binding.imgBtn2),
        )
        // Copying the property into a local lets Kotlin smart-cast it to non-null inside the
        // block.
        val currentItem = currentItem
        if (currentItem != null) {
            var alpha = 0.5f
            var removeEles = true
            // Each button row (checkbox, label, icon) gets alpha 1 if its element is selectable
            // and 0.5 if not. removeEles stays true only when no element is selectable, which
            // includes an empty elementIds.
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
            // For example, elementIds [a, b] with only b selectable gives row one 0.5, row two 1
            // and header 1. If neither is selectable, the header is dimmed to 0.5 as well.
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
        // The checkboxes stay hidden, so a selection shows up only through handleElements and the
        // alpha levels.
        binding.cbBtn1.gone()
        binding.cbBtn2.gone()
        binding.btn1.setPreventDoubleClick {
            val currentItem = currentItem
            if (currentItem != null) {
                // btn1 maps to element index 0, and a tap on an element that isElementCanSelect
                // rejects does nothing.
                if (isElementCanSelect(currentItem.device.elementIds[0])) {
                    handleElements(currentItem.device.elementIds[0])
                }
            }
        }
        binding.btn2.setPreventDoubleClick {
            val currentItem = currentItem
            if (currentItem != null) {
                if (isElementCanSelect(currentItem.device.elementIds[1])) {
                    handleElements(currentItem.device.elementIds[1])
                }
            }
        }
    }
}
