/*
 * Dialog shown while a mesh device is identified, reusing the gateway-checking layout with an
 * identify title and a waiting animation.
 */
package rogo.iot.module.rogo_app.devices.config.mesh

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogGatewayCheckingBinding

class DialogIdentifyDevice(context: Context) :
    RogoDialog<DialogGatewayCheckingBinding>(context) {

    override fun getLayoutId() = rogo.iot.module.rogo_app_ui.R.layout.dialog_gateway_checking

    override fun initBinding(): DialogGatewayCheckingBinding {
        return DialogGatewayCheckingBinding.bind(contentView)
    }

    /**
     * The title and animation are set each time the dialog is shown, since onCreate does nothing.
     */
    override fun onDialogShown() {
        binding.run {
            txtTitle.setText(R.string.identify_device)
            animationView.setAnimation(R.raw.animation_waiting_checking)
            animationView.playAnimation()
        }
    }

    override fun onCreate() {}
}
