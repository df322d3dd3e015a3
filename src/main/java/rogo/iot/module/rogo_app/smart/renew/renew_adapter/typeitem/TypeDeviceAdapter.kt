/*
 * Shows a list of device-type filter chips in a RecyclerView, using TypeDeviceDiff to compare
 * submitted lists by device type. Each chip shows its title string and, when tapped, passes its
 * device type to the constructor's callback. The adapter keeps one selected type and gives the
 * matching row a gray background and every other row a white one.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.typeitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.ItemLabelDevTypeBinding
import rogo.iot.module.rogo_app_ui.entity.FilterType

class TypeDeviceAdapter(private val onDevTypeClick: (ioTDev: Int) -> Unit) : ListAdapter<FilterType, TypeDeviceAdapter.TypeDeviceVH>(TypeDeviceDiff()) {
    /**
     * Selected device type, -1 until setIoTDevId is called. Setting it does not refresh rows that
     * are already bound, so the highlight only moves when those rows are bound again.
     */
    private var idIoTDev : Int = -1

    fun setIoTDevId(ioTDevId: Int){
        this.idIoTDev = ioTDevId
    }

    fun getIoTDevId(): Int{
        return idIoTDev
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeDeviceVH {
        return TypeDeviceVH.onBind(parent)
    }

    override fun onBindViewHolder(holder: TypeDeviceVH, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onDevTypeClick)

        // Both branches set a background, so a recycled view never keeps the highlight of the row
        // it showed before.
        if (idIoTDev == currentList[position].ioTDeviceType) {
            holder.itemView.setBackgroundResource(R.drawable.bg_button_gray_radius_20dp)
        } else {

            holder.itemView.setBackgroundResource(R.drawable.bg_button_white_padding_10dp)
        }
    }

    class TypeDeviceVH(val binding: ItemLabelDevTypeBinding): RecyclerView.ViewHolder(binding.root){
        fun bindData(item: FilterType, onDevTypeClick: (ioTDev: Int) -> Unit){
            binding.typeDev.setText(itemView.context.getString(item.resTitle))
            // The tap reports the item's device type, not its position in the list.
            itemView.setPreventDoubleClick {
                onDevTypeClick.invoke(item.ioTDeviceType)
            }
        }

        companion object{
            fun onBind(parent: ViewGroup): TypeDeviceVH {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemLabelDevTypeBinding.inflate(layoutInflater, parent, false)
                return TypeDeviceVH(binding)
            }
        }
    }
}
