/*
 * Shows one group's devices in a vertical list, with the group's title as the heading. show hands
 * the group's devices to the adapter and sets the title before the parent show runs, and
 * onDialogShown then attaches the layout manager and adapter to the list. Tapping a row calls
 * onItemClick with that device, and any dismissal, including the back button, calls onNavBack with
 * this dialog.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceListNormalBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogDeviceList(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit = {},
    private val onItemClick: (IoTDevice) -> Unit,
) : RogoDialog<DialogDeviceListNormalBinding>(context) {

    // Lazy, so one adapter is built on first use and reused, and the list submitted in show
    // reaches it even before it is attached to the list view.
    val adapter by lazy { DialogDeviceListAdapter(onItemClick) }

    override fun initBinding() = DialogDeviceListNormalBinding.bind(contentView)

    override fun onDialogShown() {
        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        binding.rvDevices.adapter = adapter
    }

    fun show(lifecycle: Lifecycle, groupDeviceItem: GroupDeviceItem) {
        adapter.submitList(groupDeviceItem.devices)
        // titleRes must be set, or the non-null assertion throws here before the dialog is shown.
        binding.txtTitle.setText(groupDeviceItem.titleRes!!)
        super.show(lifecycle)
    }

    private fun clearFanDevice(position: Int, devices: List<IoTDevice>) {
        ILogR.D("CLEAR_FAN_DEVICE", "position: $position/${devices.size}")
        context.showToast("CLEAR_FAN_DEVICE: position: $position/${devices.size}")
        if (position >= devices.size) {
            return
        }
        SmartSdk.deviceHandler()?.delete(devices[position].uuid, object : RequestCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                clearFanDevice(position + 1, devices)
            }

            override fun onFailure(errorCode: Int, msg: String) {

            }
        })
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener { onDismissAndRemoveRes() }
        binding.txtTitle.setPreventDoubleClick {
        }
    }

    override fun getLayoutId() = R.layout.dialog_device_list_normal

    // onNavBack runs after the parent dismissal handling, on every dismiss and not just the back
    // button.
    override fun onDismiss() {
        super.onDismiss()
        onNavBack(this)
    }
}
