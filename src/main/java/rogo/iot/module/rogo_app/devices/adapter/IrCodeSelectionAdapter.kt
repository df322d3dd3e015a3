/*
 * Lists IR code integers with a checkbox each, and names each code with getIRCodeName and devType.
 * The adapter stores no check state: onBind asks the isChecked callback for it. A checkbox change
 * calls onSelected with the code, the new state and this adapter. The caller then calls
 * notifySelected for the codes it changed, which rebinds only those rows through a Payload.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName
import rogo.iot.module.rogo_app_ui.databinding.ItemAcIrProtocolModeInfoBinding

class IrCodeSelectionAdapter(
    private val onSelected: (Int, Boolean, IrCodeSelectionAdapter) -> Unit,
    private val isChecked: (Int) -> Boolean
) :
    ListAdapter<Int, IrCodeSelectionAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Int>() {
        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }) {
    // Read by every onBind; changing it does not rebind rows that are already shown.
    var devType: Int = 0x11


    /**
     * Notify data for specified ir code changed
     */
    private fun notifySelected(irCode: Int) {
        // Stops at the first index that holds irCode, so a duplicate of that code later in the
        // list is not refreshed.
        currentList.forEachIndexed { index, t ->
            if (t == irCode) {
                // The Payload marks a partial change, which the three-argument onBindViewHolder
                // turns into a fresh onBind.
                notifyItemChanged(index, Payload())
                return
            }
        }
    }

    /**
     * Notify data for specified ac ir codes changed
     */
    fun notifySelected(vararg irCodes: Int) {
        irCodes.forEach { notifySelected(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAcIrProtocolModeInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base class falls back to the full two-argument bind; otherwise each
        // Payload rebinds the row and other payload types are ignored.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else payloads.forEach {
            when (it) {
                is Payload -> {
                    holder.onBind(getItem(position))
                }
            }
        }
    }

    private class Payload

    inner class ViewHolder(private val binding: ItemAcIrProtocolModeInfoBinding) :
        RogoViewHolder<Int>(binding.root) {

        init {
            binding.llMode.apply {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                gravity = Gravity.CENTER
            }
            // A tap on the row flips the checkbox, so it ends in the same listener as a direct tap
            // on the box.
            binding.llMode.setPreventDoubleClick {
                binding.cbMode.isChecked = !binding.cbMode.isChecked
            }
            // This also runs when onBind changes isChecked away from a recycled row's old state,
            // so onSelected can fire while binding and not only on user taps.
            binding.cbMode.setOnCheckedChangeListener { buttonView, isChecked ->
                currentItem?.let { onSelected(it, isChecked, this@IrCodeSelectionAdapter) }
            }
        }

        override fun onBind(item: Int) {
            super.onBind(item)
            binding.txtModeName.text = getIRCodeName(item, devType)
            // Reads the state from the caller's callback on every bind, so the row reflects
            // whatever the caller last stored.
            binding.cbMode.isChecked = this@IrCodeSelectionAdapter.isChecked(item)
        }

    }

}
