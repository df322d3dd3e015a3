/*
 * Shows a scenario's commands, each as a row with the target device's label, command text and
 * product image. In edit mode a header item asking to add a command is put at position 0, which
 * moves every command down one place. Outside edit mode each row shows a menu button. Row taps go
 * to onItemClick and menu taps go to onMenuItemClick, both with the row's UIItem.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.common.view_holder.CreationItemViewHolder
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBinding
import rogo.iot.module.rogo_app_ui.databinding.ScenarioCommandItemBinding

class SmartCmdAdapter(
    private val isInEditMode: Boolean = true,
    private val onItemClick: (UIItem) -> Unit,
    internal val onMenuItemClick: (UIItem) -> Unit
) :
    ListAdapter<UIItem, RogoViewHolder<UIItem>>(diff) {

    companion object {
        /**
         * Commands match by ioTSmartCmd.uuid but their contents never count as equal, so a kept
         * command is rebound on every submit. Two FirstItems always match. A mixed pair never
         * matches.
         */
        val diff = object : DiffUtil.ItemCallback<UIItem>() {
            override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is SmartCmdUIItem && newItem is SmartCmdUIItem) {
                    oldItem.ioTSmartCmd.uuid == newItem.ioTSmartCmd.uuid
                } else {
                    oldItem is FirstItem && newItem is FirstItem
                }
            }

            override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
                return if (oldItem is SmartCmdUIItem && newItem is SmartCmdUIItem) {
                    false
                } else {
                    oldItem is FirstItem && newItem is FirstItem
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<UIItem> {
        // View type 99 builds a command row. Any other type builds the header layout.
        return if (viewType == 99) {
            val itemBinding = ScenarioCommandItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CmdViewHolder(itemBinding)
        } else {
            val itemBinding = FirstItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CreationItemViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RogoViewHolder<UIItem>, position: Int) {
        val uiItem = currentList[position]
        holder.onBind(uiItem, onItemClick)
    }

    /**
     * In edit mode the header is added to a copy, so the caller's list is left unchanged. A null
     * list submits null, with no header.
     */
    override fun submitList(list: MutableList<UIItem>?) {
        if (isInEditMode) {
            super.submitList(list?.toMutableList()?.apply { add(0, FirstItem(R.string.add_cmd)) })
        } else {
            super.submitList(list)
        }
    }

    /**
     * A preview list is submitted as is, with no header. Any other list goes through the override
     * above, which adds the header when in edit mode.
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
        private val deviceHelper = DeviceHelper()

        init {
            // getOrNull guards the lookup: a holder with no adapter position gives -1, so the tap
            // does nothing.
            binding.btnMenu.setPreventDoubleClick {
                currentList.getOrNull(bindingAdapterPosition)?.let(onMenuItemClick)
            }
        }

        override fun onBind(item: UIItem) {
            super.onBind(item)
            binding.btnMenu.show(!this@SmartCmdAdapter.isInEditMode)
            // The cast assumes that items with view type 99 are SmartCmdUIItem. A command whose
            // targetId finds no device shows fixed removal text instead of device data.
            val smartCmd = (item as SmartCmdUIItem).ioTSmartCmd
            val targetDevice = deviceHelper.getNullableDeviceById(smartCmd.targetId)
            if (targetDevice != null) {
                binding.txtCmdTitle.setText(targetDevice.label)
                binding.txtCmdDesc.setText(
                    CmdRes.getCmdDescription(
                        binding.root.context,
                        smartCmd
                    )
                )
                binding.imgDevice.setImageResource(
                    ProductResourceHelper.getResImage(
                        targetDevice.productId
                    )
                )
            } else {
                binding.txtCmdTitle.setText(R.string.device_does_not_exist)
                binding.txtCmdDesc.setText(R.string.this_cmd_will_auto_remove)
            }
        }
    }

}
