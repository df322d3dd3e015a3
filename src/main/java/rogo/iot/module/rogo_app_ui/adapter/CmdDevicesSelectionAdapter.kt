package rogo.iot.module.rogo_app_ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.adapter.viewholder.CmdTargetViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.CmdTitleViewHolder

/**
 * Lists titles and devices for command selection. Rows are built by CmdDevicesSelectionFactory;
 * their checked and default states come from isChecked and isDefault at bind time, so clearing a
 * selection only needs the rows to be bound again.
 */
class CmdDevicesSelectionAdapter(
    private val isDefault: (uuid: String, eleId: Int) -> Boolean,
    private val isChecked: (uuid: String, eleId: Int) -> Boolean,
    private val onItemSelected: (item: CmdTargetUI.Device, eleId: Int, isChecked: Boolean) -> Unit
) : ListAdapter<CmdTargetUI, RecyclerView.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<CmdTargetUI>() {
            override fun areItemsTheSame(oldItem: CmdTargetUI, newItem: CmdTargetUI): Boolean =
                if (oldItem is CmdTargetUI.Device && newItem is CmdTargetUI.Device) {
                    oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid
                } else oldItem === newItem

            // Always false, so every row kept is bound again and rereads its checked state.
            override fun areContentsTheSame(oldItem: CmdTargetUI, newItem: CmdTargetUI): Boolean =
                false
        }
    }

    override fun getItemViewType(position: Int): Int =
        CmdDevicesSelectionFactory.getViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CmdDevicesSelectionFactory.getViewHolder(
            parent,
            viewType,
            isDefault,
            isChecked,
            onItemSelected
        ) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CmdTargetUI.Title -> (holder as CmdTitleViewHolder).onBind(item)
            is CmdTargetUI.Device -> (holder as CmdTargetViewHolder).onBind(item)
        }
    }

    /**
     * Binds the rows of the device with this uuid again, so they show its current checked state.
     */
    fun clearSelected(uuid: String) {
        currentList.forEachIndexed { position, item ->
            if (item is CmdTargetUI.Device && item.ioTDevice.uuid == uuid) notifyItemChanged(position)
        }
    }

    /**
     * Binds every row again.
     */
    fun clearSelected() {
        notifyItemRangeChanged(0, itemCount)
    }
}
