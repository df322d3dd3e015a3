/*
 * Binds a switch device with up to six elements into a list row whose layout has six fixed button
 * slots. The constructor gathers each slot's container, checkbox, label and command text into four
 * parallel lists that share the same 0–5 index. onBind first renders the slots from the device's
 * element list, then fills the header with image, label and group name. Last, it wires either
 * checkbox listeners or click handlers, depending on isMultiChoice. Each handler maps its slot
 * back to the element id at the same index in elementIds.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SwitchElmItemBinding
import rogo.iot.module.rogo_app_ui.getCmdTypeName

class SwitchElmViewHolder(
    private val binding: SwitchElmItemBinding,
    private val isMultiChoice: Boolean,
    onSelectDevice: (TargetInfo.Device, Boolean) -> Unit
) : DevSelectionViewHolder(binding, onSelectDevice) {

    /**
     * These four lists are filled once in init and never change afterwards; index i in each of
     * them belongs to the i-th element of whichever device is bound.
     */
    private var buttons: List<RelativeLayout> = emptyList()
    private var checkBoxes: List<CheckBox> = emptyList()
    private var list : List<TextView> = emptyList()
    private var txtCmd : List<TextView> = emptyList()

    init {
        with(binding) {
            buttons = listOf(
                btn1, btn2, btn3,
                btn4, btn5, btn6
            )
            checkBoxes = listOf(
                cbBtn1, cbBtn2, cbBtn3,
                cbBtn4, cbBtn5, cbBtn6
            )
            list = listOf(
                txtEle1, txtEle2, txtEle3,
                txtEle4, txtEle5, txtEle6
            )
            txtCmd = listOf(
                txtCmd1, txtCmd2, txtCmd3,
                txtCmd4, txtCmd5, txtCmd6
            )
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBind(item: TargetInfo) {
        super.onBind(item)

        // The cast throws ClassCastException for any other TargetInfo kind, so this holder must
        // only be bound to device items.
        val dev = item as TargetInfo.Device
        onRenderElement(dev)

        with(binding) {
            val context : Context = binding.root.context

            imgSwitch.setImageResource(
                ProductResourceHelper.getResImage(dev.device.productId))
            txtSwitchTitle.text = dev.device.label
            // A null or blank groupId shows the no-group text; otherwise the group is looked up by
            // id and its label is shown.
            txtSwitchDesc.text = if (dev.device.groupId.isNullOrBlank()) {
                context.getString(R.string.no_group_set_yet)
            } else {
                val group = groupHelpers.getGroup(dev.device.groupId)
                group.label
            }

            // Only one interaction mode is wired per bind: checkbox toggles report per element in
            // multi-choice mode, otherwise a click on a slot registers its element. Slot n reads
            // elementIds[n-1] only when the event fires, so it relies on that slot being shown
            // only when the device has that many elements.
            if (isMultiChoice){
                cbBtn1.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[0], isChecked)
                }
                cbBtn2.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[1], isChecked)
                }
                cbBtn3.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[2], isChecked)
                }
                cbBtn4.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[3], isChecked)
                }
                cbBtn5.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[4], isChecked)
                }
                cbBtn6.setOnCheckedChangeListener { _, isChecked ->
                    multiChoiceElement(dev.device.elementIds[5], isChecked)
                }
            } else {
                btn1.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[0])
                }
                btn2.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[1])
                }
                btn3.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[2])
                }
                btn4.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[3])
                }
                btn5.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[4])
                }
                btn6.setPreventDoubleClick {
                    registerElement(dev.device.elementIds[5])
                }
            }
        }
    }

    private fun onRenderElement(dev: TargetInfo.Device) {
        // Hiding every slot first clears slots left over from an earlier bind of a device with
        // more elements; only indices present in elementIds are shown again, and the slot lists
        // hold six entries.
        buttons.forEach { it.gone() }
        dev.device.elementIds.forEachIndexed { index, elementId ->
            buttons[index].show()
            // The alpha is reset here because a commanded element in multi-choice mode is dimmed
            // to 0.5 below, and the same views keep that alpha into later binds.
            buttons[index].alpha = 1f
            checkBoxes[index].show(!isMultiChoice)
            // A blank or missing label falls back to the button string plus the 1-based position;
            // for example, index 2 gives that string followed by " 3".
            this.list[index].text =
                if (dev.device.elementInfos[elementId]?.label.isNullOrBlank()) context.getText(
                    R.string.button
                ).toString() + " ${index + 1}"
                else dev.device.elementInfos[elementId]?.label
            val command = dev.smartCmds[dev.device.elementIds[index]]
            dev.smartCmds[dev.device.elementIds[index]]
            if (command == null) {
                // INVISIBLE rather than gone keeps the command text's space in the layout for
                // elements that have no command.
                txtCmd[index].visibility = View.INVISIBLE
            } else {
                txtCmd[index].show()
                // If the command's value can't be decoded, Power(true, 0) is used so a name can
                // still be shown, with the command's delay passed alongside.
                txtCmd[index].text = getCmdTypeName(context,
                    DeviceValue.getValue(command) ?: DeviceValue.Power(true, 0),
                    command.delay)
                // In multi-choice mode, an element that already has a command is dimmed and its
                // checkbox hidden, so it can't be toggled.
                if (isMultiChoice) {
                    buttons[index].alpha = 0.5f
                    checkBoxes[index].gone()
                }
            }
        }
    }
}
