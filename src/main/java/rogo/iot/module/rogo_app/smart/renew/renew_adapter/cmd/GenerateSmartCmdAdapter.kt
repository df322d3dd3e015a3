/*
 * Lists devices that are being set up with a command, showing each device's image, label and
 * command name with a progress indicator until a result arrives. The caller reports a result
 * through onNotifyItem with a position and an outcome. That call posts a Payload through
 * notifyItemChanged, and the three-argument onBindViewHolder applies it with updateItem instead of
 * doing a full rebind. A full bindData restores the background and shows the progress again, so
 * any later full rebind clears a result that was shown.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ItemSetupSmartCmdBinding
import rogo.iot.module.rogo_app_ui.getCmdTypeName

class GenerateSmartCmdAdapter(): ListAdapter<TargetInfo.Device, GenerateSmartCmdAdapter.SetupSmartCmdVH>(object : DiffUtil.ItemCallback<TargetInfo.Device>() {
    /**
     * With both checks false, each submitList rebinds every row, which resets any results already
     * shown.
     */
    override fun areItemsTheSame(oldItem: TargetInfo.Device, newItem: TargetInfo.Device): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: TargetInfo.Device,
        newItem: TargetInfo.Device
    ): Boolean {
        return false
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupSmartCmdVH {
        return SetupSmartCmdVH.onBind(parent = parent)
    }

    override fun onBindViewHolder(holder: SetupSmartCmdVH, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    override fun onBindViewHolder(
        holder: SetupSmartCmdVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this is a full bind, which the superclass sends to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // Several results queued for one row arrive together and are applied in order, so the
            // last one sets the final background.
            payloads.forEach { item->
                if (item is Payload){
                    holder.updateItem(item.isSuccess)
                }
            }
        }
    }

    // pos must be a current adapter position. The Payload lets RecyclerView keep the holder and
    // change only the background and progress.
    fun onNotifyItem(pos : Int, isSuccess : Boolean){
        notifyItemChanged(pos,Payload(isSuccess))
    }

    class SetupSmartCmdVH(val binding: ItemSetupSmartCmdBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Captured once when the holder is created, so bindData can restore the layout's own
         * background after updateItem has replaced it.
         */
        private val defaultBackground = binding.root.background
        companion object{
            fun onBind(parent: ViewGroup) = SetupSmartCmdVH(
                ItemSetupSmartCmdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun bindData(item : TargetInfo.Device){
            val productId = item.device.productId
            val typeRes = ProductResourceHelper.getResImage(productId)
            // A device with no currentVal shows an empty command name.
            val cmdName = item.currentVal?.let { value ->
                getCmdTypeName(itemView.context, value)
            } ?: ""
            binding.imgDevice.setImageResource(typeRes)
            binding.deviceLabel.text = item.device.label
            binding.deviceCmd.text = cmdName
            binding.root.background = defaultBackground
            binding.progressSetup.visibility = View.VISIBLE
        }

        fun updateItem(isSuccess : Boolean){
            if (isSuccess){
                binding.root.setBackgroundResource(R.drawable.bg_render_smart_success)
            }else{
                binding.root.setBackgroundResource(R.drawable.bg_render_smart_failure)
            }
            binding.progressSetup.gone()
        }
    }

    // Carries a setup outcome to the partial bind path.
    class Payload(val isSuccess: Boolean)
}
