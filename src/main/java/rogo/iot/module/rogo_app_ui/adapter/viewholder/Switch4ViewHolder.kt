/*
 * Shows a four-button switch device as a selectable command target, one checkbox per element.
 * Tapping a button flips its checkbox, and each checkbox's change listener reports the matching
 * element id at index 0 to 3 through onItemSelected. onBind fills every slot from the isDefault
 * and isChecked lookups and sets the device image, title, group text and command type names.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding

internal class Switch4ViewHolder(
    _binding: TargetSwitch4ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit,
) : CmdTargetViewHolder(_binding, isDefault, isChecked, onItemSelected) {

    private val binding = _binding

    init {
        // A tap only flips the checkbox, so selection is always reported by that checkbox's
        // listener below. Taps before any item is bound do nothing.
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


        // Checkbox N reports elementIds[N-1], so the device's elementIds needs at least four
        // entries or this indexing throws.
        binding.cbBtn1.setOnCheckedChangeListener { _, isOn ->
            currentItem?.let { onItemSelected(it, it.ioTDevice.elementIds[0], isOn) }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, isOn ->
            currentItem?.let { onItemSelected(it, it.ioTDevice.elementIds[1], isOn) }
        }

        binding.cbBtn3.setOnCheckedChangeListener { _, isOn ->
            currentItem?.let { onItemSelected(it, it.ioTDevice.elementIds[2], isOn) }
        }

        binding.cbBtn4.setOnCheckedChangeListener { _, isOn ->
            currentItem?.let { onItemSelected(it, it.ioTDevice.elementIds[3], isOn) }
        }

    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        // Each call pairs the isDefault answer for one element with that slot's button, checkbox,
        // image and label, in the same index order as the listeners.
        checkIsDefault(
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
            binding.btn1,
            binding.cbBtn1,
            binding.imgBtn1,
            binding.txtEle1,
        )

        checkIsDefault(
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]),
            binding.btn2,
            binding.cbBtn2,
            binding.imgBtn2,
            binding.txtEle2,
        )

        checkIsDefault(
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2]),
            binding.btn3,
            binding.cbBtn3,
            binding.imgBtn3,
            binding.txtEle3,
        )

        checkIsDefault(
            isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[3]),
            binding.btn4,
            binding.cbBtn4,
            binding.imgBtn4,
            binding.txtEle4,
        )

        // Assigning isChecked fires the change listener whenever the new value differs from the
        // checkbox's current state, so binding can call onItemSelected.
        binding.cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        binding.cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
        binding.cbBtn3.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
        binding.cbBtn4.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])

        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))

        binding.txtSwitchTitle.text = item.ioTDevice.label
        // A null or blank group id shows the placeholder string, so the group lookup runs only
        // with a non-blank id.
        binding.txtSwitchDesc.text = if (item.ioTDevice.groupId.isNullOrBlank()) {
            context.getString(R.string.no_group_set_yet)
        } else {
            groupHelpers.getGroup(item.ioTDevice.groupId).label
        }
        // The labels are listed from slot 1 to slot 4, the same order as the buttons and
        // elementIds above.
        bindCmdTypeName(
            listOf(
                binding.txtCmdTypeName1,
                binding.txtCmdTypeName2,
                binding.txtCmdTypeName3,
                binding.txtCmdTypeName4,
            ),
            item
        )
    }
}
