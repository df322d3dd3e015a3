package rogo.iot.module.rogo_app.devices.dialog.devices.settings.objects

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting

/**
 * The setting row of a linked service (camera, Spotify): it carries the device whose linking the
 * row opens.
 */
class LinkingSetting(val ioTDevice: IoTDevice) : IoTSetting()
