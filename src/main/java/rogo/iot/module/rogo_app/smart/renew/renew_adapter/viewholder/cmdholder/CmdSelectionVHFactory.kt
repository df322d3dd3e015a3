/*
 * Maps each SmartCmd subtype to an integer view-type code and turns those codes back into inflated
 * view holders for a RecyclerView. The two methods must stay paired: a code returned by
 * getViewType selects the matching holder in getViewHolder, so SmartCmd.Dim yields DIM.code, which
 * becomes a DimViewHolder. Every holder created receives the same OnCmdClickListener passed in.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import android.view.LayoutInflater
import android.view.ViewGroup
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdViewType
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdColorItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDelayItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdDimItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdItemOnOffBinding
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdOpenCloseItemBinding
import rogo.iot.module.rogo_app_ui.databinding.SmartCmdReverseItemBinding

object CmdSelectionVHFactory {
    fun getViewType(smartCmd: SmartCmd) : Int {
        // The when has no else branch, so it compiles only while it covers every SmartCmd subtype;
        // adding a subtype forces a new mapping here.
        return when (smartCmd) {
            is SmartCmd.OnOff -> SmartCmdViewType.ON_OFF.code
            is SmartCmd.Dim -> SmartCmdViewType.DIM.code
            is SmartCmd.Color -> SmartCmdViewType.COLOR.code
            is SmartCmd.OpenClose -> SmartCmdViewType.OPEN_CLOSE.code
            is SmartCmd.Delay -> SmartCmdViewType.DELAY.code
            is SmartCmd.Reverse -> SmartCmdViewType.REVERSE.code
        }
    }

    fun getViewHolder(
        viewType: Int,
        parent: ViewGroup,
        onCmdClick: OnCmdClickListener
    ) : CmdSelectionViewHolder {
        // Branches are compared in order, so the codes must be distinct; if two shared a value,
        // the later holder could never be created.
        when (viewType) {
            SmartCmdViewType.ON_OFF.code -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself; parent is still passed so the root's layout params resolve against it.
                val itemOnOffBinding = SmartCmdItemOnOffBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OnOffViewHolder(itemOnOffBinding, onCmdClick)
            }
            SmartCmdViewType.DIM.code -> {
                val itemDimBinding = SmartCmdDimItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DimViewHolder(itemDimBinding, onCmdClick)
            }
            SmartCmdViewType.COLOR.code -> {
                val itemColorBinding = SmartCmdColorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ColorViewHolder(itemColorBinding, onCmdClick)
            }
            SmartCmdViewType.OPEN_CLOSE.code -> {
                val itemOpenCloseBinding = SmartCmdOpenCloseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OpenCloseViewHolder(itemOpenCloseBinding, onCmdClick)
            }
            SmartCmdViewType.DELAY.code -> {
                val itemDelayBinding = SmartCmdDelayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DelayViewHolder(itemDelayBinding, onCmdClick)
            }
            SmartCmdViewType.REVERSE.code -> {
                val itemReverseBinding = SmartCmdReverseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ReverseViewHolder(itemReverseBinding, onCmdClick)
            }
        }

        // Any code not matched above, such as an unknown view type, falls back to an on/off holder
        // instead of failing.
        val itemOnOffBinding = SmartCmdItemOnOffBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnOffViewHolder(itemOnOffBinding, onCmdClick)
    }
}
