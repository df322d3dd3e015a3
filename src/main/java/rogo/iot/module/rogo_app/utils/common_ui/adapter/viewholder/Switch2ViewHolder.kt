/*
 * Binds a row for a two-button switch, where cbBtn1 and cbBtn2 stand for elementIds[0] and
 * elementIds[1], so the device must have at least two element ids. Each button flips its own
 * checkbox, and each checkbox listener reports its element through onItemSelected. The description
 * always shows the group label, and per-element command names go to their own text views through
 * bindCmdTypeName.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI

class Switch2ViewHolder(
    private val binding: TargetSwitch2ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        binding.apply {
            // Both listeners do nothing until a first bind makes currentItem non-null.
            cbBtn1.setOnCheckedChangeListener { _, isChecked ->
                currentItem?.let { device ->
                    onItemSelected.invoke(
                        device,
                        device.ioTDevice.elementIds[0],
                        isChecked
                    )
                }
            }

            cbBtn2.setOnCheckedChangeListener { _, isChecked ->
                currentItem?.let { device ->
                    onItemSelected.invoke(
                        device,
                        device.ioTDevice.elementIds[1],
                        isChecked
                    )
                }
            }

            btn1.setPreventDoubleClick {
                currentItem?.let {
                    binding.cbBtn1.isChecked = !binding.cbBtn1.isChecked
                }
            }

            // Like btn1, this only flips its checkbox, so the listener stays the one place that
            // reports.
            btn2.setPreventDoubleClick {
                currentItem?.let {
                    binding.cbBtn2.isChecked = !binding.cbBtn2.isChecked
                }
            }
        }
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        binding.apply {
            // Each element is checked on its own, so one button can be locked as default while the
            // other stays active.
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
                btn1,
                cbBtn1,
                imgBtn1,
                txtEle1
            )
            checkIsDefault(
                isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]),
                btn2,
                cbBtn2,
                imgBtn2,
                txtEle2
            )
            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtSwitchTitle.text = item.ioTDevice.label
            txtSwitchDesc.text = if (!item.ioTDevice.groupId.isNullOrBlank())
                groupHelpers.getGroup(item.ioTDevice.groupId).label
            else
                context.getString(R.string.no_group_set_yet)
            // The text views are listed in element order: txtCmdTypeName1 gets the command for
            // elementIds[0] and txtCmdTypeName2 the command for elementIds[1].
            bindCmdTypeName(listOf(txtCmdTypeName1, txtCmdTypeName2), item)
        }
    }

}
