/*
 * Binds a two-element switch row in which checkbox, button and label set n serves elementIds[n-1],
 * so the device needs at least two element ids. Each button tap flips its checkbox. That
 * checkbox's listener reports the change for its own element through onItemSelected. onBind
 * applies default locking, restores both checked states, and then fills in the image, title, group
 * description and per-element command names.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding

class Switch2ViewHolder(
    private val binding: TargetSwitch2ItemBinding,
    isDefault: (uuid: String, eleId: Int) -> Boolean,
    isChecked: (uuid: String, eleId: Int) -> Boolean,
    onItemSelected: (item: CmdTargetUI.Device, eleId: Int, isChecked: Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        binding.cbBtn1.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[0], isChecked)
            }
        }

        binding.cbBtn2.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[1], isChecked)
            }
        }

        // The tap flips the checkbox instead of calling onItemSelected, so the checkbox listeners
        // are the one place where selections are reported.
        binding.btn1.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
            }
        }

        binding.btn2.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)

        val isDefBtn1 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        checkIsDefault(isDefBtn1, binding.btn1, binding.cbBtn1, binding.imgBtn1, binding.txtEle1)

        val isDefBtn2 = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
        checkIsDefault(isDefBtn2, binding.btn2, binding.cbBtn2, binding.imgBtn2, binding.txtEle2)

        binding.cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        binding.cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])

        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
        binding.txtSwitchTitle.text = item.ioTDevice.label
        // Here the description always shows the group, or a placeholder when groupId is null or
        // blank. Commands go to the per-element labels instead.
        binding.txtSwitchDesc.text =
            if (item.ioTDevice.groupId.isNullOrBlank().not())
                groupHelpers.getGroup(item.ioTDevice.groupId).label
            else
                context.getString(R.string.no_group_set_yet)

        // The view order matches elementIds: the first label gets element 0's command and the
        // second gets element 1's.
        bindCmdTypeName(listOf(binding.txtCmdTypeName1, binding.txtCmdTypeName2), item)
    }
}
