/*
 * Shows a header row's title in the AC controller list; it gives the base an empty callback, and
 * the row has no click handling of its own.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.ACFeatureType
import rogo.iot.module.rogo_app_ui.databinding.AcControllerLabelItemBinding

class ACControllerLabelVH(val binding: AcControllerLabelItemBinding) : ACControllerViewHolder(binding, {}) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
        val itemCapLabel = item as ACFeatureType.Header
        binding.txtLabel.setText(itemCapLabel.title)
    }
}
