/*
 * Shows groups as checkable rows for choosing command targets, and reports each check change the
 * user makes through the constructor callback. submitGroups wraps each IoTGroup in a
 * TargetInfo.Group keyed by its uuid and hands the list to ListAdapter, whose diff matches rows by
 * id. onBindViewHolder passes the item to ViewHolder.onBind, which fills the row and sets the
 * checkbox from selectedState. While it does so, the isBinding flag keeps the checkbox listener
 * from firing back into the item or the callback.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.group.getGroupBanner
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetGroupItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupSelectionAdapter(
    private val onItemSelected: (TargetInfo.Group) -> Unit,
) : ListAdapter<TargetInfo.Group, GroupSelectionAdapter.ViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<TargetInfo.Group>() {
            override fun areItemsTheSame(
                oldItem: TargetInfo.Group,
                newItem: TargetInfo.Group,
            ): Boolean = oldItem.id == newItem.id

            // Returning false makes every item kept across a submitList count as changed, so each
            // matched row is rebound and its checkbox is read again from selectedState.
            override fun areContentsTheSame(
                oldItem: TargetInfo.Group,
                newItem: TargetInfo.Group,
            ): Boolean = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TargetGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    /**
     * Creates new wrappers on each call, and each group's uuid becomes the id the diff compares.
     */
    fun submitGroups(groups: List<IoTGroup>) {
        val list = groups.map { group ->
            val uuid = group.uuid
            TargetInfo.Group(uuid, group)
        }
        submitList(list)
    }

    inner class ViewHolder(
        private val binding: TargetGroupItemBinding,
    ) : RogoViewHolder<TargetInfo.Group>(binding.root) {

        /**
         * Set true only around the checkbox write in onBind, so a tick caused by binding is not
         * mistaken for a user choice.
         */
        private var isBinding = false

        init {
            binding.root.setPreventDoubleClick {
                // tapping the row toggles the checkbox
                currentItem?.let {
                    binding.cbGroup.isChecked = !binding.cbGroup.isChecked
                }
            }
            // Stays attached while onBind sets isChecked, but ignores changes made during bind,
            // so only user changes write selectedState and call onItemSelected.
            binding.cbGroup.setOnCheckedChangeListener { _, isChecked ->
                if (isBinding) return@setOnCheckedChangeListener
                val newData = currentItem
                newData?.let {
                    // The bound item is updated in place and that same object goes to
                    // onItemSelected, so the caller sees exactly the state the adapter holds.
                    it.selectedState = if (isChecked) {
                        253 // selected
                    } else {
                        254 // not selected
                    }

                    onItemSelected(newData)
                }
            }

        }

        override fun onBind(item: TargetInfo.Group) {
            super.onBind(item)

            binding.txtTitle.text = item.group.label
            // The banner image is chosen from the group's desc through getGroupBanner.
            binding.imgGroup.setImageResource(item.group.desc.getGroupBanner())
            isBinding = true
            binding.cbGroup.isChecked = item.selectedState == 253
            isBinding = false
        }
    }
}
