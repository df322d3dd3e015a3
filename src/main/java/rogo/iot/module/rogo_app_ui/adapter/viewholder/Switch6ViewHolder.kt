/*
 * A list row for a switch device with six elements, where slot N (button btnN, checkbox cbBtnN,
 * image, label and command-type text) stands for elementIds[N-1]. A tap on a slot's button flips
 * its checkbox, and the checkbox listener passes the device, that element id and the new state to
 * onItemSelected. onBind runs super.onBind first, then styles each slot from isDefault, then sets
 * each checkbox from isChecked, then fills the device image, title, group line and command-type
 * labels. Taps and checkbox changes do nothing while currentItem is null.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

/**
 * The three callbacks go to the base class and are also used directly by the listeners and onBind
 * below. isDefault and isChecked are looked up by device uuid and element id.
 */
class Switch6ViewHolder(
    private val binding: TargetSwitch6ItemBinding,
    isDefault: (deviceId: String, elementId: Int) -> Boolean,
    isChecked: (deviceId: String, elementId: Int) -> Boolean,
    onItemSelected: (device: CmdTargetUI.Device, elementId: Int, isOn: Boolean) -> Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        // The button only flips the checkbox and does not call onItemSelected itself. Every
        // selection change therefore reaches onItemSelected through the checkbox listeners below,
        // so a tap is reported once.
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
        binding.btn5.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn5.isChecked = !binding.cbBtn5.isChecked
            }
        }
        binding.btn6.setPreventDoubleClick {
            if (currentItem != null) {
                binding.cbBtn6.isChecked = !binding.cbBtn6.isChecked
            }
        }

        // Each checkbox reports the element at its own index. For example, cbBtn3 reports
        // elementIds[2]. A device with fewer than six element ids throws IndexOutOfBoundsException
        // here and in onBind.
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

        binding.cbBtn3.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[2], isChecked)
            }
        }

        binding.cbBtn4.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[3], isChecked)
            }
        }

        binding.cbBtn5.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[4], isChecked)
            }
        }

        binding.cbBtn6.setOnCheckedChangeListener { _, isChecked ->
            currentItem?.let {
                onItemSelected(it, it.ioTDevice.elementIds[5], isChecked)
            }
        }
    }

    /**
     * super.onBind must run first because the rest of this method reads state that the base class
     * provides, such as context and groupHelpers.
     */
    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)

        binding.apply {

            // Each slot asks isDefault for its own element id and passes the answer to
            // checkIsDefault, together with that slot's button, checkbox, image and label. The
            // slot indexes must stay aligned with the ones used in init.
            btn1.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
                    it,
                    cbBtn1,
                    imgBtn1,
                    txtEle1
                )
            }
            btn2.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]),
                    it,
                    cbBtn2,
                    imgBtn2,
                    txtEle2
                )
            }
            btn3.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2]),
                    it,
                    cbBtn3,
                    imgBtn3,
                    txtEle3
                )
            }
            btn4.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[3]),
                    it,
                    cbBtn4,
                    imgBtn4,
                    txtEle4
                )
            }
            btn5.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[4]),
                    it,
                    cbBtn5,
                    imgBtn5,
                    txtEle5
                )
            }
            btn6.also {
                checkIsDefault(
                    isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[5]),
                    it,
                    cbBtn6,
                    imgBtn6,
                    txtEle6
                )
            }

            // Android calls a checkbox's change listener only when the value actually changes.
            // Assigning the stored state here therefore reaches onItemSelected only for boxes
            // whose state differs from what the recycled row showed before.
            cbBtn1.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])

            cbBtn2.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])

            cbBtn3.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])

            cbBtn4.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])

            cbBtn5.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])

            cbBtn6.isChecked =
                isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[5])

            // The device image is chosen from productId.
            imgSwitch.setImageResource(
                ProductResourceHelper.getResImage(
                    item.ioTDevice.productId
                )
            )
            txtSwitchTitle.text = item.ioTDevice.label
            // A null or blank groupId, such as "", shows the no_group_set_yet text. Any other
            // groupId is looked up through groupHelpers, and that group's label is shown.
            txtSwitchDesc.text =
                if (item.ioTDevice.groupId.isNullOrBlank()) context.getString(rogo.iot.module.resource.R.string.no_group_set_yet)
                else groupHelpers.getGroup(item.ioTDevice.groupId).label

            // The six command-type views are listed in slot order 1 to 6, so position N in this
            // list belongs to the same element as btnN.
            bindCmdTypeName(
                listOf(
                    txtCmdTypeName1,
                    txtCmdTypeName2,
                    txtCmdTypeName3,
                    txtCmdTypeName4,
                    txtCmdTypeName5,
                    txtCmdTypeName6
                ),
                item
            )
        }
    }
}
