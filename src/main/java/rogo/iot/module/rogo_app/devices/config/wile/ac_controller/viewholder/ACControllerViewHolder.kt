/*
 * Base holder for AC controller list rows: it passes the binding's root view to the generic holder
 * and keeps a selection callback for subclasses.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder

import androidx.databinding.ViewDataBinding

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem

abstract class ACControllerViewHolder(binding: ViewDataBinding, protected val onItemSelected: (UIItem) -> Unit) : RogoViewHolder<UIItem>(binding.root) {
    override fun onBind(item: UIItem) {
        super.onBind(item)
    }
}
