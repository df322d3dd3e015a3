/*
 * Binds a row for a one-button switch, whose single checkbox stands for elementIds[0]. onBind
 * restores the checked state with the listener muted, then dims a default element and fills the
 * icon, title and description. A tap on btn1 only flips the checkbox, and it is the checkbox
 * listener that reports the choice through onItemSelected.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch1ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI
import rogo.iot.module.rogo_app.utils.common_ui.getCmdTypeName
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class Switch1ViewHolder(
    private val binding: TargetSwitch1ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    /**
     * True only while onBind assigns the restored state, so that assignment is not reported as a
     * user choice.
     */
    private var isBinding = false

    init {
        binding.apply {
            // Fires on taps and on programmatic changes, except the one made while binding. Before
            // the first bind, currentItem is null and nothing is reported.
            cbBtn1.setOnCheckedChangeListener { _, isChecked ->
                if (isBinding) return@setOnCheckedChangeListener
                currentItem?.let { device ->
                    onItemSelected.invoke(
                        device,
                        device.ioTDevice.elementIds[0],
                        isChecked
                    )
                }
            }

            // Flipping the checkbox here, rather than calling onItemSelected, keeps one reporting
            // path through the listener above.
            btn1.setPreventDoubleClick {
                currentItem?.let {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                }
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        binding.apply {
            // Without this flag, restoring a state that differs from the recycled view's state
            // would call onItemSelected with a value the user never picked.
            isBinding = true
            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            isBinding = false
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
                btn1,
                cbBtn1,
                imgBtn1,
                txtEle1
            )
            // The icon is chosen by the device's productId.
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtSwitchTitle.text = item.ioTDevice.label
            // With no command value for the first element, shows the group label, or a placeholder
            // if groupId is null or blank. Otherwise shows the first element's command name.
            val cmdValue = item.ioTSmartCmd?.let {
                // For example, with elementIds [2] the command under key 2 is read. A null
                // ioTSmartCmd or a null result leaves cmdValue null.
                DeviceValue.getValue(it.cmds[item.ioTDevice.elementIds[0]] as IoTTargetCmd?)
            }
            txtSwitchDesc.text = if (cmdValue == null) {
                if (!item.ioTDevice.groupId.isNullOrBlank())
                    groupHelpers.getGroup(item.ioTDevice.groupId).label
                else
                    root.context.getString(R.string.no_group_set_yet)
            } else
                getCmdTypeName(
                    context,
                    cmdValue
                )
        }
    }

}
