/*
 * Shows a list of Wi-Fi networks where tapping a row selects it, expands its password field and
 * collapses the row that was selected before. Selection is kept in two places that must agree:
 * each item's isPick flag and the adapter's selectedPos. A click changes both, then calls
 * notifyItemChanged with a Payload. The payload-aware onBindViewHolder turns a true payload into a
 * full bind, which expands the row, and a false one into onRefreshItem, which collapses it. Text
 * typed into a row's password field is stored straight back into that item's inputPass.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.isGone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.collapse
import rogo.iot.module.rogo_app.utils.expand
import rogo.iot.module.rogo_app_ui.databinding.WifiInfoItemBinding

class WileWifiAdapter : ListAdapter<DialogSetWifiInfo.WifiList, WileWifiAdapter.ViewHolder>(diff) {

    companion object {
        /**
         * Both callbacks compare items with equals, so a changed item counts as a different item
         * rather than as the same item with new contents.
         */
        private val diff = object : DiffUtil.ItemCallback<DialogSetWifiInfo.WifiList>() {
            override fun areItemsTheSame(
                oldItem: DialogSetWifiInfo.WifiList, newItem: DialogSetWifiInfo.WifiList
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DialogSetWifiInfo.WifiList, newItem: DialogSetWifiInfo.WifiList
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Position of the selected row, or -1 when nothing is selected. It is set on click and read by
     * onNotify to decide which row gets a full rebind.
     */
    var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WifiInfoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * With no payloads, super falls through to the two-argument bind. Each Payload either rebinds
     * the row fully (selected) or resets it (deselected), so the partial update never redraws the
     * SSID and icon for a row that is only collapsing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is Payload) {
                    if (payload.isSelected) onBindViewHolder(holder, position)
                    else getItem(position).let { holder.onRefreshItem(it) }
                }
            }
        }
    }

    inner class ViewHolder(val binding: WifiInfoItemBinding) : RogoViewHolder<DialogSetWifiInfo.WifiList>(binding.root) {
        init {
            binding.root.setPreventDoubleClick {
                // Tapping an unpicked row first clears the old row's isPick and sends it
                // Payload(false), then marks this row and sends Payload(true). Tapping the picked
                // row again resets it through onRefreshItem.
                getItem(absoluteAdapterPosition).let { item ->
                    if (!item.isPick) {
                        // update ke view sebelum nya
                        if (selectedPos in 0..<itemCount) {
                            getItem(selectedPos).let { record ->
                                record.isPick = false
                                val bodyPayload = Payload(false)
                                notifyItemChanged(selectedPos, bodyPayload)
                            }
                        }

                        // update ke view yang baru
                        item.isPick = true
                        selectedPos = absoluteAdapterPosition
                        if (selectedPos in 0..<itemCount) {
                            val bodyPayload = Payload(true)
                            notifyItemChanged(selectedPos, bodyPayload)
                        }
                    } else onRefreshItem(item)
                }
            }
            // The password typed in the row is the one the dialog's confirm sends (inputPass).
            binding.edtPassword.doAfterTextChanged { text ->
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) getItem(absoluteAdapterPosition).inputPass = text.toString()
            }
        }

        /**
         * Restores the saved password text before deciding on expansion. A picked row whose
         * password field is hidden gets the purple border, a 300 ms expand and focus.
         */
        override fun onBind(item: DialogSetWifiInfo.WifiList) {
            super.onBind(item)
            binding.txtSsid.text = item.ssid
            binding.edtPassword.setText(item.inputPass)

            if (item.isPick) {
                if (binding.edtPassword.isGone()) {
                    binding.itemContainer.setBackgroundResource(R.drawable.bg_border_purple_10dp)
                    expand(binding.edtPassword, 300)
                    binding.edtPassword.requestFocus()
                } else onRefreshItem(item)
            } else onRefreshItem(item)

            // The first matching range wins. For example, rssi 45 becomes -45 and falls in
            // -60..-29, which shows ic_wifi_3. rssi 30 becomes -30, which lies in both of the
            // first two ranges, so it shows ic_wifi_full.
            when ((-item.rssi)) {
                in -30..-1 -> binding.imgLvRssi.setImageResource(R.drawable.ic_wifi_full)
                in -60..-29 -> binding.imgLvRssi.setImageResource(R.drawable.ic_wifi_3)
                in Int.MIN_VALUE..-61 -> binding.imgLvRssi.setImageResource(R.drawable.ic_wifi_2)
            }
        }

        /**
         * Resets both the view and the model: the background, focus and field text are cleared,
         * and the field collapses over 300 ms. The item also loses its typed password and its pick
         * flag, so a deselected row does not keep a stale password.
         */
        fun onRefreshItem(item: DialogSetWifiInfo.WifiList) {
            binding.itemContainer.setBackgroundResource(R.drawable.bg_item_no_ripple)
            binding.edtPassword.clearFocus()
            binding.edtPassword.setText("")
            collapse(binding.edtPassword, 300)
            item.inputPass = ""
            item.isPick = false
        }
    }

    /**
     * Sends a payload to every row in the current list. Only the row at selectedPos is told it is
     * selected; every other row is reset.
     */
    fun onNotify() {
        currentList.forEachIndexed { index, wifiList ->
            notifyItemChanged(index, Payload(index == selectedPos))
        }
    }

    /**
     * True means the row should be bound fully as selected. False means it should be collapsed and
     * cleared.
     */
    class Payload(val isSelected: Boolean)
}
