/*
 * Row holder for section headers in the target list. After the base bind, it casts the item to
 * TargetInfo.Header and shows its label. Binding any other TargetInfo type here throws a
 * ClassCastException at the cast.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder

import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app_ui.databinding.TargetHeaderItemBinding

 class HeaderTargetViewHolder(
        private val binding: TargetHeaderItemBinding,
        onSelectDevice: (item: TargetInfo.Device, isChoose: Boolean) -> Unit
    ) :
        DevSelectionViewHolder(binding, onSelectDevice) {

        override fun onBind(item: TargetInfo) {
            super.onBind(item)
            val header = item as TargetInfo.Header
            binding.targetHeader.text = header.label
        }
    }
