/*
 * Lists IoT devices for an IR learning test, one row per device, keyed by uuid. Each row's button
 * starts an IR learn request through the SDK for the device the row currently shows. An
 * OtaLearnIrCallback then updates that row and sets the item's isTested flag, which later binds
 * read to keep showing the result.
 */
package rogo.iot.module.rogo_app.testing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.databinding.OtaWileTestingBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

class OtaDeviceAdapter :
    ListAdapter<OtaItemTesting, OtaDeviceAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OtaItemTesting>() {
        override fun areItemsTheSame(oldItem: OtaItemTesting, newItem: OtaItemTesting): Boolean {
            return oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid
        }

        override fun areContentsTheSame(
            oldItem: OtaItemTesting,
            newItem: OtaItemTesting
        ): Boolean {
            // Equal uuids count as equal contents, so a changed isTested alone does not trigger a
            // rebind from submitList.
            return oldItem.ioTDevice.uuid == newItem.ioTDevice.uuid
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

    class ViewHolder(val binding: OtaWileTestingBinding) :
        RogoViewHolder<OtaItemTesting>(binding.root) {
        init {
            // The listener is set once per holder and reads currentItem at click time, so after
            // recycling it targets whichever device the row is bound to then.
            binding.btnSendLearn.setPreventDoubleClick {
                currentItem?.let {
                    SmartSdk.learnIrDeviceHandler()
                        .learnIr(it.ioTDevice.uuid, 10, OtaLearnIrCallback(this, it))
                }
            }
        }

        override fun onBind(item: OtaItemTesting) {
            super.onBind(item)
            binding.txtMac.text = item.ioTDevice.label
            // Tested rows hide the button, so the test cannot be started from that row again.
            if (item.isTested) {
                binding.txtOtaStatus.text = "Tested"
                binding.btnSendLearn.gone()
            } else {
                binding.txtOtaStatus.text = "Not test yet"
                binding.btnSendLearn.show()
            }
        }
    }
}
