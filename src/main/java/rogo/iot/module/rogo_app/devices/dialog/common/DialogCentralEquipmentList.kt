/*
 * Lists the devices that can act as one kind of central equipment so the user can pick one to
 * configure. At construction, filterDevice picks devices from DeviceHelper by devType, based on
 * equipType. setDeviceActive is the entry point: it records the reported uuid, then starts
 * configuration at once if there is one candidate and it is active, shows the list if not, or
 * calls onDeviceListEmpty if nothing matched. When the dialog is shown, each device is wrapped as
 * an item marked active if its uuid was reported. Picking a row stores it and shows btnChoose,
 * which passes the chosen device to startConfig.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.device.CentralEquipmentItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogDevicesSelectionBinding
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogCentralEquipmentList(context: Context, private val equipType: Int = USB_DONGLE, private val onDeviceListEmpty: () -> Unit, private val startConfig: (IoTDevice) -> Unit) : RogoDialog<DialogDevicesSelectionBinding>(context) {

    companion object {
        const val MEDIA_BOX = 0
        const val USB_DONGLE = 1
        const val IR_CONTROLLER = 2
    }

    internal var selectedItem: CentralEquipmentItem? = null
    private val deviceHelper = DeviceHelper()
    /**
     * Maps equipType to the devType to match: MEDIA_BOX gives 10, USB_DONGLE gives 11, and any
     * other value, such as IR_CONTROLLER, gives 99.
     */
    val type = when(equipType) {
        MEDIA_BOX -> 10
        USB_DONGLE -> 11
        else -> 99
    }
    private var listDev = emptyList<IoTDevice>()
    /**
     * Holds the uuids reported through setDeviceActive; it is read by checkBeforeConfig and when
     * the list is built in onDialogShown.
     */
    private val listAvailableDev = mutableListOf<String>()

    /**
     * The init block comes after deviceHelper, type and listDev, so those are already set when
     * filterDevice runs.
     */
    init {
        filterDevice()
    }

    override fun initBinding(): DialogDevicesSelectionBinding {
        return DialogDevicesSelectionBinding.bind(contentView)
    }

    /**
     * The adapter is built on first use; its click callback stores the chosen item and reveals the
     * choose button.
     */
    val adapter by lazy {
        CentralEquipmentAdapter {
            selectedItem = it
            binding.btnChoose.show()
        }
    }
    private var list = emptyList<CentralEquipmentItem>()

    override fun onDialogShown() {
        // The list is rebuilt each time the dialog is shown, so uuids reported earlier count; with
        // devices A and B where only B was reported, the items are (false, A) and (true, B).
        list = listDev.map { CentralEquipmentItem(listAvailableDev.contains(it.uuid), it) }
        binding.apply {
            txtTitle.setText(R.string.central_equipment)
            rvDevices.layoutManager = LinearLayoutManager(context)
            rvDevices.adapter = adapter
            adapter.submitList(list)
        }
    }

    private fun filterDevice() {
        if(equipType == IR_CONTROLLER) {
            // For IR_CONTROLLER, type is 99, so devices with devType 99 or 10 are kept.
            listDev = deviceHelper.getAllDevice().filter { it.devType == type || it.devType == 10 }
        } else if(equipType == MEDIA_BOX) {
            // For MEDIA_BOX, type is 10, so devices with devType 10 or 99 are kept, plus the two
            // listed product ids.
            listDev = deviceHelper.getAllDevice().filter { it.devType == type || it.devType == 99 || it.productId == IoTProductId.RGRDWL0401010001.name || it.productId == IoTProductId.RGWLAC60010001.name }
        } else {
            listDev = deviceHelper.getAllDevice().filter { it.devType == type }
        }
    }

    fun setDeviceActive(uuid: String, lifecycle: Lifecycle) {
        listAvailableDev.add(uuid)
        if (listDev.isNotEmpty()) {
            // Configuration starts without showing the list only when there is exactly one
            // candidate and its uuid has been reported, as it just was when it is that device's
            // uuid.
            if (listDev.size == 1 && checkBeforeConfig()) {
                // Single device available => start config
                startConfig(listDev[0])
                onDismissAndRemoveRes()
            } else {
                // Show the list and mark the device active
                show(lifecycle)
                adapter.setDeviceActive(uuid)
            }
        } else {
            // No matching device
            onDeviceListEmpty()
        }
    }

    /**
     * Reads listDev[0], so it must only be called after the non-empty check in setDeviceActive.
     */
    private fun checkBeforeConfig(): Boolean = listAvailableDev.contains(listDev[0].uuid)

    override fun onCreate() {
        binding.btnNavBack.root.setPreventDoubleClick { onDismissAndRemoveRes() }
        // Does nothing until a row has been picked and selectedItem is set.
        binding.btnChoose.setPreventDoubleClick {
            selectedItem?.let { selectedItem ->
                startConfig(selectedItem.device)
            }
        }
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_devices_selection
    }
}
