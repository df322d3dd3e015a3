/*
 * Feeds a RecyclerView with command-target devices. A submitted list is diffed by device uuid, and
 * each position's view type comes from the device type and element count; that type picks one of
 * six holder classes. All holders receive the same three callbacks, under the names isDefault,
 * isChecked and onItemSelected, and read state through them when bound. Because contents never
 * compare equal, a new list or a clearSelected call rebinds rows without changing the list itself.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.CmdTargetViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.Switch2ViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.Switch3ViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.Switch4ViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.Switch5ViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.Switch6ViewHolder
import rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder.TargetNormalViewHolder
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch5ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

/**
 * Devices to pick command targets from. A switch (type 3) gets one checkbox per element, any
 * other device one row. The checked and default states are asked for at bind time, so clearing a
 * selection only needs the rows to be bound again.
 */
class CmdDevicesSelectionAdapter(
    private val onRemoveExist: (deviceId: String, elementId: Int) -> Boolean,
    private val onCmdSelected: (deviceId: String, elementId: Int) -> Boolean,
    private val onCmdDeviceUpdate: (device: CmdTargetUI.Device, elementId: Int, isChecked: Boolean) -> Unit
) : ListAdapter<CmdTargetUI.Device, CmdTargetViewHolder>(diff) {

    companion object {
        /**
         * NORMAL is 1 so it cannot collide with the switch view types, which are the element
         * counts 2 to 6.
         */
        private const val NORMAL = 1

        private val diff = object : DiffUtil.ItemCallback<CmdTargetUI.Device>() {
            // Rows are matched by device uuid, so a resubmitted list with the same devices moves
            // or rebinds rows instead of replacing them.
            override fun areItemsTheSame(oldItem: CmdTargetUI.Device, newItem: CmdTargetUI.Device): Boolean =
                oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid

            // Always false, so every row kept is bound again and rereads its checked state.
            override fun areContentsTheSame(oldItem: CmdTargetUI.Device, newItem: CmdTargetUI.Device): Boolean =
                false
        }
    }

    /**
     * The element count of a switch with 2 to 6 elements, else NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val device = getItem(position).ioTDevice
        val size = device.elementIds.size
        // For example, devType 3 with 4 element ids gives 4 and a Switch4 row. devType 3 with 1 or
        // 7 elements, or any other devType, gives NORMAL and a single row.
        return if (device.devType == 3 && size in 2..6) size else NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmdTargetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type from getItemViewType maps to the holder for that many elements. NORMAL
        // falls to the else branch, as would any unexpected type.
        return when (viewType) {
            2 -> Switch2ViewHolder(
                TargetSwitch2ItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
            3 -> Switch3ViewHolder(
                TargetSwitch3ItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
            4 -> Switch4ViewHolder(
                TargetSwitch4ItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
            5 -> Switch5ViewHolder(
                TargetSwitch5ItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
            6 -> Switch6ViewHolder(
                TargetSwitch6ItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
            else -> TargetNormalViewHolder(
                TargetNormalItemBinding.inflate(inflater, parent, false),
                isDefault = onRemoveExist, isChecked = onCmdSelected, onItemSelected = onCmdDeviceUpdate
            )
        }
    }

    override fun onBindViewHolder(holder: CmdTargetViewHolder, position: Int) {
        // The holder receives the whole device and decides each element through the callbacks, so
        // the adapter keeps no selection state of its own.
        holder.onBind(getItem(position))
    }

    /**
     * Binds the rows of the device with this uuid again, so they show its current checked state.
     */
    fun clearSelected(deviceId: String) {
        // Every row whose uuid matches is notified. If no row has that uuid, nothing changes.
        currentList.forEachIndexed { position, item ->
            if (item.ioTDevice.uuid == deviceId) notifyItemChanged(position)
        }
    }

    /**
     * Binds every row again.
     */
    fun clearSelected() {
        // With an empty list itemCount is 0 and no row is touched.
        notifyItemRangeChanged(0, itemCount)
    }
}
