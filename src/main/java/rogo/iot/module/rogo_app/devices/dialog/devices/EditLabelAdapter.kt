/*
 * Lists one editable row per map entry of element key to IoTElementInfo. Rows are numbered by
 * position, and each edit is reported through onTextChanged together with the entry the row
 * currently shows. DiffUtil treats entries as the same item by key and redraws a row only when its
 * label changes.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.EditElementLabelItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

class EditLabelAdapter(val onTextChanged: ((Map.Entry<Int, IoTElementInfo>, String) -> Unit)) :
    ListAdapter<Map.Entry<Int, IoTElementInfo>, EditLabelAdapter.ViewHolder>(diff) {
    companion object {
        /**
         * Only label is compared for content, so changes to other IoTElementInfo fields do not
         * rebind a row.
         */
        private val diff = object : DiffUtil.ItemCallback<Map.Entry<Int, IoTElementInfo>>() {
            override fun areContentsTheSame(
                oldItem: Map.Entry<Int, IoTElementInfo>,
                newItem: Map.Entry<Int, IoTElementInfo>
            ): Boolean {
                return oldItem.value.label == newItem.value.label
            }

            override fun areItemsTheSame(
                oldItem: Map.Entry<Int, IoTElementInfo>,
                newItem: Map.Entry<Int, IoTElementInfo>
            ): Boolean {
                return oldItem.key == newItem.key
            }

        }
    }

    inner class ViewHolder(private val binding: EditElementLabelItemBinding) :
        RogoViewHolder<Map.Entry<Int, IoTElementInfo>>(binding.root) {
        init {
            binding.run {
                with(MDUtil) {
                    // Registered once per holder. It looks up the entry by the holder's current
                    // adapterPosition, so a recycled holder reports the entry it now displays.
                    // Events while the holder has NO_POSITION are dropped.
                    edtLabel.textChanged { text ->
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onTextChanged(getItem(position), text.toString())
                        }
                    }
                }
            }
        }

        override fun onBind(item: Map.Entry<Int, IoTElementInfo>, position: Int) {
            super.onBind(item)
            binding.run {
                // For example, position 0 shows the button string followed by " 1"; the hint below
                // reuses this text plus "...".
                txtLabel.text =
                    binding.root.context.getString(R.string.button) + " " + (position + 1)

                // setText also fires the watcher installed in init, so onTextChanged receives the
                // existing label whenever a row is bound.
                edtLabel.setText(item.value.label)
                edtLabel.setHint("${txtLabel.text}...")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EditElementLabelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position)
    }


}
