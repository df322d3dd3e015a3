/*
 * Binds a trigger-target row for a switch device with up to six elements: the device image, label
 * and group name, one text per element, and a click handler per button. onBind fills the views
 * from the bound TriggerTarget. setAlpha dims each element row, and the device header, according
 * to isElementCanSelect. The init block wires button clicks that pass the element id at that
 * button's position to handleElements. Both the clicks and setAlpha read currentItem, so they act
 * on whatever item the base holder has at that moment.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import android.content.Context

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding
import rogo.iot.module.core.utils.show

class Switch6ViewHolder(
    private val binding: TargetSwitch6ItemBinding,
    onItemSelected: (TriggerTarget) -> Unit
) : TriggerTargetViewHolder(binding, onItemSelected) {

    /**
     * One GroupHelper per holder, used only to resolve the group label shown under the device
     * name.
     */
    private val groupHelpers = GroupHelper()

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        binding.apply {
            val context: Context = root.context
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            txtSwitchTitle.text = item.device.label
            // A null or blank groupId shows the no-group string; otherwise it shows the label of
            // the group that GroupHelper returns for that id.
            txtSwitchDesc.text =
                if (item.device.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet) else groupHelpers.getGroup(item.device.groupId).label

            val txtElements = listOf(txtEle1, txtEle2, txtEle3, txtEle4, txtEle5, txtEle6)

            // Assumes at most six element ids. A seventh would index past txtElements and throw.
            // Buttons beyond the id count are hidden below.
            item.device.elementIds.forEachIndexed { index, elementId ->
                txtElements[index].apply {
                    // Falls back to the button string plus the 1-based position when the element
                    // has no entry in elementInfos or its label is blank. For example, a third id
                    // with no label gets the button string followed by " 3".
                    text =
                        if (item.device.elementInfos[elementId]?.label.isNullOrBlank()) context.getText(
                            R.string.button
                        ).toString() + " ${index + 1}" else item.device.elementInfos[elementId]?.label

                }
            }
            listOf(btn1, btn2, btn3, btn4, btn5, btn6).forEachIndexed { index, btn ->
                btn.show(index >= item.device.elementIds.size)
            }
        }
    }

    override fun setAlpha() {
        super.setAlpha()
        // Returns early with only the base alpha applied when no item is bound.
        val target = currentItem ?: return
        binding.apply {
            // Stays true until some element passes isElementCanSelect. With no element ids at all
            // it stays true, so the header is dimmed.
            var isDeviceCanNotSelect = true
            binding.apply {
                val elementViews = listOf(
                    listOf(cbBtn1, txtEle1, imgBtn1),
                    listOf(cbBtn2, txtEle2, imgBtn2),
                    listOf(cbBtn3, txtEle3, imgBtn3),
                    listOf(cbBtn4, txtEle4, imgBtn4),
                    listOf(cbBtn5, txtEle5, imgBtn5),
                    listOf(cbBtn6, txtEle6, imgBtn6)
                )
                // Rows are matched to ids by position. For example, three ids where only the
                // second is selectable gives rows 1 and 3 alpha 0.5, row 2 alpha 1, and full alpha
                // on the header.
                target.device.elementIds.forEachIndexed { index, elementId ->
                    var alpha = 0.5f
                    // One selectable element is enough to mark the whole device as selectable.
                    if (isElementCanSelect(elementId)) {
                        isDeviceCanNotSelect = false
                        alpha = 1f
                    }
                    elementViews[index].forEach { view ->
                        view.alpha = alpha
                    }
                }
            }

            // The header has only two states: half alpha when no element is selectable, full alpha
            // otherwise.
            if (isDeviceCanNotSelect) {
                imgSwitch.alpha = 0.5f
                txtSwitchTitle.alpha = 0.5f
                txtSwitchDesc.alpha = 0.5f
            } else {
                imgSwitch.alpha = 1f
                txtSwitchTitle.alpha = 1f
                txtSwitchDesc.alpha = 1f
            }
        }
    }

    init {
        binding.apply {
            // Clicks read currentItem when they fire, so a reused holder acts on whatever is bound
            // now. The index is fixed per button; onBind hides the buttons past the item's ids.
            btn1.setPreventDoubleClick {
                // Does nothing when no item is bound or when the element at this position can't be
                // selected.
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[0])) {
                        handleElements(item.device.elementIds[0])
                    }
                }
            }
            btn2.setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[1])) {
                        cbBtn2.isChecked = !cbBtn2.isChecked
                        handleElements(item.device.elementIds[1])
                    }
                }
            }

            btn3.setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[2])) {
                        cbBtn3.isChecked = !cbBtn3.isChecked
                        handleElements(item.device.elementIds[2])
                    }
                }
            }

            btn4.setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[3])) {
                        cbBtn4.isChecked = !cbBtn4.isChecked
                        handleElements(item.device.elementIds[3])
                    }
                }
            }

            btn5.setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[4])) {
                        cbBtn5.isChecked = !cbBtn5.isChecked
                        handleElements(item.device.elementIds[4])
                    }
                }
            }

            btn6.setPreventDoubleClick {
                currentItem?.let { item ->
                    if (isElementCanSelect(item.device.elementIds[5])) {
                        cbBtn6.isChecked = !cbBtn6.isChecked
                        handleElements(item.device.elementIds[5])
                    }
                }
            }

            // The checkboxes start gone and nothing in this class shows them again, though the
            // button handlers still toggle their checked state.
            cbBtn1.gone()
            cbBtn2.gone()
            cbBtn3.gone()
            cbBtn4.gone()
            cbBtn5.gone()
            cbBtn6.gone()
        }
    }
}
