/*
 * Builds the holder for one device-settings row. The viewType is compared with the DevSettingType
 * tags, and the matching binding is inflated into parent. Only the lock-touch holder is given
 * dataSettingListener; the timer and title holders are built without it.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.databinding.TabLockTouchViewholderBinding
import rogo.iot.module.rogo_app.databinding.TabTimerViewholderBinding
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder.TabLockTouchViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder.TabTimerViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder.TabTitleViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.entity.DevSettingType
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding

/**
 * Turns a DevSettingType tag back into the holder of that setting row. Unknown tags get a title
 * row.
 */
object DeviceSettingsFactory {

    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        dataSettingListener: (TabSettingUI) -> Unit
    ): RogoViewHolder<TabSettingUI> {
        // Bindings are inflated with attachToRoot false, since the RecyclerView attaches holder
        // views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DevSettingType.LOCK_TOUCH.tag -> TabLockTouchViewHolder(
                TabLockTouchViewholderBinding.inflate(inflater, parent, false),
                dataSettingListener
            )

            // The timer holder takes only its binding and gets no reference to
            // dataSettingListener.
            DevSettingType.TIMER.tag -> TabTimerViewHolder(
                TabTimerViewholderBinding.inflate(inflater, parent, false)
            )

            else -> TabTitleViewHolder(
                HeaderDeviceItemBinding.inflate(inflater, parent, false)
            )
        }
    }
}
