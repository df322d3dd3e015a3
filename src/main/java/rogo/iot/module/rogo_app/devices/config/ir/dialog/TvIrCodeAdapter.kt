/*
 * Shows a list of strings, one row each, with the text written into the row's single TextView.
 * Rows are diffed by string equality through ListAdapter, so a new list only redraws what changed.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.databinding.ItemTvCodeBinding

/**
 * Read-only grid of the command names a TV remote protocol offers.
 */
class TvIrCodeAdapter : ListAdapter<String, TvIrCodeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Identity and contents are the same test. Two equal strings count as one item for the diff,
     * even when a list holds duplicates.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}) {

    inner class ViewHolder(private val binding: ItemTvCodeBinding) : RogoViewHolder<String>(binding.root) {
        override fun onBind(item: String) {
            super.onBind(item)
            binding.txtIrCode.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTvCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list last handed to submitList, so position must be within that list.
        holder.onBind(getItem(position))
    }
}
