/*
 * Routes the results of one IR learn request to the row holder and the item it was started from.
 */
package rogo.iot.module.rogo_app.testing

import rogo.iot.module.core.utils.gone
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class OtaLearnIrCallback(
    private val holder: OtaDeviceAdapter.ViewHolder,
    private val testing: OtaItemTesting
) : LearnIrCallback {
    override fun onRequestLearnIrStatus(success: Boolean) {

    }

    /**
     * A raw learn and a detected protocol both count as success. Either one marks the item tested,
     * so later binds keep showing it.
     */
    override fun onIrRawLearned(requestId: Int, protocolInfo: IoTIrProtocolInfo?) {
        holder.binding.txtOtaStatus.text = "Tested!"
        holder.binding.btnSendLearn.gone()
        testing.isTested = true
    }

    override fun onIrProtocolDetected(irProtocol: IoTIrProtocolInfo?) {
        holder.binding.txtOtaStatus.text = "Tested!"
        holder.binding.btnSendLearn.gone()
        testing.isTested = true
    }

    override fun onFailure(requestId: Int, errorCode: Int, msg: String?) {
        // The button stays visible on failure, so the test can be started again.
        holder.binding.txtOtaStatus.text = "Test failure!"
    }
}
