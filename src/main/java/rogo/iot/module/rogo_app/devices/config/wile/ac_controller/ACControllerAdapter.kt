/*
 * Shows a mixed list of air-conditioner settings whose row layout depends on the item's subtype.
 * Both the view type and the holder come from ACFeatureViewHolderFactory, so the two stay matched.
 * Click handling is passed into each holder the factory creates.
 */
package rogo.iot.module.rogo_app.devices.config.wile.ac_controller

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.viewholder.ACControllerViewHolder
import rogo.iot.module.rogo_app.devices.home.adapter.UIDiff

class ACControllerAdapter(private val onItemClick: (UIItem) -> Unit)
    : ListAdapter<UIItem, ACControllerViewHolder>(UIDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ACControllerViewHolder {
        // The factory chooses the layout and holder class from the view type returned by
        // getItemViewType below.
        return ACFeatureViewHolderFactory.getViewHolder(viewType, parent, onItemClick)
    }

    override fun onBindViewHolder(holder: ACControllerViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return ACFeatureViewHolderFactory.getViewType(currentList[position])
    }

}
