/*
 * Shows the members of a function group in a RecyclerView. Each row has the product image, the
 * device label and, for some device types, a count of its elements as buttons. Submitted lists are
 * diffed by device uuid. The row click callback given to the constructor is handed to the holder
 * each time a row is bound.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.FunctionGroupMemberBinding

class ControlGroupMemberAdapter(val onItemClick: (GroupMember) -> Unit) :
    ListAdapter<GroupMember, ControlGroupMemberAdapter.ViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<GroupMember>() {
            // Rows are matched by device uuid alone, so a member whose label changes is updated in
            // place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: GroupMember, newItem: GroupMember): Boolean {
                return oldItem.device.uuid == newItem.device.uuid
            }

            // Only the element count is compared, not the elements themselves, so a member whose
            // elms change but keep the same size is treated as unchanged and not rebound.
            override fun areContentsTheSame(oldItem: GroupMember, newItem: GroupMember): Boolean {
                return oldItem.device.uuid == newItem.device.uuid
                        && oldItem.device.label == newItem.device.label
                        && oldItem.device.productId == newItem.device.productId
                        && oldItem.device.devType == newItem.device.devType
                        && oldItem.elms.size == newItem.elms.size
            }

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ControlGroupMemberAdapter.ViewHolder {
        val binding: FunctionGroupMemberBinding =
            FunctionGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ControlGroupMemberAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }

    inner class ViewHolder(private val binding: FunctionGroupMemberBinding) :
        RogoViewHolder<GroupMember>(
            binding.root
        ) {
        /**
         * For devType 3 with two elements the text is "2 " plus the buttons string. One or zero
         * elements use the singular button string, since only a size above 1 picks the plural.
         */
        override fun onBind(item: GroupMember) {
            super.onBind(item)
            binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.device.productId))
            binding.txtTitle.text = item.device.label
            // Only device types 3 and 4 show their button count
            binding.txtDesc.text = if (item.device.devType == 3
                || item.device.devType == 4
            ) "${item.elms.size} ${if (item.elms.size > 1) binding.root.context.getString(R.string.buttons) else binding.root.context.getString(
                R.string.button
            )}" else ""
        }
    }
}
