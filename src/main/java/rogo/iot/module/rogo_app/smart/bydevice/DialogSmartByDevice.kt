/*
 * Shows a dialog for one device and passes a chosen smart item back to the caller. show() fills
 * the header with the device label, its group label and its product image, gives the device to the
 * view model and only then opens the dialog. The dialog's show and control hooks are forwarded to
 * the view model. When the view model reports an item that is a SmartItem, the dialog closes and
 * the item goes to the caller's callback. Any other item kind is ignored.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartByDeviceBinding
import rogo.iot.module.rogocore.sdk.SmartSdk

class DialogSmartByDevice(context: Context, private val onSmartUIItemSelected: (SmartListUIItem.SmartItem) -> Unit) :
    RogoDialog<DialogSmartByDeviceBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_by_device) {
    /**
     * Built on first use by any of show, onDialogShown or initControl, so it is created once per
     * dialog with this dialog as its owner.
     */
    private val smartByDeviceViewModel: SmartByDeviceViewModel by lazy {
        SmartByDeviceViewModel(this) { item ->
            if (item is SmartListUIItem.SmartItem) {
                // The dialog is dismissed first, and only then does the caller receive the
                // selected item.
                onDismissAndRemoveRes()
                onSmartUIItemSelected(item)
            }
        }
    }

    fun show(lifecycle: Lifecycle, smartByDeviceUI: SmartByDeviceUI.Device) {
        binding.txtDeviceTitle.setText(smartByDeviceUI.ioTDevice.label)
        binding.txtDeviceDesc.setText(
            SmartSdk.groupHandler().get(smartByDeviceUI.ioTDevice.groupId)?.label
                ?: getString(rogo.iot.module.resource.R.string.not_setup_yet)
        )
        binding.imgDevice.setImageResource(
            ProductResourceHelper.getResImage(
                smartByDeviceUI.ioTDevice.productId,
                smartByDeviceUI.ioTDevice.devType
            )
        )
        // Assigned before show(lifecycle), so the device is already in place for any hook reached
        // while the dialog opens.
        smartByDeviceViewModel.ioTDevice = smartByDeviceUI.ioTDevice
        show(lifecycle)
    }

    override fun onDialogShown() {
        super.onDialogShown()
        smartByDeviceViewModel.onDialogShown()
    }

    override fun initControl() {
        super.initControl()
        smartByDeviceViewModel.initControl()
    }

    override fun onCreate() {
        // Back closes the dialog without calling onSmartUIItemSelected.
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding(): DialogSmartByDeviceBinding {
        return DialogSmartByDeviceBinding.bind(contentView)
    }
}
