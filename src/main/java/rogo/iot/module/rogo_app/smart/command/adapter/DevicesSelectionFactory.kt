/*
 * Decides which row layout a device gets and builds the matching view holder. getViewType maps a
 * device to a DeviceSelectionViewType code. getViewHolder turns that code back into a holder,
 * passing on the adapter's selection mode and callback. The two must agree, because any code that
 * getViewHolder does not recognise falls back to the normal holder.
 */
package rogo.iot.module.rogo_app.smart.command.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.CmdTargetViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.Switch1ViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.Switch2ViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.Switch3ViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.Switch4ViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.Switch6ViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.view_holder.TargetNormalViewHolder
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

internal object DevicesSelectionFactory {
    /**
     * Called from onCreateViewHolder with the code returned by getItemViewType, so in that adapter
     * viewType is always one of getViewType's results.
     */
    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        onItemSelected: (target: TargetInfo.Device) -> Unit,
        isSingleSelection: Boolean = false
    ): CmdTargetViewHolder {
        // Each branch inflates its own binding without attaching it to parent, as RecyclerView
        // requires. SWITCH_1 reuses the normal item layout but pairs it with Switch1ViewHolder.
        return if (viewType == DeviceSelectionViewType.SWITCH_1.code) {
            Switch1ViewHolder(
                isSingleSelection,
                TargetNormalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        } else if (viewType == DeviceSelectionViewType.SWITCH_2.code) {
            Switch2ViewHolder(
                isSingleSelection,
                TargetSwitch2ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        } else if (viewType == DeviceSelectionViewType.SWITCH_3.code) {
            Switch3ViewHolder(
                isSingleSelection,
                TargetSwitch3ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        } else if (viewType == DeviceSelectionViewType.SWITCH_4.code) {
            Switch4ViewHolder(
                isSingleSelection,
                TargetSwitch4ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        } else if (viewType == DeviceSelectionViewType.SWITCH_6.code) {
            Switch6ViewHolder(
                isSingleSelection,
                TargetSwitch6ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        } else {
            // Reached for NORMAL and for any other code, including DIMMER_SCENE, so those rows use
            // TargetNormalViewHolder.
            TargetNormalViewHolder(
                isSingleSelection,
                TargetNormalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemSelected
            )
        }

    }

    fun getViewType(devTarget: TargetInfo.Device): Int {
        // Only devType 3 or 21 gets a switch layout chosen by element count; every other devType
        // is NORMAL.
        return if (devTarget.device.devType == 3
            || devTarget.device.devType == 21
        ) {
            // For example, 2 elementIds give SWITCH_2, code 3. Five or more elementIds, and also
            // 0, fall to else and give SWITCH_6, code 6. This inner return leaves the function
            // directly.
            return when (devTarget.device.elementIds.size) {
                1 -> {
                    DeviceSelectionViewType.SWITCH_1.code
                }
                2 -> {
                    DeviceSelectionViewType.SWITCH_2.code
                }
                3 -> {
                    DeviceSelectionViewType.SWITCH_3.code
                }
                4 -> {
                    DeviceSelectionViewType.SWITCH_4.code
                }
                else -> {
                    DeviceSelectionViewType.SWITCH_6.code
                }
            }
        } else {
            DeviceSelectionViewType.NORMAL.code
        }
    }
}
