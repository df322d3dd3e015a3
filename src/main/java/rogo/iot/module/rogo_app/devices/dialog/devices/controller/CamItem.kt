/*
 * Turns a device's element ids into list items, one per id in the same order, each holding the
 * info looked up by that id.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

class CamItem(val elmId: Int, val elmInfo: IoTElementInfo?) {

    companion object {
        fun getCamItem(ioTDevice: IoTDevice): List<CamItem> {
            return ioTDevice.elementIds.map { CamItem(it, ioTDevice.elementInfos[it]) }
        }
    }
}
