/*
 * Coordinates the AC, TV and fan IR remote dialogs, each built once from the context and shown
 * against the lifecycle, and forwards their matches to onMatched with a gateway id, an IrRemoteUI
 * and a device type code. The selection dialog's callback opens a learn dialog with the stored
 * gatewayId, so showDialogSelectIrCodeToLearn must set it first. showDialogTestRemote picks the
 * search dialog by device type and builds the AC list of protocols and raw remotes.
 */
package rogo.iot.module.rogo_app.devices.config.ir.learn

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogFindRawACRemote
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogFindRawFanRemote
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogFindRawTVRemote
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogLearnFanIRCode
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogLearnTVIRCode
import rogo.iot.module.rogo_app.devices.config.ir.dialog.DialogSelectIrCodeToLearn
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrRemoteUI
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.define.ir.IoTIrPrtc
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

class LearnIRDialogHelper(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val onMatched: (gatewayId: String, remote: IrRemoteUI, devType: Int) -> Unit
) {
    /**
     * Empty until showDialogSelectIrCodeToLearn stores one; read later only by the selection
     * dialog's callback.
     */
    private var gatewayId = ""

    private val dialogFindRawACRemote =
        DialogFindRawACRemote(context) { gatewayId, remote, devType ->
            onMatched(gatewayId, remote, devType)
        }

    private val dialogFindRawFanRemote = DialogFindRawFanRemote(context)

    /**
     * This dialog hands back a bare IoTIrRemote, so it is wrapped as Raw; the AC dialog already
     * passes an IrRemoteUI.
     */
    private val dialogFindRawTVRemote =
        DialogFindRawTVRemote(context) { gatewayId, remote, devType ->
            onMatched(gatewayId, IrRemoteUI.Raw(remote), devType)
        }

    /**
     * The learn dialogs report no device type, so the fixed codes 17 and 18, matching the TV and
     * fan branches below, are supplied here.
     */
    private val dialogLearnTvIrCode = DialogLearnTVIRCode(context) { gatewayId, irRemoteUI ->
        onMatched(gatewayId, irRemoteUI, 17)
    }

    private val dialogLearnFanIRCode = DialogLearnFanIRCode(context) { gatewayId, irRemoteUI ->
        onMatched(gatewayId, irRemoteUI, 18)
    }

    private val dialogSelectIrCodeToLearn =
        DialogSelectIrCodeToLearn(context) { devType, irCodeList ->
            when (devType) {
                // TV
                17 -> dialogLearnTvIrCode.show(
                    lifecycle,
                    gatewayId,
                    irCodeList
                )

                // fan
                18 -> dialogLearnFanIRCode.show(
                    lifecycle,
                    gatewayId,
                    irCodeList
                )

                else -> {}
            }
        }

    fun showDialogLearnAC() {
        dialogFindRawACRemote.show(lifecycle)
    }

    /**
     * The fan search dialog is built without a callback, so a fan search through it never reaches
     * onMatched.
     */
    fun showDialogLearnFan() {
        dialogFindRawFanRemote.show(lifecycle)
    }

    fun showDialogLearnTV() {
        dialogFindRawTVRemote.show(lifecycle)
    }

    fun showDialogSelectIrCodeToLearn(devType: Int, gatewayId: String) {
        this.gatewayId = gatewayId
        dialogSelectIrCodeToLearn.show(lifecycle, devType, -1, "")
    }

    fun showDialogTestRemote(
        gatewayId: String,
        manufacturer: Int,
        devType: Int,
        remote: List<IoTIrRemote>
    ) {
        when (devType) {
            // AC
            16 -> {
                val device = SmartSdk.deviceHandler().get(gatewayId)
                // Creating each Protocol starts its own getDeviceRemote request in its init block,
                // even when the list is then cleared.
                val prptList: MutableList<IrRemoteUI> =
                    IoTIrPrtc.getPrtcAcByManufacturer(manufacturer).map { prtc ->
                        IrRemoteUI.Protocol(prtc)
                    }.toMutableList()
                // gateways of this type get only the raw remotes, no protocols
                if (device != null && device.devType == 10) {
                    prptList.clear()
                }
                // startPosition equals the size, so raw remotes are appended after the protocols;
                // with 3 protocols and 2 raw remotes the raw ones land at indexes 3 and 4.
                val startPosition = prptList.size
                prptList.addAll(startPosition, remote.map { IrRemoteUI.Raw(it) })
                dialogFindRawACRemote.show(lifecycle, gatewayId, manufacturer, prptList)
            }

            // TV
            17 -> dialogFindRawTVRemote.show(
                lifecycle,
                gatewayId,
                manufacturer,
                remote
            )

            // fan
            18 -> dialogFindRawFanRemote.show(lifecycle)

            else -> {}
        }
    }

}
