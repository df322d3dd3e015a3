/*
 * Shows a mixed list of scenario, schedule, automation and title items, diffing each newly
 * submitted list and leaving view creation to OldSmartViewHolderFactory. Each item's viewType
 * picks the holder class the factory builds, and that holder casts the item it binds to its own
 * subtype, so the two must agree or binding throws. The item click handler goes to every bind,
 * while the menu handler goes to the factory when a holder is created.
 */
package rogo.iot.module.rogo_app.smart.old.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.smart.old.adapter.viewholder.OldSmartViewHolderFactory
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem

class OldSmartAdapter(
    private val onItemClick: (OldSmartUIItem) -> Unit,
    private val onMenu: (OldSmartUIItem) -> Unit,
) :
    ListAdapter<OldSmartUIItem, RogoViewHolder<OldSmartUIItem>>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<OldSmartUIItem>() {
            override fun areItemsTheSame(oldItem: OldSmartUIItem, newItem: OldSmartUIItem): Boolean {
                // Items match only when both are the same subtype with the same uuid, or both are
                // titles with the same string resource; a scenario and a schedule never match,
                // even with equal uuids.
                return if (oldItem is OldSmartUIItem.Scenario && newItem is OldSmartUIItem.Scenario) {
                    oldItem.ioTScenario.uuid == newItem.ioTScenario.uuid
                } else if (oldItem is OldSmartUIItem.Schedule && newItem is OldSmartUIItem.Schedule) {
                    oldItem.ioTScheduleOld.uuid == newItem.ioTScheduleOld.uuid
                } else if (oldItem is OldSmartUIItem.Automation && newItem is OldSmartUIItem.Automation) {
                    oldItem.ioTAutomation.uuid == newItem.ioTAutomation.uuid
                } else {
                    oldItem is OldSmartUIItem.Title && newItem is OldSmartUIItem.Title && oldItem.titleRes == newItem.titleRes
                }
            }

            override fun areContentsTheSame(
                oldItem: OldSmartUIItem,
                newItem: OldSmartUIItem
            ): Boolean {
                // Smart items always count as changed: an edited one keeps its uuid, and
                // IoTAutomation.equals compares only the uuid.
                return oldItem is OldSmartUIItem.Title && newItem is OldSmartUIItem.Title && oldItem.titleRes == newItem.titleRes
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<OldSmartUIItem> {
        return OldSmartViewHolderFactory.getViewHolder(viewType, parent, onMenu)
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is what onCreateViewHolder receives, so it decides the holder
        // class.
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RogoViewHolder<OldSmartUIItem>, position: Int) {
        val item = currentList[position]
        holder.onBind(item, onItemClick)
    }

}
