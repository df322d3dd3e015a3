/*
 * Shows a list of LogItem entries in a RecyclerView. SensorAdapterFactory picks the view type for
 * each item and creates the matching holder. Binding then passes the item to that holder's onBind.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.LogItem

class SensorLogAdapter :
    ListAdapter<LogItem, RogoViewHolder<LogItem>>(diff) {
    companion object {
        /**
         * Both checks return false, so DiffUtil sees every submitted item as different. Each
         * update therefore rebinds all rows instead of matching unchanged ones.
         */
        private val diff = object : DiffUtil.ItemCallback<LogItem>() {
            override fun areItemsTheSame(oldItem: LogItem, newItem: LogItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: LogItem, newItem: LogItem): Boolean {
                return false
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return SensorAdapterFactory.getViewType(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RogoViewHolder<LogItem> {
        return SensorAdapterFactory.onCreateViewHolder(viewType, parent)
    }

    override fun onBindViewHolder(
        holder: RogoViewHolder<LogItem>,
        position: Int
    ) {
        holder.onBind(getItem(position))
    }
}
