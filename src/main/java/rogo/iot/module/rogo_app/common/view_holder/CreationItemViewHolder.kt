/*
 * Shows a creation tile whose title comes from a FirstItem's string resource. When asked, the
 * holder gives the tile a fixed width taken from a dimension resource and fills the parent's
 * height.
 */
package rogo.iot.module.rogo_app.common.view_holder

import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app_ui.databinding.FirstItemBinding

class CreationItemViewHolder(
    private val binding: FirstItemBinding,
    isFixSize: Boolean = false
) : RogoViewHolder<UIItem>(binding.root) {
    init {
        // The resize is applied only when isFixSize is true. Otherwise the layout params from the
        // inflated layout stay as they are.
        if (isFixSize) {
            val layoutParams = binding.viewRoot.layoutParams
            layoutParams.width = binding.root.context.resources
                .getDimension(rogo.iot.module.resource.R.dimen._space160dp).toInt()
            layoutParams.height = MATCH_PARENT
            binding.viewRoot.layoutParams = layoutParams
        }
    }

    override fun onBind(item: UIItem) {
        super.onBind(item)
        // The item must be a FirstItem, because any other UIItem makes this cast throw
        // ClassCastException.
        binding.txtTitle.setText((item as FirstItem).titleRes)
    }
}
