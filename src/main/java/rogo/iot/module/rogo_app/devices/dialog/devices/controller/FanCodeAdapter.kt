/*
 * Shows integer command codes as a list of buttons. Each button shows the command's icon or, when
 * it has none, its name, and a tap reports the bound code through onItemClick.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.CmdConstResource
import rogo.iot.module.rogo_app_ui.databinding.FanCodeItemBinding

internal class FanCodeAdapter(
    private val onItemClick: (cmdCode: Int) -> Unit
) : ListAdapter<Int, FanCodeAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Int>() {
        /**
         * The code is both the identity and the content, so a changed code is handled as a removal
         * plus an insertion rather than an update in place.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FanCodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cmdCode = getItem(position)
        holder.onBind(cmdCode, onItemClick)
    }

    internal class ViewHolder(
        private val binding: FanCodeItemBinding
    ) : RogoViewHolder<Int>(binding.root) {
        init {
            // The listener is attached once per holder and reads currentItem at tap time, so a
            // recycled holder reports its latest code, and a tap before any bind does nothing.
            binding.btnFanCode.setPreventDoubleClick {
                currentItem?.let(onItemClick)
            }
        }

        override fun onBind(item: Int) {
            super.onBind(item)
            // An icon of -1 means the command has no icon, so its name is shown instead
            val fanCodeIcon = CmdConstResource.getCmdIcon(item)
            // Both views are set on every bind because holders are reused; otherwise a reused row
            // could show text and an icon together.
            if (fanCodeIcon != -1) {
                binding.imgFanCode.show()
                binding.txtFanCode.gone()
                binding.imgFanCode.setImageResource(fanCodeIcon)
            } else {
                binding.imgFanCode.gone()
                binding.txtFanCode.show()
                binding.txtFanCode.text = CmdConstResource.getCmdName(item, 18)
            }
        }
    }
}
