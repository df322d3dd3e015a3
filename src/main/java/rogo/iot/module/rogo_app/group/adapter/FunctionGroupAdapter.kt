/*
 * Shows control groups with a title, a member count and icons for the features their member
 * devices have. The list is diffed by group uuid, then by label, description and concatenated
 * member device labels. updateGroup copies new fields onto the matching item in place and requests
 * a full rebind. notifyItem marks a row with a Payload so that only the payload bind path runs for
 * it.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.domain.model.GroupMember
import rogo.iot.module.core.utils.sdk.domain.model.IoTControlGroup
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ControlGroupItemBinding

class FunctionGroupAdapter(
    private val itemClick: (IoTControlGroup) -> Unit,
) : ListAdapter<IoTControlGroup, FunctionGroupAdapter.GroupViewHolder>(diffCallback) {

    /**
     * Scans currentList by uuid and stops at the first match. With no match, nothing is changed or
     * notified. The existing object is edited rather than replaced, so no new list is submitted.
     */
    fun updateGroup(funcGroup: IoTControlGroup) {
        var pos = 0
        currentList.forEach {
            if (it.group.uuid == funcGroup.group.uuid) {
                it.group.locationId = funcGroup.group.locationId
                it.group.label = funcGroup.group.label
                it.group.desc = funcGroup.group.desc
                it.group.userId = funcGroup.group.userId
                it.group.type = funcGroup.group.type
                notifyItemChanged(pos)
                return
            }
            pos++
        }
    }

    inner class GroupViewHolder(private val binding: ControlGroupItemBinding) :
        RogoViewHolder<IoTControlGroup>(binding.root) {
        override fun onBind(item: IoTControlGroup) {
            super.onBind(item)
            binding.txtTitle.text = item.group.label
            binding.txtDesc.text = "${item.members.size} ${binding.root.context.getString(R.string.devices)}"
            showFunction(item.members)
        }

        /**
         * Every icon is hidden first because holders are recycled and may still show the previous
         * group's icons.
         */
        private fun showFunction(members: List<GroupMember>) {
            binding.imgDim.gone()
            binding.imgCurtain.gone()
            binding.imgColor.gone()
            binding.imgOnOff.gone()
            var count = 0
            // Feature ids: 1 on/off, 28 dim, 31 color, 2 curtain
            for (member in members) {
                // On/off is checked only while count is still 0. If the first member shows dim,
                // later members are never checked for on/off.
                if (count == 0) {
                    if (member.device.containtFeature(1)) {
                        binding.imgOnOff.show()
                        count++
                    }
                }

                if (member.device.containtFeature(28)) {
                    binding.imgDim.show()
                    count++
                }
                if (member.device.containtFeature(31)) {
                    binding.imgColor.show()
                    count++
                }
                if (member.device.containtFeature(2)) {
                    binding.imgCurtain.show()
                    count++
                }
                // count goes up once for each icon shown, not for each distinct icon. Two members
                // that each have dim and color reach 4 after the second member and end the loop.
                if (count >= 4) {
                    break
                }
            }
        }

        private fun hideAllFunc() {
            binding.imgDim.gone()
            binding.imgCurtain.gone()
            binding.imgColor.gone()
            binding.imgOnOff.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            ControlGroupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // The click callback is passed together with the item to the base holder's two-argument
        // onBind.
        holder.onBind(currentList[position], itemClick)
    }

    override fun onBindViewHolder(
        holder: GroupViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. The super call forwards to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // Each Payload in the batch triggers one rebind through the one-argument onBind,
                // without passing itemClick again.
                if (it is Payload) {
                    holder.onBind(currentList[position])
                }
            }
        }
    }

    fun notifyItem(position: Int) {
        // A Payload instance makes RecyclerView deliver a partial update instead of a full rebind.
        notifyItemChanged(position, Payload())
    }

    /**
     * Only the first row with this uuid is notified. An unknown uuid notifies nothing.
     */
    fun notifyItem(uuid: String) {
        var pos = 0
        currentList.forEach {
            if (it.group.uuid == uuid) {
                notifyItem(pos)
                return
            }
            pos++
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IoTControlGroup>() {
            override fun areItemsTheSame(oldItem: IoTControlGroup, newItem: IoTControlGroup): Boolean {
                return oldItem.group.uuid == newItem.group.uuid
            }

            override fun areContentsTheSame(oldItem: IoTControlGroup, newItem: IoTControlGroup): Boolean {
                // Member labels are joined without a separator, so labels "A" and "B" compare as
                // "AB".
                return oldItem.group.label == newItem.group.label &&
                        oldItem.group.desc == newItem.group.desc &&
                        oldItem.members.joinToString("") { it.device.label } == newItem.members.joinToString("") { it.device.label }
            }
        }
    }

    //empty class payload for notifyitem
    private class Payload
}
