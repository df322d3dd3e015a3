/*
 * Shows device subtypes in a dialog and lets the user pick one before configuration starts.
 * Clicking a row stores it in selectedItem and reveals the choose button. The choose button passes
 * the stored item to startConfig and then dismisses the dialog. Click handlers are wired once in
 * onCreate, while the layout manager and list are attached every time the dialog is shown.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.device.DeviceSubTypeItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.databinding.DialogDevicesSelectionBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogDeviceSubTypeList(
    context: Context,
    private val subTypes: List<DeviceSubTypeItem>,
    private val onNavBack: () -> Unit,
    private val startConfig: (DeviceSubTypeItem) -> Unit,
) : RogoDialog<DialogDevicesSelectionBinding>(context) {
    /**
     * Lazy creation means binding already exists when the click lambda first runs. Each later
     * click replaces the previous selection.
     */
    val adapter by lazy {
        DeviceSubTypeAdapter(
            onItemClick = {
                selectedItem = it
                binding.btnChoose.show()
            })
    }

    internal var selectedItem: DeviceSubTypeItem? = null

    override fun getLayoutId() = rogo.iot.module.rogo_app_ui.R.layout.dialog_devices_selection

    override fun initBinding(): DialogDevicesSelectionBinding {
        return DialogDevicesSelectionBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onNavBack()
        }
        binding.btnChoose.setPreventDoubleClick {
            // If no row has been clicked yet, the tap does nothing and the dialog stays open.
            selectedItem?.let {
                startConfig(it)
                onDismissAndRemoveRes()
            }
        }
    }

    override fun onDialogShown() {
        binding.txtTitle.setText(rogo.iot.module.resource.R.string.device_type)

        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        binding.rvDevices.adapter = adapter
        adapter.submitList(subTypes)

        ILogR.D("DialogDeviceSubTypeList", subTypes)
    }
}
