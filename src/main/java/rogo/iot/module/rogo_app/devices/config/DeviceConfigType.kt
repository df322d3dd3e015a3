/*
 * Describes a device-setup category by its type code and two drawable resource ids. The companion
 * object holds a shared list of built-in categories. Callers can append more categories at
 * runtime. getTypes hides entries flagged isDebug unless debug listing is requested.
 */
package rogo.iot.module.rogo_app.devices.config

import rogo.iot.module.resource.R

data class DeviceConfigType(val configType: Int, val img: Int, val imgText: Int, val isDebug: Boolean = false) {
    companion object {
        const val MEDIA_BOX = 1
        const val BLE_MESH = 2
        const val ZIGBEE = 3
        const val IR_REMOTE = 4
        const val WIFI_DEVICE = 5
        const val IP_CAM = 6
        const val WILE = 7
        const val FPT_CAM = 8

        /**
         * WIFI_DEVICE has no entry here. No built-in entry sets isDebug, so all of them appear in
         * both modes.
         */
        private val types = mutableListOf(
            DeviceConfigType(configType = MEDIA_BOX, img = R.drawable.img_section_smarthome_hub, imgText = R.drawable.img_section_text_fpt_playbox),
            DeviceConfigType(configType = BLE_MESH, img = R.drawable.img_section_bluetooth_mesh, imgText = R.drawable.img_section_text_bluetooth_mesh),
            DeviceConfigType(configType = ZIGBEE, img = R.drawable.img_section_zigbee, imgText = R.drawable.img_section_text_zigbee),
            DeviceConfigType(configType = IR_REMOTE, img = R.drawable.img_section_infrared, imgText = R.drawable.img_section_text_infrared),
            DeviceConfigType(configType = IP_CAM, img = R.drawable.img_section_ipcamera, imgText = R.drawable.img_section_text_ip_camera),
            DeviceConfigType(configType = WILE, img = R.drawable.ic_protocol_wile, imgText = R.drawable.img_section_text_wifi_device),
            DeviceConfigType(configType = FPT_CAM, img = R.drawable.img_section_fpt_camera, imgText = R.drawable.img_section_text_fpt_camera),
        )

        /**
         * The list is shared process-wide, and adding an equal entry twice gives a duplicate.
         */
        fun addDeviceConfigType(type: DeviceConfigType) = types.add(type)

        /**
         * With isDebug true, this returns the shared list object itself. Otherwise it returns a
         * new filtered copy.
         */
        fun getTypes(isDebug: Boolean = false) = if (isDebug) types else types.filter { !it.isDebug }
    }
}
