/*
 * Binds one command-selection row for a whole device, addressed by its first element id, so every
 * lookup and report here uses elementIds[0]. Tapping the row only flips the checkbox, and the
 * checkbox listener is what calls onItemSelected. onBind reads the default and checked states
 * through isDefault and isChecked. It then fills the description with the device's group or, when
 * a smart command is attached, with that element's command type and colour.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import android.graphics.Color
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.getCmdTypeName
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

/**
 * Row for a whole device, keyed by its first element id. Tapping the row flips the checkbox; the
 * checkbox listener reports the change.
 */
class TargetNormalViewHolder(
    val binding: TargetNormalItemBinding,
    isDefault: (uuid: String, eleId: Int) -> Boolean,
    isChecked: (uuid: String, eleId: Int) -> Boolean,
    onItemSelected: (item: CmdTargetUI.Device, eleId: Int, isChecked: Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        binding.root.setPreventDoubleClick {
            // Nothing happens while currentItem is null, as before any item is bound.
            currentItem?.let { binding.cbDevice.isChecked = !binding.cbDevice.isChecked }
        }
        binding.cbDevice.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                // elementIds must hold at least one id, or this line and onBind throw.
                onItemSelected(it, it.ioTDevice.elementIds[0], isChecked)
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        with(binding) {
            val isDef = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            checkIsDefault(isDef, ctlItem, cbDevice, imgDevice, txtDeviceTitle, txtDeviceDesc)
            cbDevice.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            imgDevice.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtDeviceTitle.text = item.ioTDevice.label
            if (item.ioTSmartCmd == null) {
                // A null or blank groupId shows the no-group text instead of looking up a group.
                txtDeviceDesc.text = if (item.ioTDevice.groupId.isNullOrBlank()) {
                    root.context.getString(R.string.no_group_set_yet)
                } else groupHelpers.getGroup(item.ioTDevice.groupId).label
            } else {
                // Only the first element's command is read; a null value from getValue is named as
                // DeviceValue.None below.
                val deviceValue = DeviceValue.getValue(
                    item.ioTSmartCmd.cmds[item.ioTDevice.elementIds[0]] as IoTTargetCmd?
                )
                txtDeviceDesc.text = getCmdTypeName(context, deviceValue ?: DeviceValue.None)
                // The colour dot is shown only for colour values and hidden otherwise, so a
                // recycled row does not keep an old colour.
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
