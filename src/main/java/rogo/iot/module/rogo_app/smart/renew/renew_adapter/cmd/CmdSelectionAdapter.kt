/*
 * Shows a list of SmartCmd entries and hands both view type choice and holder creation to
 * CmdSelectionVHFactory, which also receives the click listener. getItemViewType asks the factory
 * for a code per item, RecyclerView passes that code to onCreateViewHolder, and onBindViewHolder
 * gives the item to the holder.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.cmd

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder.CmdSelectionVHFactory
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder.CmdSelectionViewHolder
import rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder.OnCmdClickListener

class CmdSelectionAdapter(private val onCmdClick: OnCmdClickListener) :
    ListAdapter<SmartCmd, CmdSelectionViewHolder>(object : DiffUtil.ItemCallback<SmartCmd>() {
        /**
         * Both checks return false, so each submitList treats every row as new and rebinds all of
         * them.
         */
        override fun areItemsTheSame(oldItem: SmartCmd, newItem: SmartCmd): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: SmartCmd, newItem: SmartCmd): Boolean {
            return false
        }

    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmdSelectionViewHolder {
        return CmdSelectionVHFactory.getViewHolder(viewType, parent, onCmdClick)
    }

    override fun onBindViewHolder(holder: CmdSelectionViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return CmdSelectionVHFactory.getViewType(currentList[position])
    }
}
