/*
 * Shows IoT groups as rows with a title, a description and a banner, and passes taps on each row's
 * edit button to onEditGroup with the group and its adapter position. Lists arrive through
 * ListAdapter submission and are diffed by uuid, while updateGroup and notifyItem refresh single
 * rows whose objects were changed in place. The group-type titles are read from resources when a
 * holder is created, so they are loaded before any bind uses them.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app.group.getGroupDesc
import rogo.iot.module.rogo_app_ui.databinding.GroupItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupAdapter(private val onEditGroup: (group: IoTGroup, pos: Int) -> Unit) :
    ListAdapter<IoTGroup, GroupAdapter.GroupViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IoTGroup>() {
            // Rows match by uuid, and only label and desc count as content, so a new list that
            // differs only in locationId, userId or type does not rebind those rows.
            override fun areItemsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: IoTGroup, newItem: IoTGroup): Boolean {
                return oldItem.label == newItem.label && oldItem.desc == newItem.desc
            }

        }

    }

    private var groupTypeTitles = emptyList<String>()

    /**
     * Copies the fields onto the matching object already in currentList instead of submitting a
     * new list, because a diff of the same objects would find no change; the plain
     * notifyItemChanged then forces a full bind. Only the first uuid match is updated, and an
     * unknown uuid does nothing.
     */
    fun updateGroup(group: IoTGroup) {
        for ((pos, g) in currentList.withIndex()) {
            if (g.uuid == group.uuid) {
                g.locationId = group.locationId
                g.label = group.label
                g.desc = group.desc
                g.userId = group.userId
                g.type = group.type
                notifyItemChanged(pos)
                return
            }
        }
    }

    private class Payload

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = GroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        groupTypeTitles = parent.context.resources.getStringArray(R.array.group_types).asList()
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.onBind(currentList[position], position)
    }

    /**
     * Payload rows rebind the same way as a full bind, and any other payload kind is ignored.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (p in payloads) {
                when (p) {
                    is Payload -> {
                        holder.onBind(currentList[position], position)
                    }
                }
            }
        }
    }

    fun notifyItem(pos: Int) {
        notifyItemChanged(pos, Payload())
    }

    fun notifyItem(uuid: String) {
        for ((i, g) in currentList.withIndex()){
            if (g.uuid == uuid) {
                notifyItem(i)
                return
            }
        }
    }

    inner class GroupViewHolder(private val binding: GroupItemBinding) :
        RogoViewHolder<IoTGroup>(binding.root) {
        init {
            binding.btnEditGr.setPreventDoubleClick {
                // The position is read at click time and skipped when it is NO_POSITION, as
                // happens while the row is being removed.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onEditGroup(getItem(pos), pos)
            }
        }

        override fun onBind(item: IoTGroup) {
            super.onBind(item)
            binding.txtTitle.text = item.label
            binding.txtDesc.text = getGroupDesc(item.desc, groupTypeTitles)
            binding.imgGroup.setImageResource(item.desc.getGroupBanner())
        }
    }
}
