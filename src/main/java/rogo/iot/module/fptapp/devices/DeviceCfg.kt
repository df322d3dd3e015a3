package rogo.iot.module.fptapp.devices

fun initDeviceConfig() {
}
