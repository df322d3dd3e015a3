/*
 * Shows one device as a row of six toggle slots, each tied by position to an element id, from
 * elementIds[0] to elementIds[5]. Tapping a slot's button flips its checkbox, and the checkbox
 * listener then passes the device, the element id and the new state to onItemSelected. onBind
 * first styles each slot from isDefault, then sets each checkbox from isChecked, then fills the
 * icon, title, group text and command names. The click and checkbox handlers act only while
 * currentItem is non-null.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI

/**
 * The isDefault and isChecked lambdas take the device uuid and an element id, and the base class
 * receives them as well.
 */
class Switch6ViewHolder(
    private val binding: TargetSwitch6ItemBinding,
    isDefault: (String, Int) -> Boolean,
    isChecked: (String, Int) -> Boolean,
    onItemSelected: ((CmdTargetUI.Device, Int, Boolean) -> Unit)
) : CmdTargetViewHolder(binding, isDefault, isChecked, onItemSelected) {
    /**
     * Listeners are attached once per holder, not per bind, so they read whichever item is current
     * when they fire.
     */
    init {
        with(binding) {
            // The click only toggles the checkbox. The report happens in that checkbox's listener,
            // so a button tap and a direct checkbox tap reach onItemSelected the same way.
            binding.btn1.setPreventDoubleClick {
                // A tap before any item is bound changes nothing.
                if (currentItem != null) {
                    cbBtn1.isChecked = !(cbBtn1.isChecked)
                }
            }

            binding.btn2.setPreventDoubleClick {
                if (currentItem != null) {
                    cbBtn2.isChecked = !(cbBtn2.isChecked)
                }
            }

            binding.btn3.setPreventDoubleClick {
                if (currentItem != null) {
                    cbBtn3.isChecked = !(cbBtn3.isChecked)
                }
            }

            binding.btn4.setPreventDoubleClick {
                if (currentItem != null) {
                    cbBtn4.isChecked = !(cbBtn4.isChecked)
                }
            }

            binding.btn5.setPreventDoubleClick {
                if (currentItem != null) {
                    cbBtn5.isChecked = !(cbBtn5.isChecked)
                }
            }

            binding.btn6.setPreventDoubleClick {
                if (currentItem != null) {
                    cbBtn6.isChecked = !(cbBtn6.isChecked)
                }
            }

            // The slot maps to elementIds by position: cbBtn1 to index 0, up through cbBtn6 to
            // index 5. A device with fewer than six element ids throws here when the listener
            // fires.
            binding.cbBtn1.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[0], isOn)
                }
            }

            binding.cbBtn2.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[1], isOn)
                }
            }

            binding.cbBtn3.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[2], isOn)
                }
            }

            binding.cbBtn4.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[3], isOn)
                }
            }

            binding.cbBtn5.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[4], isOn)
                }
            }

            binding.cbBtn6.setOnCheckedChangeListener { _, isOn ->
                currentItem?.let { currentItem ->
                    onItemSelected.invoke(currentItem, currentItem.ioTDevice.elementIds[5], isOn)
                }
            }
        }
    }

    /**
     * Every slot reads elementIds at indexes 0 to 5, so binding an item with fewer than six
     * element ids throws.
     */
    override fun onBind(item: CmdTargetUI.Device) {
        super.onBind(item)
        binding.apply {

            // Passes the slot's default flag together with its button, checkbox, icon and label
            // views. The next five calls do the same for slots 2 to 6.
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[0]),
                btn1,
                cbBtn1,
                imgBtn1,
                txtEle1
            )
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[1]),
                btn2,
                cbBtn2,
                imgBtn2,
                txtEle2
            )
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[2]),
                btn3,
                cbBtn3,
                imgBtn3,
                txtEle3
            )
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[3]),
                btn4,
                cbBtn4,
                imgBtn4,
                txtEle4
            )
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[4]),
                btn5,
                cbBtn5,
                imgBtn5,
                txtEle5
            )
            checkIsDefault(
                isDefault.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[5]),
                btn6,
                cbBtn6,
                imgBtn6,
                txtEle6
            )

            // Setting isChecked fires the checkbox listener whenever the value differs from the
            // current state. If currentItem is already set, onItemSelected receives the bound
            // state. For example, a slot shown as off whose isChecked returns true reports true
            // for that element.
            cbBtn1.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[0])
            cbBtn2.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[1])
            cbBtn3.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[2])
            cbBtn4.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[3])
            cbBtn5.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[4])
            cbBtn6.isChecked = isChecked.invoke(item.ioTDevice.uuid, item.ioTDevice.elementIds[5])

            imgSwitch.setImageResource(
                ProductResourceHelper.getResImage(item.ioTDevice.productId)
            )
            txtSwitchTitle.text = item.ioTDevice.label
            // The !! cannot throw, because a null or blank groupId takes the first branch and
            // shows the no-group string.
            txtSwitchDesc.text = if (item.ioTDevice.groupId.isNullOrBlank()) context.getString(R.string.no_group_set_yet)
            else groupHelpers.getGroup(item.ioTDevice.groupId!!).label

            // The six text views are listed in slot order, so their position matches the element
            // index that each checkbox uses.
            bindCmdTypeName(
                listOf(
                    txtCmdTypeName1, txtCmdTypeName2, txtCmdTypeName3, txtCmdTypeName4,
                    txtCmdTypeName5, txtCmdTypeName6
                ), item
            )
        }


    }
}
