/*
 * Shows a scenario's commands in a RecyclerView, optionally led by an "add" header row. In edit
 * mode, submitList puts a FirstItem at index 0 before the list reaches ListAdapter, and the
 * preview overload skips that step. Each item's viewType picks its layout: 99 makes a command row
 * and any other type makes the header row. Every holder gets the row click callback when it is
 * bound, while the command row's menu button reports its item through onMenuItemClick.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.common.view_holder.CreationItemViewHolder
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.utils.getCmdTypeName
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScenarioCommandItemBinding

class SmartCmdAdapter(
    private val isInEditMode: Boolean = true,
    private val onItemClick: (UIItem) -> Unit,
    val onMenuItemClick: (UIItem) -> Unit
) : ListAdapter<UIItem, RogoViewHolder<UIItem>>(diff) {
    companion object {
        val diff = object : DiffUtil.ItemCallback<UIItem>() {
            // Commands match when their smartCmd uuids are equal, and two FirstItem entries always
            // match each other. A mixed pair never matches.
            override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return when {
                    oldItem is SmartCmdUIItem && newItem is SmartCmdUIItem -> {
                        oldItem.smartCmd.uuid == newItem.smartCmd.uuid
                    }

                    else -> oldItem is FirstItem && newItem is FirstItem
                }
            }

            // Returning false for command pairs makes every command that stays in the list rebind
            // on each submit, while the header pair counts as unchanged.
            override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return when {
                    // Command items are always rebound
                    oldItem is SmartCmdUIItem && newItem is SmartCmdUIItem -> false

                    else -> oldItem is FirstItem && newItem is FirstItem
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<UIItem> {
        val viewHolder: RogoViewHolder<UIItem> =
            if (viewType == 99) {
                // Command item
                val binding =
                    ScenarioCommandItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CmdViewHolder(binding)
            } else {
                val binding =
                    FirstItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CreationItemViewHolder(binding)
            }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RogoViewHolder<UIItem>, position: Int) {
        val item = currentList[position]
        holder.onBind(item, onItemClick)
    }


    /**
     * The caller's list is changed in place: in edit mode a FirstItem with add_cmd is inserted at
     * index 0, so three commands become four rows with the header first. A null list skips the
     * insert and clears the adapter.
     */
    override fun submitList(list: MutableList<UIItem>?) {
        if (isInEditMode && list != null) {
            // Add first item "Add..."
            list.add(0, FirstItem(R.string.add_cmd))
        }
        super.submitList(list)
    }

    /**
     * A preview list goes straight to ListAdapter without a header. Otherwise a mutable copy goes
     * through the override above, which leaves the caller's list untouched and adds the header in
     * edit mode.
     */
    fun submitList(list: List<UIItem>, isPreview: Boolean) {
        if (isPreview) {
            super.submitList(list)
        } else {
            submitList(list.toMutableList())
        }
    }

    inner class CmdViewHolder(private val binding: ScenarioCommandItemBinding) :
        RogoViewHolder<UIItem>(binding.root) {
        init {
            // A click that arrives while no item is bound (currentItem is null) is ignored.
            binding.btnMenu.setPreventDoubleClick {
                val item = currentItem ?: return@setPreventDoubleClick
                onMenuItemClick(item)
            }
        }

        override fun onBind(item: UIItem) {
            super.onBind(item)
            val itemCmd = item as SmartCmdUIItem
            val target = itemCmd.target
            binding.apply {
                // Check if target is a device or not
                val targetName = if (target is TargetInfo.Device) {
                    // Device
                    itemCmd.getDevice()?.let { device ->
                        imgDevice.setImageResource(ProductResourceHelper.getResImage(device.productId))

                        val label = "${device.label}"
                        // For devType 3 the description is the number of elementsValue entries
                        // followed by the button string, so four entries show "4". Other devices
                        // name only the first value, so elementsValue must not be empty or
                        // elementAt(0) throws.
                        if (device.devType == 3) {
                            txtCmdDesc.text =
                                "${itemCmd.elementsValue.size} ${getString(R.string.button)}"
                        } else {
                            // Get value of command
                            val value = itemCmd.elementsValue.values.elementAt(0)
                            // Convert to name of it
                            txtCmdDesc.text = getCmdTypeName(root.context, value)
                        }
                        label
                    } ?: ""
                } else {
                    ""
                }
                txtCmdTitle.text = targetName
            }
        }
    }
}
