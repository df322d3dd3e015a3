/*
 * Shows setting rows in a RecyclerView: each item's viewType picks which holder
 * DeviceSettingsFactory builds, and every built holder gets the same listener for reporting
 * changed settings.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder

class DeviceSettingsAdapter(
    private val dataSettingListener: (TabSettingUI) -> Unit
) : ListAdapter<TabSettingUI, RogoViewHolder<TabSettingUI>>(
    DevSettingDiffCallback()
) {
    /**
     * The viewType is the DevSettingType tag each TabSettingUI subclass passes to UIItem.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RogoViewHolder<TabSettingUI> {
        return DeviceSettingsFactory.getViewHolder(parent, viewType, dataSettingListener)
    }

    override fun onBindViewHolder(holder: RogoViewHolder<TabSettingUI>, position: Int) {
        val uiItem = this.getItem(position)
        // Every rebind reruns the holder's onBind setup, since the diff callback never reports
        // matches.
        holder.onBind(uiItem)
    }
}
