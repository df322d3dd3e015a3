/*
 * Turns a device's numeric feature codes into an ordered list of command rows, then builds the
 * view holder for each row's viewType. getCmdTypeList decides which CmdTypeUIItem entries exist,
 * and getViewType reads each entry's type. getViewHolder inflates the layout for that type and
 * passes in the shared value-change callback.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeBrightnessItemBinding
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeColorItemBinding
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeOpenCloseItemBinding
import rogo.iot.module.rogo_app_ui.databinding.CmdTypePowerItemBinding
import rogo.iot.module.rogo_app_ui.databinding.CmdTypeSyncPowerItemBinding

object CmdTypeViewHolderFactory {
    fun getCmdTypeList(
        features: IntArray,
        hasSyncOnOff: Boolean = false,
        devType: Int = 0,
        smartSubType: Int = -1
    ): List<CmdTypeUIItem> {
        val arr = arrayListOf<CmdTypeUIItem>()
        // Feature codes: 1 on/off, 31 color, 28 and 30 dimming, 2 open/close, 257 AC command
        features.forEach {
            when (it) {
                1 -> {
                    arr.add(CmdTypeUIItem.Power)
                    if (hasSyncOnOff) arr.add(CmdTypeUIItem.SyncPower)
                }
                31 -> arr.add(CmdTypeUIItem.Color)
                // An array holding both 28 and 30 adds Brightness twice, one row per code.
                28, 30 -> arr.add(CmdTypeUIItem.Brightness)
                2 -> arr.add(CmdTypeUIItem.OpenClose)
                257 -> arr.add(CmdTypeUIItem.AC)
            }
        }

        // None is appended after all feature rows, and only for sub types 96 and 104.
        if (smartSubType == 96 || smartSubType == 104) {
            arr.add(CmdTypeUIItem.None)
        }

        return arr
    }

    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        viewPool: RecyclerView.RecycledViewPool,
        onDeviceValueChange: (DeviceValue, Int) -> Unit
    ): CmdTypeViewHolder {
        // Each layout is inflated with attachToParent false, because the RecyclerView attaches the
        // returned holder's view itself.
        return when (viewType) {
            CmdTypeUIItem.Power.viewType -> {
                PowerTypeViewHolder(
                    onDeviceValueChange,
                    binding = CmdTypePowerItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            CmdTypeUIItem.Color.viewType -> {
                ColorTypeViewHolder(
                    onDeviceValueChange,
                    binding = CmdTypeColorItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).also { it.rvColor.setRecycledViewPool(viewPool) }
                )
            }
            CmdTypeUIItem.Brightness.viewType -> {
                BrightnessTypeViewHolder(
                    onDeviceValueChange,
                    binding = CmdTypeBrightnessItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            CmdTypeUIItem.SyncPower.viewType -> {
                SyncPowerTypeViewHolder(
                    onDeviceValueChange,
                    binding = CmdTypeSyncPowerItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // Every other viewType, including AC, OpenClose and None, gets an open/close
                // holder.
                OpenCloseTypeViewHolder(
                    onDeviceValueChange,
                    CmdTypeOpenCloseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Returns the viewType stored on the item, which is the same value getViewHolder matches on.
     */
    fun getViewType(typeUIItem: CmdTypeUIItem): Int {
        return typeUIItem.viewType
    }
}
