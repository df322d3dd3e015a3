/*
 * Adapts a list of devices to rows, each showing a product image, the device label and the name of
 * its group. Rows are diffed with DeviceDiffCallback. A full bind passes onItemClick to the
 * holder, while a bind with payloads rebinds only the row's content. Group names are looked up
 * through a single GroupHelper owned by the adapter.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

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

class DialogDeviceListAdapter(private val onItemClick: (IoTDevice) -> Unit) :
    ListAdapter<IoTDevice, DialogDeviceListAdapter.ViewHolder>(DeviceDiffCallback()) {

    private val groupHelper = GroupHelper()

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the full two-argument bind. Otherwise the row is
        // rebound once per payload, using the one-argument onBind, which does not receive
        // onItemClick.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                val item = currentList[position]
                holder.onBind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        NormalDialogDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(currentList[position], onItemClick)
    }

    inner class ViewHolder(private val binding: NormalDialogDeviceItemBinding) :
        RogoViewHolder<IoTDevice>(binding.root) {

        override fun onBind(item: IoTDevice) {
            super.onBind(item)
            binding.imgDevice.setImageResource(
                ProductResourceHelper.getResImage(
                    ioTProductId = item.productId, deviceType = item.devType
                )
            )
            binding.txtTitle.setText(item.label)
            // A device without a group shows a fixed no-group text. Otherwise groupId is read
            // again with a non-null assertion, and that group's label is shown.
            if (item.groupId == null) {
                binding.txtDesc.setText(R.string.no_group_set_yet)
            } else {
                val group = groupHelper.getGroup(item.groupId!!)
                binding.txtDesc.setText(group.label)
            }
        }

    }
}
