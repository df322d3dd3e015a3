/*
 * Models the entries of an IR remote list as list items: a raw IoTIrRemote, a protocol number, or
 * protocol details, each built with the default view type of -1.
 */
package rogo.iot.module.rogo_app.devices.config.ir.entity

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote

sealed class IrRemoteUI(viewType: Int = -1) : UIItem(viewType) {
    class Raw(val ioTIrRemote: IoTIrRemote) : IrRemoteUI()

    class Protocol(val protocol: Int) : IrRemoteUI() {
        /**
         * Set only inside onSuccess of the request started in init, so reading it before that
         * callback has run throws.
         */
        lateinit var ioTIrRemote: IoTIrRemote

        init {
            SmartSdk.controlHandler().getDeviceRemote(null, object : RequestCallback<IoTIrRemote> {
                override fun onSuccess(t: IoTIrRemote?) {
                    ioTIrRemote = t!!
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                }
            })
        }
    }

    class ProtocolInfo(val protocolInfo: IoTIrProtocolInfo) : IrRemoteUI()
}
