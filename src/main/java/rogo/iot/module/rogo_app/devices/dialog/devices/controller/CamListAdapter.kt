/*
 * Shows camera elements as RecyclerView rows, one per CamItem, each with a fixed camera image and
 * the element's label or a fallback title. DiffUtil matches rows by element id, so a newly
 * submitted list updates only the rows that changed. The click handler given to the constructor is
 * passed, with each item, to the row holder on every bind.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.EzvizCamItemBinding

class CamListAdapter(private val onItemClick: (CamItem) -> Unit) :
    ListAdapter<CamItem, CamListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<CamItem>() {
        override fun areItemsTheSame(oldItem: CamItem, newItem: CamItem): Boolean {
            // Rows are matched by element id alone, so two items that share an id count as the
            // same row.
            return oldItem.elmId == newItem.elmId
        }

        /**
         * Contents compare elmId and label, so a changed label under the same id rebinds
         * its row.
         */
        override fun areContentsTheSame(oldItem: CamItem, newItem: CamItem): Boolean {
            return oldItem.elmId == newItem.elmId && oldItem.elmInfo?.label == newItem.elmInfo?.label
        }

    }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EzvizCamItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position), position, onItemClick)
    }

    class ViewHolder(private val binding: EzvizCamItemBinding) :
        RogoViewHolder<CamItem>(binding.root) {

        override fun onBind(item: CamItem, position: Int) {
            super.onBind(item, position)
            binding.apply {
                imgDevice.setImageResource(R.drawable.model_camera)
                // Without a label, the title falls back to the localized device string plus the
                // id; for example, id 3 gives that word, a space and 3.
                txtTitle.text = (item.elmInfo?.label
                    ?: (binding.root.context.getString(R.string.device) + " " + item.elmId))
            }
        }
    }
}
