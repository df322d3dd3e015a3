/*
 * Shows a dialog announcing a found device, with its image and label taken from a product code,
 * plus identify, add, skip and back actions. Callers chain onStartSetup, onSkip and onIdentify to
 * set handlers, then call show with a product code and a lifecycle. Each action button dismisses
 * the dialog first and then runs its handler.
 */
package rogo.iot.module.rogo_app.devices.dialog.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogDeviceHasBeenFoundBinding

class DialogDeviceHasBeenFound(
    context: Context,
    private val isHasIdentify: Boolean = false
) : RogoDialog<DialogDeviceHasBeenFoundBinding>(context) {

    /**
     * Handlers default to no-op lambdas, so a button whose setter was never called only closes the
     * dialog.
     */
    private var onStartSetup: () -> Unit = { }
    private var onSkip: () -> Unit = { }
    private var onIdentify: () -> Unit = { }

    override fun initBinding() = DialogDeviceHasBeenFoundBinding.bind(contentView)

    override fun onDialogShown() {
        // The identify button is hidden whenever the constructor flag is false, which is the
        // default.
        if (!isHasIdentify) {
            binding.btnIdentify.gone()
        }
    }

    override fun onCreate() {
        binding.btnIdentify.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onIdentify()
        }
        binding.btnNavBack.setPreventDoubleClick { onDismissAndRemoveRes() }
        binding.btnAddDevice.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onStartSetup()
        }
        binding.btnSkip.setPreventDoubleClick {
            onDismissAndRemoveRes()
            onSkip()
        }
    }

    fun onStartSetup(block: () -> Unit): DialogDeviceHasBeenFound {
        onStartSetup = block
        return this
    }

    fun onSkip(block: () -> Unit): DialogDeviceHasBeenFound {
        onSkip = block
        return this
    }

    fun onIdentify(block: () -> Unit): DialogDeviceHasBeenFound {
        onIdentify = block
        return this
    }

    fun show(productCode: String, lifecycle: Lifecycle) {
        // The parent show runs first; image and label are then set, both resolved from the same
        // product code.
        super.show(lifecycle)
        binding.imgDevice.setImageResource(ProductResourceHelper.getResImage(productCode))
        binding.txtDeviceName.setText(ProductResourceHelper.getResLabel((productCode)))
    }

    override fun getLayoutId() = R.layout.dialog_device_has_been_found

}
