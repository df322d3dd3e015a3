/*
 * Shows one three-element switch device as a command target, with one row per element at
 * elementIds indexes 0, 1 and 2. Tapping a row only flips its checkbox. Each checkbox change
 * reports the device, that element's id and the new state through onItemSelected. onBind fills the
 * default styling, checked states, image, title, group line and command-type names. elementIds
 * needs at least three entries, or indexing throws.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI

class Switch3ViewHolder(
    private val binding: TargetSwitch3ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
) :
    CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {
    /**
     * Row taps just toggle the checkbox, so a tap and a direct checkbox change both report through
     * the same listener. The null check ignores taps before an item is bound.
     */
    init {
        binding.btn1.setPreventDoubleClick {
            if (currentItem != null) binding.cbBtn1.isChecked = binding.cbBtn1.isChecked.not()
        }
        binding.btn2.setPreventDoubleClick {
            if (currentItem != null) binding.cbBtn2.isChecked = binding.cbBtn2.isChecked.not()
        }
        binding.btn3.setPreventDoubleClick {
            if (currentItem != null) binding.cbBtn3.isChecked = binding.cbBtn3.isChecked.not()
        }
        // Each checkbox is tied to a fixed element index. For a device with elementIds [5, 7, 9],
        // box 2 reports element 7.
        binding.cbBtn1.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.apply { onItemSelected(this, this.ioTDevice.elementIds[0], isChecked) }
        }
        binding.cbBtn2.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.apply { onItemSelected(this, this.ioTDevice.elementIds[1], isChecked) }
        }
        binding.cbBtn3.setOnCheckedChangeListener { buttonView, isChecked ->
            currentItem?.apply { onItemSelected(this, this.ioTDevice.elementIds[2], isChecked) }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        with(binding) {
            // Each element's default flag is passed with its own row views, so every row is styled
            // on its own.
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]).also {
                checkIsDefault(
                    it,
                    btn1,
                    cbBtn1,
                    imgBtn1,
                    txtEle1
                )
            }
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]).also {
                checkIsDefault(
                    it,
                    btn2,
                    cbBtn2,
                    imgBtn2,
                    txtEle2
                )
            }
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2]).also {
                checkIsDefault(
                    it,
                    btn3,
                    cbBtn3,
                    imgBtn3,
                    txtEle3
                )
            }
            // A CompoundButton fires its change listener only when the value really changes. If
            // currentItem is already set at this point, these assignments can also report through
            // onItemSelected.
            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            cbBtn3.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtSwitchTitle.text = item.ioTDevice.label
            // A null or blank groupId shows the no-group text. The !! below relies on this blank
            // check.
            txtSwitchDesc.text = if (item.ioTDevice.groupId.isNullOrBlank()) {
                context.getString(R.string.no_group_set_yet)
            } else {
                groupHelpers.getGroup(item.ioTDevice.groupId!!).label
            }
            // The views are listed in element order so they line up with the elementIds indexes.
            bindCmdTypeName(
                listOf(
                    binding.txtCmdTypeName1,
                    binding.txtCmdTypeName2,
                    binding.txtCmdTypeName3
                ), item
            )
        }
    }
}
