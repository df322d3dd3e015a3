/*
 * Lists command types in a RecyclerView and tracks at most one row as selected. Full binds go
 * through the holder's onBind. Selection changes are sent as Payload objects that only call
 * showContent. A holder reports a picked value through the listener, which forwards it and marks
 * that row selected. showSelectedItem does the same from outside by pairing a DeviceValue subtype
 * with an item type.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder.CmdTypeViewHolder
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder.CmdTypeViewHolderFactory
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem
import rogo.iot.module.rogocore.basesdk.ILogR

internal class CmdTypeAdapter(onDeviceValueChange: (DeviceValue) -> Unit) :
    ListAdapter<CmdTypeUIItem, CmdTypeViewHolder>(
        object : DiffUtil.ItemCallback<CmdTypeUIItem>() {
            /**
             * Both checks compare only viewType, so a new list with the same types in place causes
             * no full rebind even if item data differs.
             */
            override fun areItemsTheSame(oldItem: CmdTypeUIItem, newItem: CmdTypeUIItem): Boolean {
                return oldItem.viewType == newItem.viewType
            }

            override fun areContentsTheSame(oldItem: CmdTypeUIItem, newItem: CmdTypeUIItem): Boolean {
                return oldItem.viewType == newItem.viewType
            }
        }){
    private class Payload(val showContent: Boolean, val deviceValue: DeviceValue? = null)

    private val onDeviceValueChangeListener: (DeviceValue, Int) -> Unit = { deviceValue, position ->
        onDeviceValueChange(deviceValue)
        setSelectedPos(position)
    }

    private var selectedPos = -1

    // Hides only the old row; the new position is only stored. Example: selectedPos 1, pos 3 sends
    // row 1 Payload(false) and stores 3. pos 1 sends nothing. -1 means nothing is selected.
    internal fun setSelectedPos(pos:Int){
        ILogR.D("CmdTypeViewHolder ", selectedPos, pos)
        val selected = selectedPos
        if (selected != pos && selected != -1){
            notifyItemChanged(selected, Payload(false))
        }
        selectedPos = pos
    }

    fun showSelectedItem(deviceValue: DeviceValue){
        // Dim pairs with Brightness. Example: selectedPos 1, Color value, Color item at index 3.
        // Row 1 gets Payload(false) from setSelectedPos(3) and again on its own pass. Row 3 gets
        // Payload(true, value), and every other row gets Payload(false).
        currentList.forEachIndexed { index, cmdTypeUIItem ->
            if (deviceValue is DeviceValue.Power && cmdTypeUIItem is CmdTypeUIItem.Power
                || deviceValue is DeviceValue.Color && cmdTypeUIItem is CmdTypeUIItem.Color
                || deviceValue is DeviceValue.Dim && cmdTypeUIItem is CmdTypeUIItem.Brightness
                || deviceValue is DeviceValue.OpenCloseValue && cmdTypeUIItem is CmdTypeUIItem.OpenClose
                || deviceValue is DeviceValue.SyncPower && cmdTypeUIItem is CmdTypeUIItem.SyncPower
            ){
                setSelectedPos(index)
                notifyItemChanged(index, Payload(true, deviceValue))
            }else{
                notifyItemChanged(index, Payload(false))
            }
        }
    }

    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: CmdTypeViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // Payloads apply in order, so a row's last one wins; non-Payload objects are skipped
            // without a full bind.
            payloads.forEach {
                if (it is Payload){
                    holder.showContent(it.showContent, it.deviceValue)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmdTypeViewHolder {
        return CmdTypeViewHolderFactory.getViewHolder(parent, viewType, viewPool, onDeviceValueChangeListener)
    }

    override fun onBindViewHolder(holder: CmdTypeViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        return CmdTypeViewHolderFactory.getViewType(getItem(position))
    }
}
