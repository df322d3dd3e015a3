/*
 * Shows group types as a tappable list of Int items, and each item is used as an index into the
 * group_types string array to get its label. A tap reports the title and the
 * GroupHelper.groupTypes entry one index further on. It then moves the highlight by setting
 * selectedPos, whose setter rebinds the new row and the old row with a payload.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.GroupTypeItemBinding
import rogo.iot.module.rogocore.sdk.define.IoTGroupType

class GroupTypeAdapter(private val onItemClick: (selected: String, groupType: IoTGroupType) -> Unit) :
    ListAdapter<Int, GroupTypeAdapter.GroupTypeViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }

    }

    private var groupTypeTitles = emptyList<String>()

    /**
     * Example: moving from 2 to 5 rebinds rows 5 and 2. The rebinds run on a later layout pass,
     * after the field already holds 5, so row 5 gets the highlight and row 2 loses it. Setting the
     * same value again rebinds that row once.
     */
    var selectedPos = -1
        set(value) {
            val oldPos = field
            if (oldPos != value) notifyItem(value)
            field = value
            if (oldPos != -1) notifyItem(oldPos)
        }

    class Payload

    private fun notifyItem(pos: Int) {
        notifyItemChanged(pos, Payload())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupTypeViewHolder {
        val binding = GroupTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        groupTypeTitles = parent.context.resources.getStringArray(R.array.group_types).asList()
        return GroupTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupTypeViewHolder, position: Int) {
        holder.onBind(currentList[position], position)
    }

    override fun onBindViewHolder(holder: GroupTypeViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (p in payloads) {
                when (p) {
                    is Payload -> {
                        holder.onBind(currentList[position])
                    }
                }
            }
        }
    }

    inner class GroupTypeViewHolder(private val binding: GroupTypeItemBinding) :
        RogoViewHolder<Int>(binding.root) {
        /**
         * Holds the bound item value, not the adapter position. The click handler indexes the
         * titles with it and groupTypes with it plus one.
         */
        private var pos = -1
        init {
            binding.root.setPreventDoubleClick {
                Log.d("COMMON_TAG", "Group: ${GroupHelper.groupTypes[pos + 1]}")
                onItemClick(groupTypeTitles[pos], GroupHelper.groupTypes[pos + 1])
                selectedPos = currentPosition
            }
        }

        override fun onBind(item: Int) {
            pos = item
            binding.root.setBackgroundResource(when {
                // Compares values, not positions: a row is highlighted when its value equals the
                // value at selectedPos.
                selectedPos > -1 && item == currentList[selectedPos] -> {
                    R.drawable.bg_btn_yellow_rounder
                }
                else -> {
                    R.drawable.bg_device_item
                }
            })
            binding.txtGroupType.text = groupTypeTitles[item]
        }
    }
}
