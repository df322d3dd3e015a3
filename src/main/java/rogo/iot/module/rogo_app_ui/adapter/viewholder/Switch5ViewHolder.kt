/*
 * Shows one five-element switch device as a selectable row in a command-target list. It reports
 * which elements the user picks. Each of the five buttons only flips its matching checkbox. The
 * checkbox listener then passes the device, the element id for that slot and the new state to
 * onItemSelected. onBind reads elementIds by position 0 to 4, so the device needs at least five
 * element ids. For each element it first applies checkIsDefault and then restores the checked
 * state from isChecked. After that it fills in the image, title, group text and command-type
 * labels.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch5ItemBinding

/**
 * The three callbacks are queried or called with the device UUID and one element id, never with a
 * button index.
 */
class Switch5ViewHolder(
    private val binding: TargetSwitch5ItemBinding,
    isChecked: (deviceUUID: String, elementId: Int) -> Boolean,
    isDefault: (deviceUUID: String, elementId: Int) -> Boolean,
    onItemSelected: (device: CmdTargetUI.Device, elementId: Int, isSelected: Boolean) -> kotlin.Unit
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {

    init {
        // A tap only flips the checkbox, so taps and direct checkbox changes both report through
        // the same checkbox listener. While no item is bound, taps do nothing.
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

        binding.btn3.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn3.isChecked = !binding.cbBtn3.isChecked
            }
        }

        binding.btn4.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn4.isChecked = !binding.cbBtn4.isChecked
            }
        }

        binding.btn5.setPreventDoubleClick {
            currentItem?.let {
                binding.cbBtn5.isChecked = !binding.cbBtn5.isChecked
            }
        }

        // Checkbox N maps to elementIds[N - 1]. For example, cbBtn3 reports elementIds[2].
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
    }

    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)

        with(binding) {
            // isDefault is asked per element, and its answer goes to checkIsDefault together with
            // that element's button, checkbox, image and label views.
            val btn1IsChecked = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            checkIsDefault(btn1IsChecked, btn1, cbBtn1, imgBtn1, txtEle1)

            val btn2IsChecked = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            checkIsDefault(btn2IsChecked, btn2, cbBtn2, imgBtn2, txtEle2)

            val btn3IsChecked = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
            checkIsDefault(btn3IsChecked, btn3, cbBtn3, imgBtn3, txtEle3)

            val btn4IsChecked = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])
            checkIsDefault(btn4IsChecked, btn4, cbBtn4, imgBtn4, txtEle4)

            val btn5IsChecked = isDefault(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])
            checkIsDefault(btn5IsChecked, btn5, cbBtn5, imgBtn5, txtEle5)

            // Each checkbox whose state changes here runs its listener from init, so
            // onItemSelected can be called during binding.
            cbBtn1.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            cbBtn3.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
            cbBtn4.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])
            cbBtn5.isChecked = isChecked(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])

            imgSwitch.setImageResource(ProductResourceHelper.getResImage(item.ioTDevice.productId))
            txtSwitchTitle.text = item.ioTDevice.label

            // A null or blank group id shows the no-group text. Any other id is looked up through
            // groupHelpers for its label.
            txtSwitchDesc.text = if (item.ioTDevice.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet) else groupHelpers.getGroup(item.ioTDevice.groupId).label

            // The five labels are given in element order, matching slots 0 to 4 above.
            bindCmdTypeName(
                listOf(
                    binding.txtCmdTypeName1,
                    binding.txtCmdTypeName2,
                    binding.txtCmdTypeName3,
                    binding.txtCmdTypeName4,
                    binding.txtCmdTypeName5
                ),
                item
            )
        }
    }
}
