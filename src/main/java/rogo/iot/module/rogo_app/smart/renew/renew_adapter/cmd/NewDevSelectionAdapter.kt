/*
 * Shows TargetInfo rows, both headers and devices, diffed by DevSelectionCallback.
 * NewCmdTypeVhFactory maps each row to a view type and builds the holder. The factory also
 * receives isMultiChoice and the onSelectDevice callback, which takes a device and a Boolean.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.DevSelectionViewHolder
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.NewCmdTypeVhFactory

class NewDevSelectionAdapter(
    private val isMultiChoice : Boolean,
    private val onSelectDevice : (TargetInfo.Device,Boolean) -> Unit
) : ListAdapter<TargetInfo,DevSelectionViewHolder>(DevSelectionCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevSelectionViewHolder {
        return NewCmdTypeVhFactory.getViewHolder(parent,viewType,isMultiChoice,onSelectDevice)
    }

    override fun onBindViewHolder(holder: DevSelectionViewHolder, position: Int) {
        return holder.onBind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
       return NewCmdTypeVhFactory.getViewType(currentList[position])
    }
}
