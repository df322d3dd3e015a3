/*
 * Binds a device entry of a command-target list to a checkbox row. Clicking the row toggles the
 * checkbox, and the checkbox listener passes the new state and the device's first element id to
 * onItemSelected. onBind asks the isDefault and isChecked lambdas for the default and checked
 * state, keyed by uuid and first element id. It then sets the image and label, and a description
 * taken from the device's group or from its smart command. Every lookup uses elementIds[0], so
 * each device must have at least one element id.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import android.graphics.Color
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI
import rogo.iot.module.rogo_app.utils.common_ui.getCmdTypeName

class TargetNormalViewHolder(
    val binding: TargetNormalItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
) :
    CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {
    init {
        binding.root.setPreventDoubleClick {
            currentItem?.let {
                // The row flips the checkbox instead of calling onItemSelected itself, so both
                // kinds of click report through the single checked-change listener.
                binding.cbDevice.isChecked = !binding.cbDevice.isChecked

            }
        }
        binding.cbDevice.setOnCheckedChangeListener { compoundButton, b ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[0], b)
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        with(binding) {
            val isDefaultItem = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            checkIsDefault(isDefaultItem, ctlItem, cbDevice, imgDevice, txtDeviceTitle, txtDeviceDesc)
            cbDevice.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            imgDevice.setImageResource(
                ProductResourceHelper.getResImage(item.ioTDevice.productId)
            )
            txtDeviceTitle.text = item.ioTDevice.label
            // With no smart command, the description is the group's label, or the no-group string
            // when groupId is null or blank.
            if (item.ioTSmartCmd == null) {
                txtDeviceDesc.text =
                    (if (item.ioTDevice.groupId.isNullOrBlank()) binding.root.context.getString(
                        R.string.no_group_set_yet
                    ) else groupHelpers.getGroup(item.ioTDevice.groupId).label)
            } else {
                // The command for the first element is read from cmds and decoded, and a null
                // result is named as DeviceValue.None.
                val deviceValue =
                    DeviceValue.getValue(item.ioTSmartCmd.cmds.get(item.ioTDevice.elementIds[0]))
                txtDeviceDesc.text = getCmdTypeName(context, deviceValue ?: DeviceValue.None)
                // The swatch is shown only for colour values; HSVToColor turns the hsv array into
                // an opaque colour int.
                if (deviceValue is DeviceValue.Color) {
                    indicatorColor.show()
                    indicatorColor.mColor = Color.HSVToColor(deviceValue.hsv)
                } else {
                    indicatorColor.gone()
                }
            }

        }
    }
}
