/*
 * A cancellable dialog that shows a gateway-checking title and plays a waiting animation.
 * RogoDialog supplies the layout and binding through these overrides.
 */
package rogo.iot.module.rogo_app.devices.config

import android.content.Context

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app_ui.databinding.DialogGatewayCheckingBinding

class DialogGatewayChecking(context: Context) : RogoDialog<DialogGatewayCheckingBinding>(context) {

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_gateway_checking
    }

    override fun initBinding(): DialogGatewayCheckingBinding {
        // This binds to contentView, which is expected to come from the layout returned above.
        return DialogGatewayCheckingBinding.bind(contentView)
    }

    override fun isCancellable() = true

    override fun onCreate() {

    }

    /**
     * The title and animation are set every time the dialog is shown, not once at creation.
     */
    override fun onDialogShown() {
        binding.apply {
            txtTitle.setText(rogo.iot.module.resource.R.string.checking_gateway)
            animationView.setAnimation(rogo.iot.module.resource.R.raw.animation_waiting_checking)
            animationView.playAnimation()
        }
    }


}
