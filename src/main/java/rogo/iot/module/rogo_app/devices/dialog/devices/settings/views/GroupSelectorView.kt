/*
 * Stacks a header and a list vertically and fills the list from GroupHelper on each submit. The
 * group whose uuid equals selectedGroupId gets a visible check mark. A click on another group's
 * row updates that id, redraws every row and then calls the listener. Selection is kept outside
 * the adapter's diff, so each change redraws all rows.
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
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app.databinding.SelectorGroupItemBinding
import rogo.iot.module.rogo_app.databinding.SettingHeaderItemBinding
import rogo.iot.module.rogo_app.databinding.ViewSettingsDeviceBinding
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * A titled list of the home's groups; the device's group is marked. Picking another group reports
 * it to the onItemSelected listener.
 */
class GroupSelectorView(context: Context) : LinearLayout(context) {

    /**
     * Attaching the header first places it above the list in this vertical layout.
     */
    private val headerBinding = SettingHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val listBinding = ViewSettingsDeviceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as a no-op, so clicks before onItemSelected is called only move the mark.
     */
    private var itemSelectedListener: (IoTGroup) -> Unit = {}
    /**
     * A null id marks no row.
     */
    private var selectedGroupId: String? = null

    private val adapter = GroupAdapter()

    init {
        orientation = VERTICAL
        listBinding.rcvDeviceSettings.layoutManager = LinearLayoutManager(context)
        listBinding.rcvDeviceSettings.adapter = adapter
    }

    /**
     * Shows the title and every group of the home.
     */
    fun submit(title: String) {
        headerBinding.txtTitle.text = title
        // Each submit fetches the groups again instead of reusing an earlier list.
        adapter.submitList(GroupHelper().getAllGroup())
    }

    fun setSelectedItem(group: IoTGroup?) {
        // Passing null clears the mark from every row.
        selectedGroupId = group?.uuid
        // Needed because the diff below ignores selection. Without this, rows already shown would
        // keep their old mark.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun onItemSelected(listener: (IoTGroup) -> Unit) {
        itemSelectedListener = listener
    }

    private inner class GroupAdapter : ListAdapter<IoTGroup, GroupViewHolder>(object : DiffUtil.ItemCallback<IoTGroup>() {
        override fun areItemsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean = oldItem.uuid == newItem.uuid
        /**
         * Only label and desc are compared, so a changed banner or selection does not redraw a row
         * through the diff.
         */
        override fun areContentsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean =
            oldItem.label == newItem.label && oldItem.desc == newItem.desc
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            return GroupViewHolder(SelectorGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            holder.onBind(getItem(position))
        }
    }

    private inner class GroupViewHolder(private val binding: SelectorGroupItemBinding) :
        RogoViewHolder<IoTGroup>(binding.root) {

        init {
            binding.root.setPreventDoubleClick {
                currentItem?.let {
                    // A click on the group already marked does nothing, so the listener hears only
                    // real changes. A null currentItem also makes the click do nothing.
                    if (it.uuid != selectedGroupId) {
                        // Marking comes before the callback, so the new mark is already scheduled
                        // when the listener runs.
                        setSelectedItem(it)
                        itemSelectedListener(it)
                    }
                }
            }
        }

        override fun onBind(item: IoTGroup) {
            super.onBind(item)
            binding.txtItem.text = item.label
            binding.txtItemDesc.text = item.desc
            // The banner image is picked from desc, the same text shown in txtItemDesc.
            binding.imgGroup.setImageResource(item.desc.getGroupBanner())
            if (item.uuid == selectedGroupId) binding.imgSelected.show() else binding.imgSelected.gone()
        }
    }
}
