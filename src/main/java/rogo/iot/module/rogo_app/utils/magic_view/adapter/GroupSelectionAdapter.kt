/*
 * A ListAdapter diffs the UIItem rows and sends FirstItem rows to CreationItemViewHolder and every
 * other row to the inner GroupViewHolder. The single selection lives in the adapter's
 * selectedGroupId: group holders read it when they bind and replace it when tapped, then ask the
 * adapter to rebind the old and new rows. Because only one id is kept, at most one group shows as
 * checked.
 */
package rogo.iot.module.rogo_app.utils.magic_view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.common.view_holder.CreationItemViewHolder
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBinding
import rogo.iot.module.rogo_app_ui.databinding.GroupAtSetupDeviceInfoItemBinding

/**
 * The group picker of the add-device screens: a "new group" tile (FirstItem) followed by one tile
 * per group (GroupSelectionItem). Tapping a group selects it, tapping it again clears the
 * selection; every tap is also reported to onItemClick.
 */
class GroupSelectionAdapter(
    private val onItemClick: (UIItem) -> Unit
) : ListAdapter<UIItem, RogoViewHolder<UIItem>>(diff) {

    companion object {
        private const val FIRST = 0
        private const val GROUP = 1

        private val diff = object : DiffUtil.ItemCallback<UIItem>() {
            override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is GroupSelectionItem && newItem is GroupSelectionItem) {
                    oldItem.group.uuid == newItem.group.uuid
                } else if (oldItem is FirstItem && newItem is FirstItem) {
                    oldItem.titleRes == newItem.titleRes
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                // Only label and desc are compared because the checkbox comes from
                // selectedGroupId, not from the item; selection changes are redrawn by
                // notifyItemChanged in the tap handler instead.
                return if (oldItem is GroupSelectionItem && newItem is GroupSelectionItem) {
                    oldItem.group.label == newItem.group.label && oldItem.group.desc == newItem.group.desc
                } else {
                    areItemsTheSame(oldItem, newItem)
                }
            }
        }
    }

    /**
     * Null means no selection. A uuid stays set even after its group leaves the list.
     */
    private var selectedGroupId: String? = null

    /**
     * The uuid of the selected group, or null when none is selected.
     */
    fun selectedGroupId(): String? = selectedGroupId

    inner class GroupViewHolder(private val binding: GroupAtSetupDeviceInfoItemBinding) :
        RogoViewHolder<UIItem>(binding.root) {

        init {
            binding.root.setPreventDoubleClick {
                (currentItem as? GroupSelectionItem)?.let { item ->
                    val previous = currentList.indexOfFirst {
                        // Looked up before selectedGroupId changes, since afterwards it would name
                        // the newly tapped group.
                        it is GroupSelectionItem && it.group.uuid == selectedGroupId
                    }
                    // Example: with group a selected, tapping a clears the selection to null, and
                    // tapping b sets it to b.
                    selectedGroupId = if (selectedGroupId == item.group.uuid) null else item.group.uuid
                    // previous is -1 when nothing was selected or the selected group is not
                    // listed; on a deselect it points at this same row.
                    if (previous != -1) notifyItemChanged(previous)
                    notifyItemChanged(bindingAdapterPosition)
                    // Runs after the state change, so the callback sees the new selectedGroupId()
                    // on both select and deselect.
                    this@GroupSelectionAdapter.onItemClick(item)
                }
            }
        }

        override fun onBind(item: UIItem) {
            super.onBind(item)
            // getItemViewType sends every non-FirstItem here, so any other UIItem type would throw
            // at this cast.
            val group = (item as GroupSelectionItem).group
            binding.txtGroup.text = group.label
            binding.imgGroup.setImageResource(group.desc.getGroupBanner())
            binding.cbGroup.isChecked = group.uuid == selectedGroupId
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is FirstItem) FIRST else GROUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<UIItem> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FIRST) {
            CreationItemViewHolder(FirstItemBinding.inflate(inflater, parent, false), true)
        } else {
            GroupViewHolder(GroupAtSetupDeviceInfoItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RogoViewHolder<UIItem>, position: Int) {
        val item = getItem(position)
        // Only the FirstItem tile gets onItemClick at bind time; group rows report through their
        // own tap handler.
        if (item is FirstItem) holder.onBind(item, onItemClick) else holder.onBind(item)
    }
}
