/*
 * Base view holder for the target-selection rows that NewCmdTypeVhFactory builds: header, normal
 * and switch-element rows. Subclasses bind their own views. The two element helpers store the
 * picked element id on the bound device and then report that device through onSelectDevice.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder

import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.sdk.node.GroupHelper

abstract class DevSelectionViewHolder(
        binding: ViewDataBinding,
        protected val onSelectDevice: (item: TargetInfo.Device, isChoose: Boolean) -> Unit
    ) :
        RogoViewHolder<TargetInfo>(binding.root) {


        protected val groupHelpers = GroupHelper()

        companion object {
            const val ALPHA_ENABLE = 1f
            const val ALPHA_DISABLE = 0.5f
        }

        override fun onBind(item: TargetInfo) {
            super.onBind(item)
        }

        open fun setAlpha() {

        }

        /**
         * Reports a single pick with isChoose set to false. It does nothing when the bound item is
         * not a Device, such as a header.
         */
        fun registerElement(idElement: Int) {
            val currentItem = currentItem
            if (currentItem is TargetInfo.Device) {
                currentItem.idElmtPick = idElement
                onSelectDevice.invoke(currentItem, false)
            }
        }

        /**
         * Same as registerElement, but passes the caller's chosen state, so a row can report an
         * element being selected or cleared.
         */
        fun multiChoiceElement(idElement: Int, isChoose: Boolean) {
            val currentItem = currentItem
            if (currentItem is TargetInfo.Device) {
                currentItem.idElmtPick = idElement
                onSelectDevice.invoke(currentItem, isChoose)
            }
        }
    }
