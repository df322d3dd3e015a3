/*
 * Maps home-screen UI items to integer view-type codes and builds the matching view holder for
 * each code, so an adapter can call getViewType for an item and then pass that code to
 * getViewHolder. Each branch of getViewHolder inflates a data-binding layout against the parent
 * without attaching it, wraps it in a concrete holder and casts it to RogoViewHolder<UIItem>. Some
 * layouts are also marked to span every column of a StaggeredGridLayoutManager through
 * fullSizeItem. A code matched by no branch makes getViewHolder throw.
 */
package rogo.iot.module.rogo_app.devices.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.base.model.home.HeaderItem
import rogo.iot.module.core.base.model.home.TempSensorDeviceItem
import rogo.iot.module.core.base.model.home.TemperatureItem
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.HeaderHomeItemViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.LightDeviceViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.MediaBoxDeviceViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.NormalDeviceViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.OtherDeviceViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.SensorViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.TemperatureItemViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.view_holder.TemperatureSensorViewHolder
import rogo.iot.module.rogo_app.devices.home.view_type.HomeViewType
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.LightDeviceItemHomeBinding
import rogo.iot.module.rogo_app_ui.databinding.NormalDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.OtherDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.PlayboxDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SensorDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TempSensorDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TemperatureFromDeviceItemBinding

object HomeViewHolderFactory {

    /**
     * Casts the view's layout params to staggered-grid params, so the view must already carry
     * params produced by that layout manager; inflating against a RecyclerView parent that uses
     * StaggeredGridLayoutManager supplies them, and any other params make the cast throw
     * ClassCastException.
     */
    private fun fullSizeItem(view: View, isFullSize: Boolean = true) {
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // A full-span item takes the whole row across all columns instead of sitting in a single
        // column.
        lp.isFullSpan = isFullSize
    }

    /**
     * Holder generics are erased, so each cast to RogoViewHolder<UIItem> is unchecked and is not
     * verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewHolder(
        typeCode: Int,
        parent: ViewGroup
    ): RogoViewHolder<UIItem> {
        return when (typeCode) {
            HomeViewType.NORMAL.code -> {
                // Passing parent with attachToRoot false gives the view the parent's layout params
                // while leaving it to RecyclerView to attach the view later.
                val binding = NormalDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NormalDeviceViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.MEDIA_BOX.code -> {
                val binding = PlayboxDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MediaBoxDeviceViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.LIGHT.code -> {
                val binding = LightDeviceItemHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LightDeviceViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.OTHER.code -> {
                val binding = OtherDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // OTHER, SENSOR, HEADER and TEMPERATURE are forced to full width, while NORMAL,
                // MEDIA_BOX, LIGHT and TEMP_SENSOR keep their default single-column span.
                fullSizeItem(binding.root, true)
                OtherDeviceViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.SENSOR.code -> {
                val binding = SensorDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                fullSizeItem(binding.root, true)
                SensorViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.HEADER.code -> {
                val binding = HeaderDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                fullSizeItem(binding.root, true)
                HeaderHomeItemViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.TEMPERATURE.code -> {
                val binding = TemperatureFromDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                fullSizeItem(binding.root, true)
                TemperatureItemViewHolder(binding) as RogoViewHolder<UIItem>
            }
            HomeViewType.TEMP_SENSOR.code -> {
                val binding = TempSensorDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TemperatureSensorViewHolder(binding) as RogoViewHolder<UIItem>
            }
            else -> {
                // Reached by any code without a branch, including the -1 that getViewType returns
                // for unrecognised items, unless some HomeViewType code equals -1.
                throw (Exception("DeviceViewType are not supported"))
            }
        }
    }

    /**
     * Produces the codes that getViewHolder switches on, so both when blocks must be changed
     * together when a type is added; an item class missing here falls through to -1.
     */
    fun getViewType(uiItem: UIItem): Int {
        return when (uiItem) {
            is GroupDeviceItem.Normal -> HomeViewType.NORMAL.code
            is GroupDeviceItem.MediaBox -> HomeViewType.MEDIA_BOX.code
            is GroupDeviceItem.Light -> HomeViewType.LIGHT.code
            is GroupDeviceItem.Other -> HomeViewType.OTHER.code
            is GroupDeviceItem.Sensor -> HomeViewType.SENSOR.code
            is HeaderItem -> HomeViewType.HEADER.code
            is TempSensorDeviceItem -> HomeViewType.TEMP_SENSOR.code
            is TemperatureItem -> HomeViewType.TEMPERATURE.code
            else -> {
                -1
            }
        }
    }
}
