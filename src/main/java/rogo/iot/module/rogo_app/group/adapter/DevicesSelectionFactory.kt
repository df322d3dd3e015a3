/*
 * Chooses and builds the row holder for device-selection lists. getViewType turns a device target
 * into a DeviceSelectionViewType code, and getViewHolder turns that code back into the matching
 * binding and holder, so the two must agree on codes. Every holder receives the same selection
 * callback and the single-selection flag.
 */
package rogo.iot.module.rogo_app.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.rogo_app.group.adapter.view_holder.GroupTargetViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.Switch1ViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.Switch2ViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.Switch3ViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.Switch4ViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.Switch6ViewHolder
import rogo.iot.module.rogo_app.group.adapter.view_holder.TargetNormalViewHolder
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

object DevicesSelectionFactory {


    /**
     * isSingleSelection defaults to false and is passed unchanged to whichever holder is built.
     * Each layout is inflated with attachToRoot false because RecyclerView attaches rows itself.
     */
    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        onItemSelected: (device: GroupDeviceTarget.Device) -> Unit,
        isSingleSelection:Boolean = false
    ): GroupTargetViewHolder {
        // Branches compare against the enum's code values, not ordinals, so SWITCH_3 (4) and
        // SWITCH_4 (5) are matched by those numbers regardless of declaration order.
        return when (viewType) {


            // The one-element switch reuses the normal row layout but wraps it in its own holder
            // type.
            DeviceSelectionViewType.SWITCH_1.code -> {
                val binding: TargetNormalItemBinding =
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                Switch1ViewHolder(isSingleSelection,binding, onItemSelected)
            }

            DeviceSelectionViewType.SWITCH_2.code -> {
                val binding: TargetSwitch2ItemBinding =
                    TargetSwitch2ItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                Switch2ViewHolder(isSingleSelection,binding, onItemSelected)
            }

            DeviceSelectionViewType.SWITCH_3.code-> {
                val binding: TargetSwitch3ItemBinding =
                    TargetSwitch3ItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                Switch3ViewHolder(isSingleSelection,binding, onItemSelected)
            }

            DeviceSelectionViewType.SWITCH_4.code -> {
                val binding: TargetSwitch4ItemBinding =
                    TargetSwitch4ItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                Switch4ViewHolder(isSingleSelection,binding, onItemSelected)
            }
            DeviceSelectionViewType.SWITCH_6.code-> {
                val binding: TargetSwitch6ItemBinding =
                    TargetSwitch6ItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                Switch6ViewHolder(isSingleSelection,binding, onItemSelected)
            }
            else -> {
                // Any code without a branch, NORMAL's 0 included, gets the normal layout and
                // holder.
                val binding =
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                TargetNormalViewHolder(isSingleSelection,binding,onItemSelected)
            }
        }
    }

    /**
     * Returns the code getViewHolder expects. A type 21 device with three elements, for example,
     * takes the switch branch and yields SWITCH_3's code 4, which builds a Switch3ViewHolder.
     */
    fun getViewType(devTarget: GroupDeviceTarget.Device): Int {
        // Device types 3 and 21 get a switch layout by element count
        val viewType = if (devTarget.device.devType == 3
            || devTarget.device.devType == 21
        ) {
            when (devTarget.device.elementIds.size) {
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
                    // Zero elements and any count of five or more both land here, so they get the
                    // six-switch layout.
                    DeviceSelectionViewType.SWITCH_6.code

                }
            }
        } else {
            DeviceSelectionViewType.NORMAL.code

        }
        return viewType
    }
}
