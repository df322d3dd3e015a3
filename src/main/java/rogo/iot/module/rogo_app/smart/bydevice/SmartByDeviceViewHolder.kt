/*
 * Provides holders for the two row kinds in the by-device list. getViewHolder inflates the
 * device-item layout for view type 98 and the header layout for any other type. The Device holder
 * shows the device label, its group label or not_setup_yet, its product image, and its number of
 * smarts. Each onBind casts the item to its own subtype, so items must reach a holder built for
 * their view type, or the cast throws.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.databinding.AutomationByDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

/**
 * Smart by device view holder
 */
sealed class SmartByDeviceViewHolder(view: View) : RogoViewHolder<SmartByDeviceUI>(view) {
    class Title(private val binding: HeaderDeviceItemBinding) :
        SmartByDeviceViewHolder(binding.root) {
        override fun onBind(item: SmartByDeviceUI) {
            super.onBind(item)
            // Throws ClassCastException if this holder is handed a Device item.
            val title = item as SmartByDeviceUI.Title
        }
    }

    class Device(private val binding: AutomationByDeviceItemBinding) :
        SmartByDeviceViewHolder(binding.root) {
        override fun onBind(item: SmartByDeviceUI) {
            super.onBind(item)
            // Relies on getViewHolder having built this holder only for type 98 items.
            val device = item as SmartByDeviceUI.Device
            binding.txtAutomationTitle.setText(device.ioTDevice.label)
            binding.txtAutomationDesc.setText(
                SmartSdk.groupHandler().get(device.ioTDevice.groupId)?.label
                    ?: getString(rogo.iot.module.resource.R.string.not_setup_yet)
            )
            binding.imgAutomation.setImageResource(
                ProductResourceHelper.getResImage(
                    device.ioTDevice.productId,
                    device.ioTDevice.devType
                )
            )
            // Shows only the count, for example "3" for three smarts, not the smarts themselves.
            binding.txtAutomationCmds.setText("${device.smarts.size}")
        }
    }

    companion object {
        fun getViewHolder(parent: ViewGroup, viewType: Int): SmartByDeviceViewHolder {
            // 98 is the type that SmartByDeviceUI.Device passes. Every other value, including the
            // Title's 99, gets a Title holder.
            return if (viewType == 98) {
                val binding = AutomationByDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SmartByDeviceViewHolder.Device(binding)
            } else {
                val binding = HeaderDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SmartByDeviceViewHolder.Title(binding)
            }
        }
    }
}
