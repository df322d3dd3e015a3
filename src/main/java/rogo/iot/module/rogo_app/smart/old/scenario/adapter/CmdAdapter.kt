/*
 * Shows a scenario's commands in a RecyclerView, below an "add command" entry. submitList inserts
 * that entry at position 0 before ListAdapter diffs the list with the callback below.
 * getItemViewType hands each item's own viewType to onCreateViewHolder, which makes a command row
 * for 999 and a creation row for anything else. Each command row takes its icon from getCmdIcon,
 * its title from the command value's type, and its description from the target count and kind. The
 * constructor's click callback is passed along on every bind.
 */
package rogo.iot.module.rogo_app.smart.old.scenario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.scenario.ScenarioCmd
import rogo.iot.module.core.utils.BrightnessKelvinConst
import rogo.iot.module.rogo_app.common.view_holder.CreationItemViewHolder
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScenarioCommandItemBinding
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessKelvin
import rogo.iot.module.rogocore.deprecated.attribute.value.ValHSV
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOpenCloseCtl

class CmdAdapter(private val onItemClick: (UIItem) -> Unit) : ListAdapter<UIItem, RogoViewHolder<UIItem>>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<UIItem>() {
            override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                // Only command items are matched, by command id. Any other pair, including the
                // prepended entry against itself, counts as different, so that entry is removed
                // and re-inserted on each submission.
                return if (oldItem is ScenarioCmd && newItem is ScenarioCmd) {
                    oldItem.cmd.id == newItem.cmd.id
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is ScenarioCmd && newItem is ScenarioCmd) {
                    // Value, target kind and targets are compared with their own equals, so a
                    // change in any of them rebinds the row while the matching id keeps it in
                    // place.
                    oldItem.cmd.id == newItem.cmd.id &&
                        oldItem.cmd.value == newItem.cmd.value &&
                        oldItem.cmd.targetTo == newItem.cmd.targetTo &&
                        oldItem.cmd.targets == newItem.cmd.targets
                } else {
                    false
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<UIItem> {
        // The view type comes from the item itself, so an item reporting 999 must be a
        // ScenarioCmd, or the cast in CmdViewHolder.onBind fails.
        val holder: RogoViewHolder<UIItem> = if (viewType == 999) {
            val binding = ScenarioCommandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CmdViewHolder(binding)
        } else {
            val binding = FirstItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CreationItemViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RogoViewHolder<UIItem>, position: Int) {
        val uiItem = getItem(position)
        holder.onBind(uiItem, onItemClick)
    }

    // Prepends the "add command" entry to the submitted list
    override fun submitList(list: MutableList<UIItem>?) {
        // Inserts into the caller's own list, which must be mutable; a null list skips the
        // insertion and clears the adapter.
        list?.add(0, FirstItem(R.string.add_cmd))
        super.submitList(list)
    }

    inner class CmdViewHolder(private val binding: ScenarioCommandItemBinding) : RogoViewHolder<UIItem>(binding.root) {

        override fun onBind(item: UIItem) {
            super.onBind(item)
            val scenarioCmd = item as ScenarioCmd
            val cmd = scenarioCmd.cmd
            // A missing value is only logged with the command id; the row then gets the fallback
            // icon and an empty title.
            if (cmd.value == null) {
                ILogR.D("CmdViewHolder", cmd.id)
            }

            binding.imgDevice.setImageResource(getCmdIcon(cmd.value))
            val titleCmd = when (val value = cmd.value) {
                is ValOnOff -> {
                    if (value.isOn) getString(R.string.turn_on) else getString(R.string.turn_off)
                }
                is ValOpenCloseCtl -> {
                    var mess = ""
                    // Each check overwrites the message only on its own code, so 0 gives close, 1
                    // open and 2 stop, while any other code leaves it empty.
                    mess = if (value.open == 0) getString(R.string.close) else mess
                    mess = if (value.open == 1) getString(R.string.open) else mess
                    mess = if (value.open == 2) getString(R.string.stop) else mess
                    mess
                }
                is ValBrightnessKelvin -> {
                    " " + getString(R.string.set_brightness_to_mess) + " " + BrightnessKelvinConst.getBrightness(value.b) + "%"
                }
                is ValHSV -> {
                    getString(R.string.cmd_type_change_color)
                }
                else -> {
                    ""
                }
            }
            binding.txtCmdTitle.text = titleCmd

            // Target kind: 1 = devices, 2 = groups, 3 = locations
            var targetTitle = cmd.targets.size.toString() + " "
            when (cmd.targetTo) {
                1 -> {
                    // The plural is used only above one target: three groups give "3 " plus the
                    // groups string, while one or zero targets take the singular. An unknown kind
                    // leaves just the count and a space.
                    targetTitle += if (cmd.targets.size > 1) {
                        getString(R.string.devices)
                    } else {
                        getString(R.string.device)
                    }
                }
                2 -> {
                    targetTitle += if (cmd.targets.size > 1) {
                        getString(R.string.groups)
                    } else {
                        getString(R.string.group)
                    }
                }
                3 -> {
                    targetTitle += if (cmd.targets.size > 1) {
                        getString(R.string.locations)
                    } else {
                        getString(R.string.location)
                    }
                }
            }
            binding.txtCmdDesc.text = targetTitle
        }
    }
}
