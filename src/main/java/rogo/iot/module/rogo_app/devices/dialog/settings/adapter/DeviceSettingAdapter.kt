/*
 * Shows a device's settings as one flat RecyclerView list. submitList first expands each Selection
 * entry into its child items and then hands the list to ListAdapter. getItemViewType reads each
 * item's own viewType, and onCreateViewHolder turns that number into a holder: 1 is the header, 2
 * is a normal row, 5 is a selection row, and any other value goes to the caller's factory. Binding
 * is left to each holder, which gets the item and its position.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app.databinding.NormalSettingItemBinding
import rogo.iot.module.rogo_app.databinding.SelectionSettingItemBinding
import rogo.iot.module.rogo_app.devices.dialog.settings.entities.SettingItem

class DeviceSettingAdapter(
    val onCreateViewHolderExt: (parent: ViewGroup, viewType: Int) -> RogoViewHolder<SettingItem>?
) :
    ListAdapter<SettingItem, RogoViewHolder<SettingItem>>(object :
        DiffUtil.ItemCallback<SettingItem>() {
        /**
         * Always false, so DiffUtil treats every submitted item as new, and each submitList
         * replaces and rebinds all rows instead of matching old ones.
         */
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            return false
        }
    }) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RogoViewHolder<SettingItem> {
        return when (viewType) {
            1 -> {
                SettingTitleViewHolder(
                    HeaderDeviceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            5 -> {
                SelectionSettingItemViewHolder(
                    SelectionSettingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                NormalSettingItemViewHolder(
                    NormalSettingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Unknown view types go to the external factory, falling back to a normal item
            else -> onCreateViewHolderExt.invoke(parent, viewType)
                ?: NormalSettingItemViewHolder(
                    NormalSettingItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    // Only one level is expanded: a Selection becomes its items in their order, and a Selection
    // nested among those items is added as it is. A null list still reaches super as null, even
    // though childes is built from an empty list.
    override fun submitList(list: List<SettingItem>?) {
        val childes = ArrayList<SettingItem>()
        list.orEmpty().forEach {
            if (it is SettingItem.Selection) {
                childes.addAll(it.items)
            } else childes.add(it)
        }
        super.submitList(list?.let { childes })
    }

    override fun onBindViewHolder(holder: RogoViewHolder<SettingItem>, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }
}
