/*
 * Maps AC setting items to RecyclerView view types and creates the matching view holder for each
 * type. getViewType and getViewHolder must agree on the same constants, because the adapter passes
 * one's result straight into the other. Any type that is not a header, mode or fan falls back to
 * the feature layout on both sides.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACControllerLabelVH
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACControllerViewHolder
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACFanViewHolder
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACFeatureViewHolder
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACModeViewHolder
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFanItemBinding
import rogo.iot.module.rogo_app_ui.databinding.AcControllerFeatureItemBinding
import rogo.iot.module.rogo_app_ui.databinding.AcControllerItemBinding
import rogo.iot.module.rogo_app_ui.databinding.AcControllerLabelItemBinding

object ACFeatureViewHolderFactory {

    /**
     * The values only need to be distinct from one another; the adapter uses them for nothing
     * except passing them back into getViewHolder.
     */
    private const val TYPE_HEADER = 97
    private const val TYPE_MODE = 99
    private const val TYPE_FAN = 98
    private const val TYPE_FEATURE = 100

    /**
     * Header, Mode and Fan are checked first, and every other UIItem, Feature included, maps to
     * TYPE_FEATURE.
     */
    fun getViewType(uiItem: UIItem): Int {
        return when (uiItem) {
            is ACFeatureType.Header -> TYPE_HEADER
            is ACFeatureType.Mode -> TYPE_MODE
            is ACFeatureType.Fan -> TYPE_FAN
            else -> TYPE_FEATURE
        }
    }
    fun getViewHolder(
        viewType: Int,
        parent: ViewGroup,
        onItemClick: (UIItem) -> Unit,
    ): ACControllerViewHolder {
        return when(viewType) {
            // A header is a plain label, so unlike the other three holders it is not given
            // onItemClick.
            TYPE_HEADER -> {
                val binding = AcControllerLabelItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ACControllerLabelVH(binding)
            }
            TYPE_FAN -> {
                val binding = AcControllerFanItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ACFanViewHolder(binding, onItemClick)
            }
            TYPE_MODE -> {
                val binding = AcControllerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ACModeViewHolder(binding, onItemClick)
            }
            else -> {
                val binding = AcControllerFeatureItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ACFeatureViewHolder(binding, onItemClick)
            }
        }
    }
}
