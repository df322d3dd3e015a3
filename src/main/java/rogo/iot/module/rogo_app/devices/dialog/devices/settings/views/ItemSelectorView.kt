/*
 * Shows a title above a list of Item choices and draws a check on the choice whose key equals
 * selectedKey. Row text comes from the getTitle function, which onGetTitle can replace. Each click
 * marks the clicked choice, redraws every row and then reports the Item. Keys decide identity in
 * the diff, while selection is redrawn by hand because the diff never compares it.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.databinding.SelectorItemBinding
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBinding
import rogo.iot.module.rogo_app.databinding.ViewSettingsDeviceBinding

/**
 * A titled list of choices of one setting; one choice is marked as selected. Picking a choice
 * marks it and reports it to the onItemSelected listener.
 */
class ItemSelectorView(context: Context) : LinearLayout(context) {

    /**
     * key tells the choices apart; itemData is what onGetTitle names and the listener reads.
     */
    class Item(val key: String, val itemData: Any)

    private val headerBinding = SettingHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val listBinding = ViewSettingsDeviceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * By default a choice is named by its itemData's toString().
     */
    private var getTitle: (Any) -> String = { it.toString() }
    private var itemSelectedListener: (Item) -> Unit = {}
    /**
     * Compared against Item.key. While it is null, no row shows the check.
     */
    private var selectedKey: String? = null

    private val adapter = ItemAdapter()

    init {
        orientation = VERTICAL
        listBinding.rcvDeviceSettings.layoutManager = LinearLayoutManager(context)
        listBinding.rcvDeviceSettings.adapter = adapter
    }

    /**
     * Replaces the choices. The current mark stays on whatever key it had, even if no new item
     * carries it.
     */
    fun submit(title: String, items: List<Item>) {
        headerBinding.txtTitle.text = title
        adapter.submitList(items)
    }

    /**
     * How a choice's itemData is named in the list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> onGetTitle(getTitle: (T) -> String) {
        // T is erased, so the cast never checks anything here. A wrong T fails only when a row is
        // bound and the caller's function receives itemData of another type.
        this.getTitle = { getTitle(it as T) }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun setSelectedItem(item: Item) {
        selectedKey = item.key
        // Redraws all rows, because a change of key alone is invisible to the diff.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun onItemSelected(listener: (Item) -> Unit) {
        itemSelectedListener = listener
    }

    private inner class ItemAdapter : ListAdapter<Item, ItemViewHolder>(object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.key == newItem.key
        /**
         * Two items with the same key and equal itemData count as unchanged, so their rows are not
         * redrawn by submitList.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.itemData == newItem.itemData
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(SelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // The position is passed on so that the row can hide its divider when it is first.
            holder.onBind(getItem(position), position)
        }
    }

    private inner class ItemViewHolder(private val binding: SelectorItemBinding) :
        RogoViewHolder<Item>(binding.root) {

        init {
            binding.root.setPreventDoubleClick {
                // Unlike GroupSelectorView, clicking the choice already marked reports it again.
                currentItem?.let {
                    setSelectedItem(it)
                    itemSelectedListener(it)
                }
            }
        }

        override fun onBind(item: Item, position: Int) {
            super.onBind(item, position)
            binding.txtItem.text = getTitle(item.itemData)
            if (item.key == selectedKey) binding.imgSelected.show() else binding.imgSelected.gone()
            // The first row has no divider above it, so dividers only separate rows. For three
            // rows, rows 1 and 2 show one.
            if (position == 0) binding.divider.gone() else binding.divider.show()
        }
    }
}
