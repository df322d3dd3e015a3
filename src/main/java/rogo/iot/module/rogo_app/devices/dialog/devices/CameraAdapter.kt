/*
 * Lists IoTDevice entries in a RecyclerView, one row per device, with DeviceDiffCallback deciding
 * which rows change when a new list is submitted. Each row shows the product's image, the device
 * label, and either its group's label or a no-group text. onBindViewHolder passes each row's
 * device and onItemClick on to RogoViewHolder.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.diff.DeviceDiffCallback
import rogo.iot.module.rogo_app_ui.databinding.NormalDialogDeviceItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CameraAdapter(private val onItemClick: (IoTDevice) -> Unit) : ListAdapter<IoTDevice, CameraAdapter.ViewHolder>(
    DeviceDiffCallback()
) {

    /**
     * One GroupHelper is shared by every row, because ViewHolder is an inner class that reads it
     * each time a row is bound.
     */
    private val groupHelper = GroupHelper()

    inner class ViewHolder(private val binding: NormalDialogDeviceItemBinding) :
        RogoViewHolder<IoTDevice>(binding.root) {
        override fun onBind(item: IoTDevice) {
            super.onBind(item)
            binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(item.productId))
            binding.txtTitle.text = item.label
            // A device without a groupId shows a fixed string, and no group lookup is made.
            if (item.groupId == null) {
                binding.txtDesc.setText(R.string.no_group_set_yet)
            } else{
                val group = groupHelper.getGroup(item.groupId!!)
                binding.txtDesc.text = group.label
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NormalDialogDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.onBind(item, onItemClick)
    }
}
