/*
 * Lists presence-sensor zones, each with an on/off checkbox and a low, medium or high sensitivity
 * choice, and writes the user's choices straight into the adapter's current items. Each zone's
 * sensitive code maps to the controls: 0x01 is low, 0x02 medium, 0x03 high, and 0xFF means off
 * with no level chosen. Zone toggles from the checkbox go to the caller through onItemChecked as
 * (zoneIndex, checked), while level changes are only stored on the items. Zone 1 cannot be turned
 * off and always keeps its level buttons enabled.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.databinding.ItemPresenceSettingBinding
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingZoneSensitiveValue

class PresenceZoneAdapter(
    private val onItemChecked: (value: Pair<Int, Boolean>) -> Unit
) :
    ListAdapter<IoTSettingZoneSensitiveValue, PresenceZoneAdapter.PresenceZoneViewHolder>(object :
        DiffUtil.ItemCallback<IoTSettingZoneSensitiveValue>() {
        /**
         * Compares both zoneIndex and sensitive, so a zone whose level changed counts as a
         * different item, and its row is replaced rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: IoTSettingZoneSensitiveValue,
            newItem: IoTSettingZoneSensitiveValue
        ): Boolean = oldItem.zoneIndex == newItem.zoneIndex
                && oldItem.sensitive == newItem.sensitive

        override fun areContentsTheSame(
            oldItem: IoTSettingZoneSensitiveValue,
            newItem: IoTSettingZoneSensitiveValue
        ): Boolean = oldItem.zoneIndex == newItem.zoneIndex
                && oldItem.sensitive == newItem.sensitive
    }) {
    private fun getZoneLabel(zoneIndex: Int): String {
        // Each zone starts 0.75 m further out than the one before, beginning at 3 m: zone 1 gives
        // "Vùng 1 (3.0m)", and zone 3 gives 3 + 2 × 0.75 = 4.5, which is "Vùng 3 (4.5m)".
        val zoneRange = 3 + (zoneIndex - 1) * 0.75
        return "Vùng $zoneIndex ($zoneRange" + "m" + ")"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PresenceZoneViewHolder {
        return PresenceZoneViewHolder(
            ItemPresenceSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PresenceZoneViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class PresenceZoneViewHolder(
        private val binding: ItemPresenceSettingBinding
    ) : RogoViewHolder<IoTSettingZoneSensitiveValue>(binding.root) {
        override fun onBind(item: IoTSettingZoneSensitiveValue) {
            super.onBind(item)
            binding.txtZone.text = getZoneLabel(item.zoneIndex)
            // The listeners are attached before the stored level is restored below. The isChecked
            // writes in the when block can therefore run them, including onItemChecked, and they
            // write the matching code back into the item.
            binding.cbZone.setOnCheckedChangeListener { buttonView, isChecked ->

                if (item.zoneIndex == 1) { // Vùng 1 luôn được chọn
                    binding.cbZone.isChecked = true
                    return@setOnCheckedChangeListener
                }
                if (!isChecked) { // bỏ chọn
                    // Writes into the item that currentList holds, so the chosen value lives on
                    // the shared item object that the diff later compares.
                    currentList[position].sensitive = 0xFF
                    onItemChecked.invoke(Pair(item.zoneIndex, isChecked))
                } else {
                    // Turning a zone on defaults it to medium, and checking rbMedium also runs its
                    // listener, which stores 0x02.
                    binding.rbMedium.isChecked = true
                    currentList[position].sensitive = 0x02
                    setEnable(true)
                    onItemChecked.invoke(Pair(item.zoneIndex, isChecked))
                }
            }

            binding.rbLow.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // When the zone is unchecked, picking a level stores 0xFF and greys out the
                    // buttons instead. The first row is the exception: it always stores the level
                    // that was picked. The medium and high listeners follow the same rule.
                    if (!binding.cbZone.isChecked && position != 0){
                        currentList[position].sensitive = 0xFF
                        setEnable(false)
                    } else currentList[position].sensitive = 0x01
                }
            }

            binding.rbMedium.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!binding.cbZone.isChecked && position != 0) {
                        currentList[position].sensitive = 0xFF
                        setEnable(false)
                    } else currentList[position].sensitive = 0x02
                }
            }

            binding.rbHigh.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!binding.cbZone.isChecked && position != 0) {
                        currentList[position].sensitive = 0xFF
                        setEnable(false)
                    } else currentList[position].sensitive = 0x03
                }
            }

            // A code other than these four leaves the checkbox and buttons as the recycled view
            // last had them.
            when (item.sensitive) {
                0x01 -> {
                    binding.cbZone.isChecked = true
                    binding.rbLow.isChecked = true
                }

                0x02 -> {
                    binding.cbZone.isChecked = true
                    binding.rbMedium.isChecked = true
                }

                0x03 -> {
                    binding.cbZone.isChecked = true
                    binding.rbHigh.isChecked = true
                }

                0xFF -> {
                    binding.cbZone.isChecked = false
                    binding.rgLevel.clearCheck()
                    setEnable(false)
                }
            }

            // Vùng 1 luôn cho phép chọn mức độ
            if (item.zoneIndex == 1) {
                setEnable(true)
            }
        }

        /**
         * Changes only the three level buttons, so the checkbox stays usable.
         */
        fun setEnable(isEnabled: Boolean) {
            binding.apply {
                rbLow.isEnabled = isEnabled
                rbMedium.isEnabled = isEnabled
                rbHigh.isEnabled = isEnabled
            }
        }
    }

}
