/*
 * Lists light devices with an image, a label and a group name, and refreshes rows when device
 * state is reported. noticeChange and noticeAllData post a Payload marker. The marker routes the
 * update through the partial onBindViewHolder to the one-argument onBind, instead of the full bind
 * that also passes onItemClick. Holders reach the adapter's onPowerControl, groupHelper and
 * stateHelper because ViewHolder is an inner class.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.sdk.event.StateHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.utils.diff.DeviceDiffCallback
import rogo.iot.module.rogo_app_ui.databinding.ListLightItemDialogBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class LightAdapter(
    private val onItemClick: (device: IoTDevice) -> Unit,
    private val onPowerControl: (power: Boolean, device: IoTDevice) -> Unit
) : ListAdapter<IoTDevice, LightAdapter.ViewHolder>(DeviceDiffCallback()) {

    /**
     * Only the marker's presence in the payload list matters, so a fresh instance is posted each
     * time.
     */
    private class Payload

    inner class ViewHolder(
        private val binding: ListLightItemDialogBinding
    ) : RogoViewHolder<IoTDevice>(binding.root) {

        init {
            binding.swDevice.setSwitchViewListener(
                object : SwitchView.SwitchViewListener {
                    override fun onSwitchChange(isOn: Boolean) {
                        // The change is reported for the device the holder is bound to at that
                        // moment, and nothing is sent before the first bind.
                        currentItem?.let { onPowerControl(isOn, it) }
                    }
                }
            )
            binding.swDevice.setEnable(true)
            binding.swDevice.gone()
        }

        override fun onBind(item: IoTDevice) {
            super.onBind(item)
            stateHelper.getObjState(item.uuid)
            binding.imgDevice.setImageResource(
                ProductResourceHelper.getResImage(item.productId)
            )
            binding.txtTitle.text = item.label
            if (item.groupId == null) {
                binding.txtDesc.setText(R.string.no_group_set_yet)
            } else {
                val group = groupHelper.getGroup(item.groupId)
                binding.txtDesc.text = group.label
            }
        }
    }

    private val groupHelper = GroupHelper()
    private val stateHelper = StateHelper()

    /**
     * Rebinds only the first row whose uuid equals devId, and only when values is non-null and
     * values[1] is 1, so values needs at least two entries. For example, [x, 1] refreshes that row
     * while [x, 0] refreshes nothing, and the search stops at the first match either way.
     */
    fun noticeChange(devId: String?, values: IntArray?) {
        currentList.forEachIndexed { index, iotDevice ->
            if (devId == iotDevice.uuid) {
                if (values != null) {
                    if (values[1] == 1) {
                        notifyItemChanged(index, Payload())
                    }
                }
                return
            }
        }
    }

    /**
     * Posts a partial rebind for every row, for example indices 0 to 2 for a three-device list.
     */
    fun noticeAllData() {
        for (i in 0 until currentList.size) {
            notifyItemChanged(i, Payload())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListLightItemDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onItemClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // When several payloads are coalesced into one bind, the row is rebound once per
            // payload with the same item.
            payloads.forEach {
                val item = getItem(position)
                holder.onBind(item)
            }
        }
    }
}
