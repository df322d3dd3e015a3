/*
 * Shows a guide for learning an IR protocol through a hub, starts learning when the start button
 * is tapped, and passes a detected protocol to the onIrProtocolDetected constructor callback
 * before closing. show stores the hub id that the start handler later passes to learnIr, so the id
 * must be given before learning begins. A refused request, a failure and a null protocol each put
 * the start button back with the retry label. Only a non-null protocol closes the dialog.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogLearnIrProtocolBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class DialogPrepareToLearnIRProtocol(
    context: Context,
    private val onIrProtocolDetected: (protocolInfo: IoTIrProtocolInfo) -> Unit,
) : RogoDialog<DialogLearnIrProtocolBinding>(context, R.layout.dialog_learn_ir_protocol) {

    /**
     * Empty until show is called; the start button's handler reads it only when tapped.
     */
    private var irHubDevId: String = ""

    private val TAG = "DialogPrepareToLearnIRProtocol"

    /**
     * Resets the layout each time the dialog appears: the protocol info is hidden, the guide is
     * shown, and the button is visible with the start label, even if an earlier attempt left it
     * reading retry.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            this.llProtocolInfo.gone()
            this.llUserGuide.show()
            this.btnStartLearn.show()
            this.btnStartLearn.setText(rogo.iot.module.resource.R.string.start)
        }
    }

    fun show(lifecycle: Lifecycle, irHubDevId: String) {
        this.irHubDevId = irHubDevId
        super.show(lifecycle = lifecycle)
    }

    override fun onCreate() {
        binding.apply {
            this.btnNavBack.onClickListener {
                onDismissAndRemoveRes()
            }
            // The button stays hidden while a request is pending and comes back only from the
            // callbacks below. stopLearnIr is called ahead of every learnIr request.
            this.btnStartLearn.setPreventDoubleClick {
                it?.gone()

                SmartSdk.learnIrDeviceHandler().stopLearnIr()

                SmartSdk.learnIrDeviceHandler().learnIr(
                    irHubDevId,
                    11,
                    object : LearnIrCallback {
                        override fun onRequestLearnIrStatus(success: Boolean) {
                            ILogR.D(TAG, "Request learn status:  ", success)
                            // A successful request leaves the button hidden while the dialog waits
                            // for a result.
                            if (success.not()) {
                                binding.btnStartLearn.show()
                                binding.btnStartLearn.setText(rogo.iot.module.resource.R.string.retry)
                            }
                        }

                        override fun onIrRawLearned(
                            requestId: Int,
                            protocolInfo: IoTIrProtocolInfo
                        ) {
                            // Raw results are only logged; they neither change the UI nor close
                            // the dialog.
                            ILogR.D(TAG, "onIRRawLearned: ", requestId)
                        }

                        override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
                            ILogR.D(TAG, "onIrProtocolDetected: ", Gson().toJson(irProtocol))
                            binding.btnStartLearn.show()
                            binding.btnStartLearn.setText(rogo.iot.module.resource.R.string.retry)
                            // A null protocol leaves the dialog open with the retry button. The
                            // qualified this is needed because this callback method has the same
                            // name as the constructor property.
                            if (irProtocol != null) {
                                this@DialogPrepareToLearnIRProtocol.onIrProtocolDetected(irProtocol)
                                onDismissAndRemoveRes()
                            }
                        }

                        override fun onFailure(requestId: Int, errorCode: Int, msg: String?) {
                            ILogR.D(TAG, "onFailure: ", errorCode, msg)
                            binding.btnStartLearn.show()
                            binding.btnStartLearn.setText(rogo.iot.module.resource.R.string.retry)
                        }
                    }
                )
            }
        }
    }

    override fun initBinding(): DialogLearnIrProtocolBinding {
        return DialogLearnIrProtocolBinding.bind(contentView)
    }
}
