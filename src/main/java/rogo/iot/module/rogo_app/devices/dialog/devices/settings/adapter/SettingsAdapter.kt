/*
 * Shows a RecyclerView list of settings rows (UIItem), where SettingsFactory picks each row's view
 * type and creates its view holder, and ISettingsViewHolder does the binding. The notifyState
 * overloads search currentList for matching rows and post payload objects. The payload-aware
 * onBindViewHolder turns those payloads into onRefreshItem calls, so only part of the row is
 * redrawn. Because the diff callback never matches items, every submitted list is treated as all
 * new rows.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.SettingsFactory
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.GeneralSettingItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingItemWithSwitch

class SettingsAdapter(private val onItemClick: ((Int, SettingDataType) -> Unit)) :
    ListAdapter<UIItem, ISettingsViewHolder>(object : DiffUtil.ItemCallback<UIItem>() {
        /**
         * Returning false here makes DiffUtil see no old item in the new list, so each submitList
         * removes and reinserts every row.
         */
        override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
            return false
        }
    }) {

    // Payload that asks a row to redraw only its description text.
    private class PayloadDescItem(val desc: String)

    private class PayloadGroup(val groupId: String)


    private class PayloadTitleItem(val title: String, val desc: String)

    // viewType is the value getItemViewType returned for that position, so both methods must agree
    // through SettingsFactory.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ISettingsViewHolder {
        return SettingsFactory.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ISettingsViewHolder, position: Int) {
        // The holder gets the click callback and reports clicks as an Int plus a SettingDataType.
        holder.onBind(getItem(position), position, onItemClick)
    }

    override fun getItemViewType(position: Int): Int {
        return SettingsFactory.getViewType(getItem(position))
    }

    // For each row whose id equals type, a switch row gets isEnable set in place: mode 0 enables
    // it and -1 disables it. Matching SettingItem rows only get the description payload.
    fun notifyState(type: Int, mode: Int, desc: String) {
        currentList.forEachIndexed { index, uiItem ->
            (uiItem as? SettingItemWithSwitch)?.let {
                if (it.id == type) {
                    it.isEnable = (mode != -1)
                    notifyItemChanged(index, SettingsAdapter.PayloadDescItem(desc))
                }
            }

            (uiItem as? SettingItem)?.let {
                if (it.id == type)
                    notifyItemChanged(index, SettingsAdapter.PayloadDescItem(desc))
            }
        }
    }

    fun notifyState(type: Int, mode: Boolean, desc: String) {
        currentList.forEachIndexed { index, uiItem ->
            (uiItem as? SettingItemWithSwitch)?.let {
                if (it.id == type) {
                    // The switch is the inverse of mode, so true disables it.
                    it.isEnable = !(mode)
                    notifyItemChanged(index, SettingsAdapter.PayloadDescItem(desc))
                }
            }

            (uiItem as? SettingItem)?.let {
                if (it.id == type)
                    notifyItemChanged(index, SettingsAdapter.PayloadDescItem(desc))
            }
        }
    }

    fun notifyState(groupId: String) {
        currentList.forEachIndexed { index, uiItem ->
            (uiItem as? GeneralSettingItem)?.let {
                // Each GeneralSettingItem found posts the group payload to the list's last
                // position, whatever index that item has.
                notifyItemChanged(currentList.lastIndex, SettingsAdapter.PayloadGroup(groupId))
            }
        }
    }

    // Only SettingItem rows are matched here, so switch rows with the same id are left alone.
    fun notifyState(type: Int, title: String, desc: String) {
        currentList.forEachIndexed { index, uiItem ->
            (uiItem as? SettingItem)?.let {
                if (it.id == type)
                    notifyItemChanged(index, SettingsAdapter.PayloadTitleItem(title, desc))
            }
        }
    }

    override fun onBindViewHolder(
        holder: ISettingsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which super passes on to the two-argument
        // onBindViewHolder.
        if (payloads.isNotEmpty()) {
            payloads.forEach { pl ->
                if (pl is PayloadDescItem) {
                    holder.onRefreshItem(getItem(position), pl.desc)
                    // The return leaves the whole method, so later payloads in the same batch are
                    // skipped. A title payload does not stop the loop.
                    return
                }
                if (pl is PayloadGroup) {
                    holder.onRefreshItem(getItem(position), pl.groupId)
                    return
                }
                if (pl is PayloadTitleItem) {
                    holder.onRefreshItem(getItem(position), pl.title, pl.desc)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
