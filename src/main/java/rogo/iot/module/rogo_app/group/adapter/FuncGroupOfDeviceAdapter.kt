/*
 * Shows the groups a device belongs to, one row per group with its label and a delete button.
 * Pressing delete passes the row's bound group to onDeleteGroup. Rows are diffed with GroupDiff.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.utils.diff.GroupDiff
import rogo.iot.module.rogo_app_ui.databinding.GroupOfDeviceItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class FuncGroupOfDeviceAdapter(
    private val onDeleteGroup: (IoTGroup) -> Unit
) : ListAdapter<IoTGroup, FuncGroupOfDeviceAdapter.ViewHolder>(GroupDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GroupOfDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }


    inner class ViewHolder(private val binding: GroupOfDeviceItemBinding) :
        RogoViewHolder<IoTGroup>(binding.root) {

        init {
            // currentItem comes from super.onBind, so a press before the first bind calls nothing.
            binding.btnDeleteGroup.setPreventDoubleClick {
                currentItem?.let { onDeleteGroup(it) }
            }
        }

        override fun onBind(item: IoTGroup) {
            super.onBind(item)
            binding.txtGroupName.text = item.label
        }
    }
}
