/*
 * Maps command target items to integer view types, and view types to inflated view holders.
 * getViewType yields -1 for titles, a switch-specific code for devType 3 devices with two to six
 * elements, and NORMAL otherwise. The adapter passes that code back into getViewHolder, so both
 * methods must use the same codes. Device holders all receive the same isDefault, isChecked and
 * onItemSelected callbacks, while the title holder receives only its binding.
 */
package rogo.iot.module.rogo_app_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.adapter.viewholder.CmdTitleViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch1ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch2ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch3ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch4ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch5ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.Switch6ViewHolder
import rogo.iot.module.rogo_app_ui.adapter.viewholder.TargetNormalViewHolder
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch1ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch2ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch3ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch4ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch5ItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetSwitch6ItemBinding

object CmdDevicesSelectionFactory {
    /**
     * Switch view type codes equal the element count plus one. They start at 2 so they never
     * collide with NORMAL (1) or the title code (-1).
     */
    private const val DEV_ELM_1 = 2
    private const val DEV_ELM_2 = 3
    private const val DEV_ELM_3 = 4
    private const val DEV_ELM_4 = 5
    private const val DEV_ELM_5 = 6
    private const val DEV_ELM_6 = 7

    private const val NORMAL = 1

    /**
     * Only Title and Device items are told apart; any other CmdTargetUI subtype falls through to
     * NORMAL.
     */
    fun getViewType(targetUI: CmdTargetUI): Int {
        when (targetUI) {
            is CmdTargetUI.Title -> {
                return -1
            }
            is CmdTargetUI.Device -> {
                // device type 3 is a switch
                if (targetUI.ioTDevice.devType == 3) {
                    // A single-button switch gets the ordinary device type here, so the count
                    // switch below never sees 1.
                    if (targetUI.ioTDevice.elementIds.size == 1) {
                        return NORMAL
                    }
                    // The element count picks the holder with as many buttons, e.g. 5 elements give
                    // DEV_ELM_5 and Switch5ViewHolder. An empty list or seven or more elements fall
                    // to NORMAL.
                    return when (targetUI.ioTDevice.elementIds.size) {
                        1 -> DEV_ELM_1
                        2 -> DEV_ELM_2
                        3 -> DEV_ELM_3
                        4 -> DEV_ELM_4
                        5 -> DEV_ELM_5
                        6 -> DEV_ELM_6
                        else -> NORMAL
                    }
                }
            }
            else -> {
            }

        }
        // Also reached by devices whose devType is not 3, whatever their element count.
        return NORMAL
    }


    /**
     * Returns Any, so the caller must cast the result to the holder class that matches viewType.
     * Every branch inflates with attachToRoot false, leaving RecyclerView to attach the item view
     * itself.
     */
    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isDefault: (String, Int) -> Boolean,
        isChecked: (String, Int) -> Boolean,
        onItemSelected: (CmdTargetUI.Device, Int, Boolean) -> Unit
    ): Any {

        return when (viewType) {
            NORMAL -> {
                TargetNormalViewHolder(
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }
            -1 -> {
                // Headers are built from the binding alone; none of the three callbacks reach this
                // holder.
                CmdTitleViewHolder(
                    HeaderDeviceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            // Not reached: a single-element switch takes NORMAL first.
            DEV_ELM_1 -> {
                Switch1ViewHolder(
                    TargetSwitch1ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }
            DEV_ELM_2 -> {
                // Example: a devType 3 device with two element ids gets code 3 from getViewType
                // and lands here.
                Switch2ViewHolder(
                    TargetSwitch2ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }

            DEV_ELM_3 -> {
                Switch3ViewHolder(
                    TargetSwitch3ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }

            DEV_ELM_4 -> {
                Switch4ViewHolder(
                    TargetSwitch4ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }

            DEV_ELM_5 -> {
                // Uses named arguments, but passes the same three callbacks in the same order as
                // the other switch holders.
                Switch5ViewHolder(
                    TargetSwitch5ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault = isDefault,
                    isChecked = isChecked,
                    onItemSelected = onItemSelected
                )
            }

            // Reached for six-element switches.
            DEV_ELM_6 ->{
                Switch6ViewHolder(
                    TargetSwitch6ItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }
            else -> {
                // Any code not listed above still yields a normal device holder rather than
                // failing.
                TargetNormalViewHolder(
                    TargetNormalItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    isDefault,
                    isChecked,
                    onItemSelected
                )
            }
        }
    }
}
