/*
 * Shows IoTGroup entries as selectable rows with a label, a description text and a banner image,
 * both derived from the group's desc. Rows come from submitted lists compared by diffUtils.
 * updateGroup changes one row in place after a group is edited. Group type titles are loaded when
 * a holder is created, and every bind uses them.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app.group.getGroupDesc
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.GroupSelectionItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupSelectionAdapter(
    private val onItemClick: (IoTGroup) -> Unit
) : ListAdapter<IoTGroup, GroupSelectionAdapter.ViewHolder>(diffUtils) {

    companion object {
        val diffUtils =
            object : DiffUtil.ItemCallback<IoTGroup>() {
                override fun areItemsTheSame(
                    oldItem: IoTGroup,
                    newItem: IoTGroup
                ): Boolean {
                    // Rows are matched by uuid, so a renamed group keeps its row.
                    return oldItem.uuid == newItem.uuid
                }

                override fun areContentsTheSame(
                    oldItem: IoTGroup,
                    newItem: IoTGroup
                ): Boolean {
                    // Only label and desc are compared because the row shows nothing else. A
                    // change to locationId or userId alone causes no rebind.
                    return oldItem.label == newItem.label &&
                            oldItem.desc == newItem.desc
                }
            }
    }

    inner class ViewHolder(private val binding: GroupSelectionItemBinding) :
        RogoViewHolder<IoTGroup>(binding.root) {
        override fun onBind(item: IoTGroup) {
            super.onBind(item)
            binding.txtTitle.text = item.label
            // desc is turned into display text using the group type titles loaded in
            // onCreateViewHolder.
            binding.txtDesc.text = getGroupDesc(item.desc, groupTypeTitles)
            binding.imgGroup.setImageResource(item.desc.getGroupBanner())
        }
    }

    /**
     * This list is filled in onCreateViewHolder. RecyclerView creates a holder before binding it,
     * so binds see the loaded titles.
     */
    private var groupTypeTitles: List<String> = listOf()

    /**
     * Copies the edited fields onto the first item with the same uuid and redraws only that row.
     * It does nothing when no uuid matches. The stored object is changed in place instead of
     * submitting a new list.
     */
    fun updateGroup(group: IoTGroup) {
        currentList.forEachIndexed { index, iotGroup ->
            if (iotGroup.uuid == group.uuid) {
                iotGroup.locationId = group.locationId
                iotGroup.label = group.label
                iotGroup.desc = group.desc
                iotGroup.userId = group.userId

                notifyItemChanged(index)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GroupSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        groupTypeTitles = parent.context.resources.getStringArray(R.array.group_types).asList()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the click callback along with the item to RogoViewHolder's two-argument onBind.
        holder.onBind(currentList[position], onItemClick)
    }
}
