/*
 * Picks one of three row kinds for a TargetInfo and inflates the matching view holder. The number
 * that getViewType returns is the key that getViewHolder switches on, so the two must be used as a
 * pair. Normal and element rows receive the multi-choice flag. Header rows do not receive it.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.SwitchElmItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetHeaderItemBinding
import rogo.iot.module.rogo_app_ui.databinding.TargetNormalItemBinding

object NewCmdTypeVhFactory {
    private const val HEADER_TYPE_DEV = 0
    private const val NORMAL = 1
    private const val ELEMENT = 2

    fun getViewType(target: TargetInfo): Int {
        return when {
            target is TargetInfo.Header -> HEADER_TYPE_DEV
            // A Device with devType 3 gets the element layout unless it has exactly one element
            // id. For example, two ids or zero ids give ELEMENT, while one id gives NORMAL.
            target is TargetInfo.Device && target.device.devType == 3
                    && target.device.elementIds.size != 1 -> {
                ELEMENT
            }
            else -> {
                NORMAL
            }
        }
    }

    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isMultiChoice: Boolean,
        onSelectDevice: (item: TargetInfo.Device, isChoose: Boolean) -> Unit
    ): DevSelectionViewHolder {
        return when (viewType) {

            ELEMENT -> {
                val binding = SwitchElmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SwitchElmViewHolder(binding, isMultiChoice, onSelectDevice)
            }
            HEADER_TYPE_DEV -> {
                val binding = TargetHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderTargetViewHolder(binding, onSelectDevice)
            }
            else -> {
                val binding = TargetNormalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TargetNormalViewHolder(binding, isMultiChoice, onSelectDevice)
            }
        }
    }

}
