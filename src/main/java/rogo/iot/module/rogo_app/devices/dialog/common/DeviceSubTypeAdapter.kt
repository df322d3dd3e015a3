/*
 * Shows device subtypes in a RecyclerView, each row with an image, a title from resource ids and a
 * checkbox, and allows one row to be selected at a time. Clicking a row or its checkbox calls
 * setSelectedPos and then passes the row's item to onItemClick. The selected index lives in the
 * adapter, and changes to it rebind only the old and new rows through a Payload notification. The
 * DiffUtil callback treats rows with the same devSubType as the same item.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.device.DeviceSubTypeItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.databinding.DeviceSelectionItemBinding

class DeviceSubTypeAdapter(private val onItemClick: (item: DeviceSubTypeItem) -> Unit) : ListAdapter<DeviceSubTypeItem, DeviceSubTypeAdapter.DeviceSubTypeViewHolder>(diff) {

    /**
     * Index of the one checked row; it is NO_POSITION until something is clicked, so the list
     * opens with nothing checked.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    /**
     * Clears the previous row and then checks the new one, each through a payload rebind;
     * selecting row 3 after row 1 rebinds rows 1 and 3.
     */
    internal fun setSelectedPos(value: Int) {
        notifyItemChanged(selectedPos, Payload())
        selectedPos = value
        notifyItemChanged(selectedPos, Payload())
    }

    inner class DeviceSubTypeViewHolder(private val binding: DeviceSelectionItemBinding) : RogoViewHolder<DeviceSubTypeItem>(binding.root) {

        /**
         * The row and its checkbox share one handler, so either one updates the selection and
         * reports the current item.
         */
        init {
            binding.root.setPreventDoubleClick {
                setSelectedPos(currentPosition)
                currentItem?.let { onItemClick(it) }
            }

            binding.cbGroup.setPreventDoubleClick {
                setSelectedPos(currentPosition)
                currentItem?.let { onItemClick(it) }
            }
        }

        override fun onBind(item: DeviceSubTypeItem) {
            super.onBind(item)
            binding.imgDevice.setImageResource(item.imgRes)
            binding.txtTitle.setText(item.titleRes)
            // The layout is the same one used for equipment rows, and subtypes have no
            // description, so the text is set to empty.
            binding.txtDesc.setText("")
            // The checkbox state is taken from the adapter's selectedPos whenever the row is
            // bound.
            binding.cbGroup.isChecked = selectedPos == currentPosition
        }
    }

    // Payload updates rebind the item in place
    override fun onBindViewHolder(
        holder: DeviceSubTypeViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With an empty payload list the full bind runs through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                holder.onBind(currentList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSubTypeViewHolder {
        val binding = DeviceSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceSubTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceSubTypeViewHolder, position: Int) {
        holder.onBind(currentList[position], position, onItemClick)
    }

    /**
     * Carries no data; it only makes the payload list non-empty so the partial rebind branch runs.
     */
    private class Payload

    companion object {
        private val diff = object : DiffUtil.ItemCallback<DeviceSubTypeItem>() {
            override fun areItemsTheSame(
                oldItem: DeviceSubTypeItem,
                newItem: DeviceSubTypeItem
            ): Boolean {
                // Rows are matched by devSubType.
                return oldItem.devSubType == newItem.devSubType
            }

            override fun areContentsTheSame(
                oldItem: DeviceSubTypeItem,
                newItem: DeviceSubTypeItem
            ): Boolean {
                // Only the title resource is compared as content.
                return oldItem.titleRes == newItem.titleRes
            }
        }
    }
}
