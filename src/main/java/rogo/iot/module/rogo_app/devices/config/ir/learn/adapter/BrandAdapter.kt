/*
 * Shows a list of Int items as brand rows in a RecyclerView, diffing each new list by plain Int
 * equality. Each row's text comes from ManufacturerResource.getManufacturerName for its Int, and
 * binding hands the item plus the click callback to RogoViewHolder's two-argument onBind.
 */
package rogo.iot.module.rogo_app.devices.config.ir.learn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.ManufacturerResource
import rogo.iot.module.rogo_app_ui.databinding.IrBrandItemBinding

class BrandAdapter(private val onItemClick: (resId: Int) -> Unit) :
    ListAdapter<Int, BrandAdapter.ViewHolder>(diff) {

    companion object {
        /**
         * Both checks compare the Int itself, so an equal value counts as the same row with
         * unchanged content; a new list only yields inserts, removals and moves, never in-place
         * rebinds.
         */
        private val diff = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IrBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }

    inner class ViewHolder(private val binding: IrBrandItemBinding) :
        RogoViewHolder<Int>(binding.root) {

        override fun onBind(item: Int) {
            super.onBind(item)
            binding.txtBrand.text = ManufacturerResource.getManufacturerName(item)
        }
    }
}
