/*
 * Shows the smarts linked to one device as a two-column list inside a dialog. When the dialog
 * appears, the smarts whose triggers reference the device's uuid are looked up and passed to a
 * background grouping step. That step sorts them by subType into sections, puts a header before
 * each named section, and hands the flat list to the adapter on the main thread. Selecting an
 * entry is passed through the adapter to the callback given at construction. ioTDevice must be set
 * before the dialog is shown, or nothing is loaded.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rogo.iot.module.core.base.core.RogoDialogViewModel
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartByDeviceBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

class SmartByDeviceViewModel(dialog: DialogSmartByDevice,
                             private val onSmartSelected: ((item: SmartListUIItem) -> Unit)) : RogoDialogViewModel<DialogSmartByDeviceBinding>(dialog) {
    internal val adapter = SmartListAdapter(onSmartSelected)
    var ioTDevice: IoTDevice? = null

    override fun onDialogShown() {
        // With no device set, nothing is submitted and the adapter keeps whatever list it already
        // had.
        ioTDevice?.let { it ->
            // ----> GET SMARTS FROM TRIGGERS BY DEVICE ID
            submitList(SmartSdk.smartFeatureHandler().getSmartTriggerByDeviceId(it.uuid)?.map {
                SmartSdk.smartFeatureHandler().get(it.smartId)
            } ?: emptyList())

        }
    }

    fun initControl() {
        val binding = binding
        // The adapter attached here is the same instance that submitList fills, so layout setup
        // and data loading need not happen in a fixed order.
        binding.rvSmart.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvSmart.adapter = adapter
    }

    private fun submitList(list: List<IoTSmart>) {
        (CoroutineScope(Dispatchers.Default)).launch {
            val resultList = mutableListOf<SmartListUIItem>()

            val others = mutableListOf<SmartListUIItem>()
            val notifications = mutableListOf<SmartListUIItem>()
            val motions = mutableListOf<SmartListUIItem>()
            val stairs = mutableListOf<SmartListUIItem>()
            val selfReverse = mutableListOf<SmartListUIItem>()

            // Group smarts by sub type: 65 notification, 67 and 68 motion, 64 stairs, 70 self reverse
            list.forEach {
                if(it.subType == 65) {
                    notifications.add(SmartListUIItem.SmartItem(it, 0))
                } else if(it.subType == 67 || it.subType == 68) {
                    // Motion smarts and uncategorized smarts show their command count, which is 0
                    // when no commands are found. The other groups always carry 0.
                    motions.add(SmartListUIItem.SmartItem(it, SmartSdk.smartFeatureHandler().getSmartCmds(it.uuid)?.size?:0))
                } else if (it.subType == 64) {
                    stairs.add(SmartListUIItem.SmartItem(it, 0))
                }else if (it.subType == 70) {
                    selfReverse.add(SmartListUIItem.SmartItem(it, 0))
                }
                else {
                    others.add(SmartListUIItem.SmartItem(it, SmartSdk.smartFeatureHandler().getSmartCmds(it.uuid)?.size?:0))
                }
            }

            // Uncategorized smarts come first with no header. For example, subtypes [65, 10, 64]
            // produce [10 item, Header(notification), 65 item, Header(stairs), 64 item].
            if(others.isNotEmpty()) {
                resultList.addAll(others) // No need to add header
            }

            if(notifications.isNotEmpty()) {
                resultList.add(SmartListUIItem.Header(R.string.smart_notification))
                resultList.addAll(notifications)
            }

            if(motions.isNotEmpty()) {
                resultList.add(SmartListUIItem.Header(R.string.motion_not_detected))
                resultList.addAll(motions)
            }

            if(stairs.isNotEmpty()) {
                resultList.add(SmartListUIItem.Header(R.string.stairs_switch))
                resultList.addAll(stairs)
            }

            if(selfReverse.isNotEmpty()) {
                resultList.add(SmartListUIItem.Header(R.string.smart_self_reverse))
                resultList.addAll(selfReverse)
            }

            withContext(Dispatchers.Main) {
                adapter.submitList(resultList)
            }
        }
    }
}
