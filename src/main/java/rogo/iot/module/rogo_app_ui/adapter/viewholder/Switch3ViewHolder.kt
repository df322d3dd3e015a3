/*
 * Binds a three-element switch device to a row with three button and checkbox pairs, one for each
 * of the first three entries in the device's elementIds. Tapping a button flips its checkbox. Each
 * checkbox change reports the element at index 0, 1 or 2 to onItemSelected, so taps and direct
 * checks go through one path. onBind applies the default state and checked state per element, then
 * fills in the image, title, group label and command type names.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding

class Switch3ViewHolder(
    private val binding: TargetSwitch3ItemBinding,
    isDefault: (uuid: String, elementId: Int) -> Boolean,
    isChecked: (uuid: String, elementId: Int) -> Boolean,
    onItemSelected: (device: CmdTargetUI.Device, elementId: Int, isChecked: Boolean) -> Unit
) : CmdTargetViewHolder(binding,isDefault,isChecked,onItemSelected) {

    init {

        binding.btn1.setPreventDoubleClick {
            // The null check on currentItem means taps that arrive before any item is bound are
            // ignored.
            currentItem?.let {
                binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
            }
        }

        binding.btn2.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
            }
        }

        binding.btn3.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
            }
        }

        // Checkbox n maps to elementIds[n-1]; elementIds needs at least three entries, otherwise
        // the lookup throws.
        binding.cbBtn1.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let { item -> onItemSelected(item, item.ioTDevice.elementIds[0], isChecked) }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let { item -> onItemSelected(item, item.ioTDevice.elementIds[1], isChecked) }
        }

        binding.cbBtn3.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let { item -> onItemSelected(item, item.ioTDevice.elementIds[2], isChecked) }
        }



    }


    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        binding.apply {
            // Each element's isDefault result is passed along with that element's own button,
            // checkbox, image and label views.
            checkIsDefault(
                isDefault(item.ioTDevice.uuid,item.ioTDevice.elementIds[0]),
                btn1, cbBtn1, imgBtn1, txtEle1)

            checkIsDefault(
                isDefault(item.ioTDevice.uuid,item.ioTDevice.elementIds[1]),
                btn2, cbBtn2, imgBtn2, txtEle2)

            checkIsDefault(
                isDefault(item.ioTDevice.uuid,item.ioTDevice.elementIds[2]),
                btn3, cbBtn3, imgBtn3, txtEle3)

            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid,item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked(item.ioTDevice.uuid,item.ioTDevice.elementIds[1])
            cbBtn3.isChecked = isChecked(item.ioTDevice.uuid,item.ioTDevice.elementIds[2])

            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))

            txtSwitchTitle.text = item.ioTDevice.label
            // A null or blank groupId shows the no-group text and skips the group lookup.
            txtSwitchDesc.text =
                if (item.ioTDevice.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet)
                else groupHelpers.getGroup(item.ioTDevice.groupId).label

            // The order of this list is element 1 to 3, the same as the checkbox order.
            val cmdTypeNameViews = listOf(binding.txtCmdTypeName1,binding.txtCmdTypeName2,binding.txtCmdTypeName3)
            bindCmdTypeName(cmdTypeNameViews,item)
        }
    }

}
