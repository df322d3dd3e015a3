/*
 * Shows Category items as icon-and-title rows in a RecyclerView, with ListAdapter diffing each
 * submitted list. Binding passes each item and the click callback to RogoViewHolder's two-argument
 * onBind, while the one-argument override sets the image from item.icon and the text from
 * item.title.
 */
package rogo.iot.module.rogo_app.devices.config.ir.learn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.devices.entity.Category
import rogo.iot.module.rogo_app_ui.databinding.IrCategoryItemBinding

class CategoryAdapter(private val onItemClick: (item: Category) -> Unit) :
    ListAdapter<Category, CategoryAdapter.ViewHolder>(diff) {


    companion object {
        private val diff = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

            // Only the title is compared here, so for rows already matched by equality, a
            // differing icon with the same title is not treated as a change and the row is not
            // rebound.
            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.title == newItem.title
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IrCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }


    inner class ViewHolder(private val binding: IrCategoryItemBinding) :
        RogoViewHolder<Category>(binding.root) {

        override fun onBind(item: Category) {
            super.onBind(item)
            binding.imgCategory.setImageResource(item.icon)
            binding.txtCategory.setText(item.title)

        }

    }

}
