/*
 * Lists nine constants, one per configuration or sync step, from SSID and password through device
 * identify.
 */
package rogo.iot.module.rogocore.app.wile;

public enum WileSettingType {
    SETTING_SSID_PWD,
    SETTING_API_URL,
    SETTING_HTTPS_CERT,
    SETTING_MQTT_URL,
    SETTING_MQTT_CERT,
    SETTING_BLE_MESH_KEY,
    SETTING_OTA_INFO,
    SYNCING_DEVICE_INFO,
    DEVICE_IDENTIFY
}
