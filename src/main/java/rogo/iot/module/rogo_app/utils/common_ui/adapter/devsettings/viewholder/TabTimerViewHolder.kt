/*
 * Runs a collapsible delay row: preset buttons and a number picker update a description line. It
 * has no listener, so choices only change its own views and are never sent out.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.DeviceButton
import rogo.iot.module.rogo_app.databinding.TabTimerViewholderBinding
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.TabSettingUI

class TabTimerViewHolder(
    val binding: TabTimerViewholderBinding
) : RogoViewHolder<TabSettingUI>(binding.root) {

    /**
     * Count handed to the picker on every bind.
     */
    private val maxTime = 120
    internal var isExpand = false
    private var pickerTime = 0

    init {
        binding.header.setPreventDoubleClick {
            // Passes the flag's value from before the tap, then flips it.
            binding.llContent.show(isExpand)
            isExpand = !isExpand
        }
        binding.rlView.setOnNumberPickerListener {
            binding.txtDescTime.text = String.format(
                getString(R.string.txt_lock_touch_after_n_secconds),
                it
            )
        }
    }

    override fun onBind(item: TabSettingUI) {
        super.onBind(item)
        val list = listOf(
            DeviceButton(0, "15s", null, value = 15),
            DeviceButton(1, "30s", null, value = 30),
            DeviceButton(2, "Tùy chỉnh", null, value = 0),
        )
        binding.rlView.setCount(maxTime)
        // The picker restarts at 0 on each bind, whatever the item holds.
        binding.rlView.setCurrentItem(0)
        binding.btnsTimeDelay.createButton("", listButton = list) {
            // The custom button's value is 0, so choosing it sets the picker and the description
            // to 0.
            binding.rlView.show(it.id != 2)
            binding.rlView.setCurrentItem(it.value)
            binding.txtDescTime.text = String.format(
                getString(R.string.txt_lock_touch_after_n_secconds),
                it.value
            )
        }
    }
}
