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
        /**
         * Smart rows match by smart.uuid and headers by title plus resTitle. Mixed kinds never
         * match, so an item that changes kind is removed and reinserted.
         */
        private val diff = object : DiffUtil.ItemCallback<UIItem>() {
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
                    // For the same uuid, areSmartsTheSame decides whether the row is rebound.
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
        // Only the menu callback is given when the holder is created. onItemClick is supplied on
        // every bind.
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
        // SmartViewHolderFactory supplies both the view type and the holder, so its codes must
        // stay in step.
        return SmartViewHolderFactory.getViewType(getItem(position))
    }
}
