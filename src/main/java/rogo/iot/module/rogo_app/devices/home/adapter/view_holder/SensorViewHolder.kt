/*
 * Binds a home card for one sensor device. It sets the optional background and icon, uses the
 * device label as the title, and picks a status icon from the device's features.
 */
package rogo.iot.module.rogo_app.devices.home.adapter.view_holder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SensorDeviceItemBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

class SensorViewHolder(val binding: SensorDeviceItemBinding) :
    RogoViewHolder<UIItem>(binding.root) {

    override fun onBind(item: UIItem) {
        super.onBind(item)
        item as GroupDeviceItem.Sensor
        with(binding) {
            item.backgroundRes?.let {
                root.setBackgroundResource(it)
            }
            item.iconRes?.let {
                imgDevice.setImageResource(it)
            }
            item.titleRes?.let {
            }
            txtDeviceTitle.setText(item.device.label)
            // This runs only when SmartSdk finds a product model for the productId. The icon is
            // the battery one if the device contains feature 9, otherwise the plug one. With no
            // model, the view keeps its previous image.
            SmartSdk.getProductModel(item.device.productId)?.let {
                binding.imgDeviceDes.setImageResource(if (item.device.containtFeature(9)) R.drawable.ic_battery_75 else R.drawable.ic_plug_general)
            }
        }
    }
}
