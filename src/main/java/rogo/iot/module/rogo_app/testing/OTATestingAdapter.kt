/*
 * Shows one row per scanned Wile device with its MAC and its provision and OTA percentages, and
 * updates progress without full rebinds. Callers report provision progress by MAC and OTA progress
 * by device uuid. Each report finds the first matching entry and posts a payload through
 * notifyItemChanged. The payload bind writes the value into the shared OTATestingItem and rebinds
 * the row. OTA reports only match once provisionComplete has attached an IoTDevice, because rows
 * without one have no uuid.
 */
package rogo.iot.module.rogo_app.testing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.databinding.OtaWileTestingBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class OTATestingAdapter :
    ListAdapter<OTATestingItem, OTATestingAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OTATestingItem>() {
        override fun areItemsTheSame(oldItem: OTATestingItem, newItem: OTATestingItem): Boolean {
            return oldItem.ioTWileScanned.device.address == newItem.ioTWileScanned.device.address
        }

        override fun areContentsTheSame(
            oldItem: OTATestingItem,
            newItem: OTATestingItem
        ): Boolean {
            // Contents count as equal whenever the MACs match, so submitting a list never rebinds
            // a row because its progress changed. Progress reaches the screen only through the
            // payload path below.
            return oldItem.ioTWileScanned.device.address == newItem.ioTWileScanned.device.address
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OtaWileTestingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads fall back to a full bind; otherwise apply the progress updates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            // Several payloads can be merged into one bind. Each is applied in order and the last
            // of a kind wins: OtaPayload(30) then OtaPayload(60) leaves otaProgress at 60.
            payloads.forEach {
                if (it is OtaPayload) {
                    item.otaProgress = it.otaProgress
                    holder.onBind(item)
                }
                if (it is ProvisionPayload) {
                    item.provisionProgress = it.provision
                    holder.onBind(item)
                }
            }
        }
    }

    // Looks up the row by its scanned MAC, so it works before provisioning has produced an
    // IoTDevice.
    fun notifyProvision(provisionProgress: Int, macAddr: String) {
        ILogR.D("DialogWileOTAProgress", "notifyProvision1: $macAddr")
        val currentList = currentList
        run {
            currentList.forEachIndexed { index, willAddItem ->
                if (macAddr == willAddItem.ioTWileScanned.device.address) {
                    notifyItemChanged(index, ProvisionPayload(provisionProgress))
                    ILogR.D(
                        "DialogWileOTAProgress",
                        "notifyProvision2: $macAddr  - $index"
                    )
                    // Stops at the first match, so a duplicated MAC later in the list is not
                    // updated.
                    return@run
                }
            }
        }
    }

    fun notifyOtaProgress(
        otaProgress: Int,
        deviceId: String
    ) {
        ILogR.D(
            "DialogWileOTAProgress",
            "notifyOtaProgress1: $otaProgress - $deviceId"
        )
        val currentList = currentList
        run {
            currentList.forEachIndexed { index, willAddItem ->
                if (deviceId == willAddItem.ioTDevice?.uuid) {
                    notifyItemChanged(index, OtaPayload(otaProgress))
                    ILogR.D(
                        "DialogWileOTAProgress",
                        "notifyOtaProgress2: $otaProgress - $deviceId - $index"
                    )
                    return@run
                }
            }
        }
    }

    fun provisionComplete(ioTDevice: IoTDevice?, position: Int) {
        ILogR.D(
            "DialogWileOTAProgress",
            "provisionComplete: ${ioTDevice?.uuid} - $position"
        )
        // Position must be a valid index into the current list, or this throws. It only stores the
        // device and sends no notify, so the row looks unchanged until a later bind. After this
        // call, notifyOtaProgress can find the item by uuid.
        currentList[position].ioTDevice = ioTDevice
    }

    class ViewHolder(val binding: OtaWileTestingBinding) :
        RogoViewHolder<OTATestingItem>(binding.root) {
        override fun onBind(item: OTATestingItem) {
            super.onBind(item)
            binding.txtMac.text = "MAC: ${item.ioTWileScanned.device.address}"
            binding.txtProvisionStatus.text = "Provision Status: ${item.provisionProgress}%"
            binding.txtOtaStatus.text = "OTA Status: ${item.otaProgress}%"
        }

        fun onOta(otaProgress: Int) {
            currentItem?.otaProgress = otaProgress
            binding.txtOtaStatus.text = "OTA Status: $otaProgress%"
            ILogR.D("DialogWileOTAProgress", "OTA Status: $otaProgress%")
        }

        fun onProvision(provisionProgress: Int) {
            currentItem?.provisionProgress = provisionProgress
            binding.txtProvisionStatus.text = "Provision Status: $provisionProgress%"
            ILogR.D("DialogWileOTAProgress", "Provision Status: $provisionProgress%")
        }
    }

    private class OtaPayload(val otaProgress: Int)

    private class ProvisionPayload(val provision: Int)
}
