/*
 * Lists IoTDevice rows with a checkbox each, but keeps no selection state of its own. Each bind
 * asks isSelected for the device's mac, and every checkbox change reports the checked state and
 * the bound device through onItemSelected. Listeners are set once per holder, and the bound device
 * is read from currentItem.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app.utils.diff.DeviceDiffCallback
import rogo.iot.module.rogo_app_ui.databinding.ItemCameraFptBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class FptCameraSyncingAdapter(
    private val isSelected: (String) -> Boolean,
    private val onItemSelected: (Boolean, IoTDevice) -> Unit
) : ListAdapter<IoTDevice, FptCameraSyncingAdapter.ViewHolder>(DeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCameraFptBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * Inner, so the holder can call the adapter's isSelected and onItemSelected lambdas.
     */
    inner class ViewHolder(val binding: ItemCameraFptBinding) :
        RogoViewHolder<IoTDevice>(binding.root) {

        init {
            // A tap anywhere on the row flips the checkbox, which then fires the change listener
            // below.
            binding.root.setPreventDoubleClick {
                with(binding) {
                    cbSelected.isChecked = !cbSelected.isChecked
                }
            }
            // This listener stays attached, so the isChecked assignment in onBind also calls
            // onItemSelected whenever the bound value differs from the recycled one.
            binding.cbSelected.setOnCheckedChangeListener { _, checked ->
                currentItem?.let { onItemSelected(checked, it) }
            }
        }

        override fun onBind(item: IoTDevice) {
            super.onBind(item)
            with(binding) {
                imgCamera.setImageResource(ProductResourceHelper.getResImage(item.productId))
                txtNameCamera.text = item.label
                // Selection is looked up by mac, so two devices with the same mac show the same
                // state.
                cbSelected.isChecked = isSelected.invoke(item.mac)
            }
        }
    }
}
