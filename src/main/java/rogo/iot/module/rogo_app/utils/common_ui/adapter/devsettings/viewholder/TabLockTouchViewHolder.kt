/*
 * Runs the lock-touch settings row: preset buttons, a number picker and an unlock button all go
 * through updateInfoSetting, which updates the description text and sends a new LockTouch item to
 * the shared listener. A header tap toggles the timer content, tracked in isExpand.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.DeviceButton
import rogo.iot.module.rogo_app.databinding.TabLockTouchViewholderBinding
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.TabSettingUI

class TabLockTouchViewHolder(
    val binding: TabLockTouchViewholderBinding,
    private val dataSettingListener: (TabSettingUI) -> Unit
) : RogoViewHolder<TabSettingUI>(binding.root) {
    /**
     * Never reset in onBind, so a recycled holder keeps the toggle state of its previous row.
     */
    internal var isExpand = false
    private var lockTouchSetting: TabSettingUI? = null

    init {
        // The content gets the flag's value from before the tap, then the flag flips; the first
        // tap passes false and leaves isExpand true.
        binding.llHeaderLockTouch.setPreventDoubleClick {
            binding.contentTimer.show(isExpand)
            isExpand = !isExpand
        }
        binding.llUnlockTouch.setPreventDoubleClick {
            binding.contentTimer.gone()
            isExpand = false
            binding.lottieUnlock.playAnimation()
            // Unlock reports timer -1 with no confirmation.
            updateInfoSetting(-1, false)
        }
        // Picker changes always ask for confirmation.
        binding.rlView.setOnNumberPickerListener { timer ->
            updateInfoSetting(timer, true)
        }
    }

    /**
     * Builds a fresh LockTouch for the listener instead of changing the bound item. Example: timer
     * 30 formats 30 into txt_time_custom and sends LockTouch(30, false).
     */
    internal fun updateInfoSetting(timer: Int, isWaitConfirm: Boolean) {
        binding.txtDescTimer.show(timer == 0)
        binding.txtDescTimer.text = timer.run {
            String.format(getString(R.string.txt_time_custom), this)
        }
        dataSettingListener.invoke(
            TabSettingUI.LockTouch(timer, isWaitConfirm)
        )
    }

    /**
     * The picker shows the bound item's timer, of 120; an item that is no LockTouch shows 15.
     */
    override fun onBind(item: TabSettingUI) {
        super.onBind(item)
        val list = listOf(
            DeviceButton(0, "15s", null, value = 15),
            DeviceButton(1, "30s", null, value = 30),
            DeviceButton(2, "Tùy chỉnh", null, value = 15),
        )
        binding.rlView.setCount(120)
        binding.rlView.setCurrentItem((item as? TabSettingUI.LockTouch)?.timer ?: 15)
        // Example: tapping 30s plays the lock animation from progress 0.3, sets the picker to 30
        // and reports LockTouch(30, false).
        binding.btnsTimeDelay.createButton("", listButton = list) {
            // Id 2 is the custom button; it skips the animation and passes false to the picker's
            // show.
            if (it.id != 2) {
                binding.lottieLock.setProgress(0.3f)
                binding.lottieLock.playAnimation()
            }
            binding.rlView.show(it.id != 2)
            binding.rlView.setCurrentItem(it.value)
            // Only the custom choice asks for confirmation, and it reports its value of 15.
            updateInfoSetting(it.value, it.id == 2)
        }
    }
}
