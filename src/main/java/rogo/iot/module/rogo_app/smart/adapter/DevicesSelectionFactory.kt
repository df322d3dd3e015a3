/*
 * Chooses and builds the row view holder for a device target in a selection list. getViewType
 * turns the device's type code and element count into a DeviceSelectionViewType code, and
 * getViewHolder turns that code back into a holder with its matching layout. Every holder receives
 * the same onItemSelected callback. The two methods must stay in step: a code returned by
 * getViewType with no branch in getViewHolder falls to the plain target holder.
 */
package rogo.iot.module.rogo_app.smart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import rogo.iot.module.rogo_app.smart.adapter.view_holder.Switch1ViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.Switch2ViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.Switch3ViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.Switch4ViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.Switch6ViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.SwitchDimmerViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.TargetNormalViewHolder
import rogo.iot.module.rogo_app.smart.adapter.view_holder.TriggerTargetViewHolder
import rogo.iot.module.rogo_app.smart.command.adapter.DeviceSelectionViewType
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitchDimmerItemBinding

object DevicesSelectionFactory {

    /**
     * Each branch inflates its layout without attaching it to parent, as RecyclerView attaches
     * item views itself.
     */
    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        onItemSelected: (TriggerTarget) -> Unit
    ): TriggerTargetViewHolder {
        // Matches on the numeric codes of DeviceSelectionViewType, which must be distinct or a
        // later branch can never be reached.
        return when (viewType) {
            DeviceSelectionViewType.SWITCH_1.code -> {
                // The single-element switch reuses the plain target layout but binds it through
                // its own holder class.
                Switch1ViewHolder(
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onItemSelected
                )
            }
            DeviceSelectionViewType.SWITCH_2.code -> {
                Switch2ViewHolder(
                    TargetSwitch2ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )
            }
            DeviceSelectionViewType.SWITCH_3.code -> {
                Switch3ViewHolder(
                    TargetSwitch3ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )
            }
            DeviceSelectionViewType.SWITCH_4.code -> {
                Switch4ViewHolder(
                    TargetSwitch4ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )
            }
            DeviceSelectionViewType.SWITCH_6.code -> {
                Switch6ViewHolder(
                    TargetSwitch6ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )
            }
            DeviceSelectionViewType.DIMMER_SCENE.code -> {
                SwitchDimmerViewHolder(
                    TargetSwitchDimmerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )
            }
            else -> {
                // Catches NORMAL and every code not listed above, so an unknown type still gets a
                // usable row.
                TargetNormalViewHolder(
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onItemSelected
                )

            }
        }
    }

    /**
     * Reads the target's device type; only types 3, 21 and 37 get special layouts, and every other
     * type maps to NORMAL.
     */
    fun getViewType(devTarget: TriggerTarget): Int {
        val devType = devTarget.device.devType
        return when (devType) {
            // Switch device types: layout depends on the number of elements
            3, 21 -> {
                // Element count picks the layout: a type 21 device with 3 element ids gets
                // SWITCH_3, while 0, 5 or 8 ids all fall to SWITCH_6.
                when (devTarget.device.elementIds.size) {
                    1 -> DeviceSelectionViewType.SWITCH_1.code
                    2 -> DeviceSelectionViewType.SWITCH_2.code
                    3 -> DeviceSelectionViewType.SWITCH_3.code
                    4 -> DeviceSelectionViewType.SWITCH_4.code
                    else -> DeviceSelectionViewType.SWITCH_6.code
                }
            }

            // Dimmer scene switch
            37 -> {
                // Devices of this type use this layout whatever their element count.
                DeviceSelectionViewType.DIMMER_SCENE.code
            }

            else -> DeviceSelectionViewType.NORMAL.code
        }
    }
}
