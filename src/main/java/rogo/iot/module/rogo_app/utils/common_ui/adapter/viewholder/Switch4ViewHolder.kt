/*
 * Shows one four-button switch device as a selectable command-target row. Tapping a row button
 * only flips its checkbox, and each checkbox listener reports the change through onItemSelected
 * with the device and the element id at that button's index. onBind first sets each element's
 * default look, then restores the checked states, then fills in the device image, title, group
 * text and command-type labels. Button n always maps to elementIds[n - 1], so a bound device needs
 * at least four element ids.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI

class Switch4ViewHolder(
    private val binding: TargetSwitch4ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {

        // A tap does nothing until an item is bound. Otherwise it toggles the checkbox, and that
        // checkbox's listener does the reporting.
        binding.btn1.setPreventDoubleClick {
            currentItem?.also {
                binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
            }
        }
        binding.btn2.setPreventDoubleClick {
            currentItem?.also {
                binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
            }
        }
        binding.btn3.setPreventDoubleClick {
            currentItem?.also {
                binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
            }
        }
        binding.btn4.setPreventDoubleClick {
            currentItem?.also {
                binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
            }
        }

        // Box 1 reads index 0 through box 4 reading index 3. A device with fewer than four element
        // ids throws IndexOutOfBoundsException here and in onBind.
        binding.cbBtn1.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.also {
                onItemSelected(it, it.ioTDevice.elementIds[0], isChecked)
            }
        }
        binding.cbBtn2.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.also {
                onItemSelected(it, it.ioTDevice.elementIds[1], isChecked)
            }
        }
        binding.cbBtn3.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.also {
                onItemSelected(it, it.ioTDevice.elementIds[2], isChecked)
            }
        }
        binding.cbBtn4.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.also {
                onItemSelected(it, it.ioTDevice.elementIds[3], isChecked)
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        binding.apply {
            // Each element is checked for default state by device uuid plus that element's id, in
            // button order.
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
                btn1, cbBtn1, imgBtn1, txtEle1
            )
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]),
                btn2, cbBtn2, imgBtn2, txtEle2
            )
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2]),
                btn3, cbBtn3, imgBtn3, txtEle3
            )
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[3]),
                btn4, cbBtn4, imgBtn4, txtEle4
            )

            // The listeners are attached in init, so assigning a value that differs from the
            // recycled view's current state runs them and calls onItemSelected.
            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            cbBtn3.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
            cbBtn4.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])

            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtSwitchTitle.text = item.ioTDevice.label
            // A null or blank groupId, for example "", shows the no-group text without asking
            // groupHelpers.
            txtSwitchDesc.text = if (item.ioTDevice.groupId != null && !item.ioTDevice.groupId.isBlank()) {
                groupHelpers.getGroup(item.ioTDevice.groupId).label
            } else {
                context.getString(R.string.no_group_set_yet)
            }

            // The label views are listed in button order to line up with elements 1 to 4.
            bindCmdTypeName(
                listOf(txtCmdTypeName1, txtCmdTypeName2, txtCmdTypeName3, txtCmdTypeName4),
                item
            )
        }
    }

}
