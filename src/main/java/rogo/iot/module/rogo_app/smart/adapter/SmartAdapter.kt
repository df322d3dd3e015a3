/*
 * Displays smart items and section headers in one RecyclerView list, with the layout and holder
 * chosen by SmartViewHolderFactory from each item. Row taps reach onItemClick through onBind,
 * while onMenuItemClick is handed to the holder when it is created.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.adapter.view_holder.SmartViewHolderFactory
import rogo.iot.module.rogo_app.smart.entity.HeaderItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem

class SmartAdapter(
    val onItemClick: (UIItem) -> Unit,
    private val onMenuItemClick: (UIItem) -> Unit
) :
    ListAdapter<UIItem, RogoViewHolder<UIItem>>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<UIItem>() {
            // Smart items match by uuid and headers by title and resource title; any mix of the
            // two kinds counts as different items.
            override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is SmartUIItem && newItem is SmartUIItem) {
                    oldItem.smart.uuid == newItem.smart.uuid
                } else if (oldItem is HeaderItem && newItem is HeaderItem) {
                    val smartItem1 = oldItem
                    val smartItem2 = newItem
                    smartItem1.title == smartItem2.title && smartItem1.resTitle == smartItem2.resTitle
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is SmartUIItem && newItem is SmartUIItem) {
                    // Smart items count as unchanged only when areSmartsTheSame agrees; headers
                    // compare the same fields used for identity.
                    areSmartsTheSame(oldItem, newItem)
                } else if (oldItem is HeaderItem && newItem is HeaderItem) {
                    val smartItem1 = oldItem
                    val smartItem2 = newItem
                    smartItem1.title == smartItem2.title && smartItem1.resTitle == smartItem2.resTitle
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RogoViewHolder<UIItem> {
        return SmartViewHolderFactory.getViewHolder(viewType, parent, onMenuItemClick)
    }

    override fun onBindViewHolder(
        holder: RogoViewHolder<UIItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }

    override fun getItemViewType(position: Int): Int {
        return SmartViewHolderFactory.getViewType(getItem(position))
    }
}

/**
 * Compares only what a row shows: label, command count, a text signature per trigger, and schedule
 * count. Both items must be SmartUIItem.Schedule, so any other pair reports a change and is
 * rebound. Signature example: event types 1 and 2 with reverseDelay 0 give "1, 20", and null event
 * types with reverseDelay 0 give "null0".
 */
val areSmartsTheSame: (SmartUIItem, SmartUIItem) -> Boolean = { oldItem, newItem ->
    val uiTheSameCmds = oldItem.smart.label == newItem.smart.label
            && oldItem.cmds.size == newItem.cmds.size
            && oldItem.triggers.map { "${it.eventTypes?.joinToString() { type -> type.toString() }}${it.reverseDelay}" } == newItem.triggers.map { "${it.eventTypes?.joinToString() { type -> type.toString() }}${it.reverseDelay}" }
            && oldItem is SmartUIItem.Schedule && newItem is SmartUIItem.Schedule && oldItem.smartSchedules.size == newItem.smartSchedules.size
    uiTheSameCmds
}
