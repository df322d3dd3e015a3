/*
 * Binds a one-element switch row in which the checkbox, the row tap and onBind all work on element
 * 0 of the device. Tapping the row flips the checkbox. The checkbox listener then forwards the
 * change through onItemSelected, unless onBind itself is making the change. The description shows
 * either the command for element 0 or the device's group.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch1ItemBinding
import rogo.iot.module.rogo_app_ui.getCmdTypeName
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class Switch1ViewHolder(
    private val binding: TargetSwitch1ItemBinding,
    isDefault: (uuid: String, eleId: Int) -> Boolean,
    isChecked: (uuid: String, eleId: Int) -> Boolean,
    onItemSelected: (item: CmdTargetUI.Device, eleId: Int, isChecked: Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        // Changes made while isBindingState is set are ignored here, so only user-driven changes
        // reach onItemSelected.
        binding.cbBtn1.setOnCheckedChangeListener { _, isChecked ->
            if (!isBindingState) currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[0], isChecked)
            }
        }

        binding.btn1.setPreventDoubleClick {
            // The row tap does not call onItemSelected directly. Flipping the checkbox routes the
            // selection through the single listener above.
            currentItem?.let { binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked }
        }
    }

    /**
     * This is true only while onBind writes the stored checked state. Restoring a reused row
     * therefore doesn't report a selection the user never made.
     */
    private var isBindingState = false

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        isBindingState = true
        binding.cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        isBindingState = false

        val isDef = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
        checkIsDefault(isDef, binding.btn1, binding.cbBtn1, binding.imgBtn1, binding.txtEle1)
        binding.imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
        binding.txtSwitchTitle.text = item.ioTDevice.label
        // Without a command value for element 0, the description shows the group label, or a
        // placeholder when groupId is null or blank. Otherwise it shows that command instead.
        val cmdValue = item.ioTSmartCmd?.let { DeviceValue.getValue(it.cmds[item.ioTDevice.elementIds[0]] as IoTTargetCmd?) }
        binding.txtSwitchDesc.text = if (cmdValue == null) {
            // The lookup runs only for a groupId that is neither null nor blank.
            if (item.ioTDevice.groupId.isNullOrBlank().not())
                groupHelpers.getGroup(item.ioTDevice.groupId).label
            else
                binding.root.context.getString(R.string.no_group_set_yet)
        } else getCmdTypeName(context, cmdValue)
    }
}
