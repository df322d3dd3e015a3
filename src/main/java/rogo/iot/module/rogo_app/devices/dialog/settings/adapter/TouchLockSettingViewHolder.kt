/*
 * Shows a touch-lock timeout setting with preset 15 and 30 buttons and a custom option that opens
 * a number picker. It reports each chosen value through the bound item's onItemClick. The click
 * listeners are set once in init and read currentItem when tapped, so they act on whichever item
 * onBind last bound. The selected button gets the dashed background and main text colour, while
 * the other two get the common background and hint colour. Only the custom button reveals the
 * picker, and both presets hide it again.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.isShow
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.databinding.TouchLockSettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.settings.entities.SettingItem

class TouchLockSettingViewHolder(private val binding: TouchLockSettingItemBinding) : RogoViewHolder<SettingItem>(binding.root) {
    /**
     * Holds the last value taken from the picker and is sent when the custom button is tapped.
     * onBind resets it to 30, so a recycled holder does not carry over a pick made for an earlier
     * item.
     */
    private var pickedNumber = 30

    init {
        binding.apply {
            // Tapping 15s highlights that button, reports 15 and hides the picker.
            btn15s.setPreventDoubleClick {
                btn15s.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
                btn30s.setBackgroundResource(R.drawable.bg_common_btn)
                btnCustomTime.setBackgroundResource(R.drawable.bg_common_btn)
                btn15s.setTextColor(context.getColor(R.color.main_text_color_light))
                btn30s.setTextColor(context.getColor(R.color.hint_color_light))
                btnCustomTime.setTextColor(context.getColor(R.color.hint_color_light))

                // An item that is not Collapsible gets no callback, but the button styling above
                // still changes.
                if (currentItem is SettingItem.Collapsible) {
                    (currentItem as SettingItem.Collapsible).onItemClick.invoke(15)
                }
                rlView.gone()
            }

            // Works the same way as the 15s handler, with the highlight moved to 30s and 30
            // reported.
            btn30s.setPreventDoubleClick {
                btn15s.setBackgroundResource(R.drawable.bg_common_btn)
                btn30s.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
                btnCustomTime.setBackgroundResource(R.drawable.bg_common_btn)
                btn15s.setTextColor(context.getColor(R.color.hint_color_light))
                btn30s.setTextColor(context.getColor(R.color.main_text_color_light))
                btnCustomTime.setTextColor(context.getColor(R.color.hint_color_light))
                if (currentItem is SettingItem.Collapsible) {
                    (currentItem as SettingItem.Collapsible).onItemClick.invoke(30)
                }
                rlView.gone()
            }

            btnCustomTime.setPreventDoubleClick {
                btn15s.setBackgroundResource(R.drawable.bg_common_btn)
                btn30s.setBackgroundResource(R.drawable.bg_common_btn)
                btnCustomTime.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
                btn15s.setTextColor(context.getColor(R.color.hint_color_light))
                btn30s.setTextColor(context.getColor(R.color.hint_color_light))
                btnCustomTime.setTextColor(context.getColor(R.color.main_text_color_light))
                // Reports the number the picker shows: 30, its first entry set in onBind, until a
                // number is picked.
                if (currentItem is SettingItem.Collapsible) {
                    (currentItem as SettingItem.Collapsible).onItemClick.invoke(pickedNumber)
                }
                rlView.show()
            }

            // Calls show with llContent's current isShow result; this is the only place in this
            // holder that changes llContent's visibility.
            btnRoot.setPreventDoubleClick {
                llContent.show(llContent.isShow())
            }
            // Each picker change updates pickedNumber and reports the value at once, so the custom
            // button only resends the last pick.
            rlView.setOnNumberPickerListener {
                pickedNumber = it
                if (currentItem is SettingItem.Collapsible) {
                    (currentItem as SettingItem.Collapsible).onItemClick.invoke(it)
                }
            }
        }
    }

    override fun onBind(item: SettingItem) {
        super.onBind(item)
        if (item is SettingItem.Collapsible) {
            binding.apply {
                // The list holds 91 values from 30 to 120 inclusive, so index i maps to 30 + i;
                // for example, index 15 is 45.
                rlView.setNumbers((30..120).toList())
                rlView.setCurrentItem(0) // 0 for 30s
                // Kept in step with index 0 above, so pickedNumber matches the value the picker
                // shows.
                pickedNumber = 30
                // The icon, title and description are set only for Collapsible items; other item
                // types leave these views as they were.
                imgSetting.setImageResource(item.img)
                txtTitle.text = item.title
                txtDesc.text = item.desc
            }
        }
    }
}
