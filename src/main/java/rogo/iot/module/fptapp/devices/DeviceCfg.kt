package rogo.iot.module.fptapp.devices

import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.config.DeviceConfigType

fun initDeviceConfig() {
    // Type 10 is the FPT speaker: AddDeviceFragment hands it to toConfigDevice(10).
    DeviceConfigType.addDeviceConfigType(DeviceConfigType(configType = 10, img = R.drawable.img_section_fpt_speaker, imgText = R.drawable.img_section_text_fpt_speaker))
}
