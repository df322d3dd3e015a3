/*
 * Binds one device card with five element toggles in a command-target list, mapping button and
 * checkbox n to elementIds[n-1] of the bound device. Tapping a row button only flips its checkbox.
 * Every checkbox change then reports the device, that element id and the new state through
 * onItemSelected, provided currentItem is non-null at that moment. onBind first passes each row's
 * default flag to checkIsDefault along with that row's views, then restores checked states, then
 * fills in the image, title, group text and command-type labels.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch5ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI

class Switch5ViewHolder(
    private val binding: TargetSwitch5ItemBinding,
    isChecked: (uuid: String, elementId: Int) -> Boolean,
    isDefault: (uuid: String, elementId: Int) -> Boolean,
    onItemSelected: (item: CmdTargetUI.Device, elementId: Int, isChecked: Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        // Row buttons never call onItemSelected themselves; the checkbox listeners below raise it.
        // A tap and a direct checkbox change therefore take the same path. Taps made while no item
        // is bound are ignored.
        binding.btn1.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
            }
        }

        binding.btn2.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
            }
        }

        binding.btn3.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
            }
        }

        binding.btn4.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
            }
        }

        binding.btn5.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn5.isChecked = !binding.cbBtn5.isChecked
            }
        }

        // Copying currentItem into a local lets Kotlin smart-cast it to non-null for the call.
        // Checkbox 1 maps to elementIds[0]: for elementIds [11, 12, 13, 14, 15], unchecking it
        // reports (item, 11, false).
        binding.cbBtn1.setOnCheckedChangeListener { _, isChecked ->
            val currentItem = currentItem
            if (currentItem != null) {
                onItemSelected(currentItem, currentItem.ioTDevice.elementIds[0], isChecked)
            }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, isChecked ->
            val currentItem = currentItem
            if (currentItem != null) {
                onItemSelected(currentItem, currentItem.ioTDevice.elementIds[1], isChecked)
            }
        }

        binding.cbBtn3.setOnCheckedChangeListener { _, isChecked ->
            val currentItem = currentItem
            if (currentItem != null) {
                onItemSelected(currentItem, currentItem.ioTDevice.elementIds[2], isChecked)
            }
        }

        binding.cbBtn4.setOnCheckedChangeListener { _, isChecked ->
            val currentItem = currentItem
            if (currentItem != null) {
                onItemSelected(currentItem, currentItem.ioTDevice.elementIds[3], isChecked)
            }
        }

        // Checkbox 5 reads elementIds[4], so every device bound here needs at least five element
        // ids, or this and onBind throw IndexOutOfBoundsException.
        binding.cbBtn5.setOnCheckedChangeListener { _, isChecked ->
            val currentItem = currentItem
            if (currentItem != null) {
                onItemSelected(currentItem, currentItem.ioTDevice.elementIds[4], isChecked)
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        // Each isDefault query uses the device uuid with the row's own element id; row 3, for
        // example, asks about elementIds[2].
        val isChecked1 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        checkIsDefault(
            isChecked1,
            binding.btn1,
            binding.cbBtn1,
            binding.imgBtn1,
            binding.txtEle1
        )
        val isChecked2 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
        checkIsDefault(
            isChecked2,
            binding.btn2,
            binding.cbBtn2,
            binding.imgBtn2,
            binding.txtEle2
        )
        val isChecked3 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
        checkIsDefault(
            isChecked3,
            binding.btn3,
            binding.cbBtn3,
            binding.imgBtn3,
            binding.txtEle3
        )
        val isChecked4 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])
        checkIsDefault(
            isChecked4,
            binding.btn4,
            binding.cbBtn4,
            binding.imgBtn4,
            binding.txtEle4
        )
        val isChecked5 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])
        checkIsDefault(
            isChecked5,
            binding.btn5,
            binding.cbBtn5,
            binding.imgBtn5,
            binding.txtEle5
        )
        // Checked states are assigned only after checkIsDefault has run for all five rows.
        // CompoundButton notifies its listener only when the state actually changes. So a recycled
        // checkbox whose old state differs from the stored one fires onItemSelected here with the
        // restored value, if currentItem is already set.
        binding.cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        binding.cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
        binding.cbBtn3.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
        binding.cbBtn4.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])
        binding.cbBtn5.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])
        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
        binding.txtSwitchTitle.text = item.ioTDevice.label

        // A null, empty or whitespace-only groupId shows the no-group string. Any other value
        // reaches the else branch, where that check guards the non-null assertion and the group's
        // label is shown.
        binding.txtSwitchDesc.text = when {
            item.ioTDevice.groupId.isNullOrBlank() -> {
                context.getString(R.string.no_group_set_yet)
            }

            else -> {
                groupHelpers.getGroup(item.ioTDevice.groupId!!).label
            }
        }

        // The five command-type labels are passed in row order 1 to 5, matching the order used for
        // the buttons and checkboxes above.
        bindCmdTypeName(
            listOf(
                binding.txtCmdTypeName1,
                binding.txtCmdTypeName2,
                binding.txtCmdTypeName3,
                binding.txtCmdTypeName4,
                binding.txtCmdTypeName5
            ), item
        )
    }
}
