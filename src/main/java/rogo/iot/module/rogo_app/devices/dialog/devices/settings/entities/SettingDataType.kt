/*
 * Events a settings row can report through the adapter's click callback. They cover a boolean
 * toggle or a plain click on an optional IoTSetting, a label or group change for a device, and
 * deletion.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting

sealed class SettingDataType {

    class BoolValue(val state: Boolean, val value: IoTSetting?) : SettingDataType() {

    }

    class OnClickValue(val value: IoTSetting?) : SettingDataType() {

    }

    class OnLabelChange(val ioTDevice: IoTDevice) : SettingDataType()

    class OnGroupChange(val ioTDevice: IoTDevice) : SettingDataType()

    /**
     * Carries no data, so a single shared object is enough.
     */
    object OnDeleteDevice : SettingDataType()

}
