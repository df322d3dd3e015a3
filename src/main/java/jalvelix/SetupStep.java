/*
 * Setup stages whose success notifications make WileSetupStepHandler send the next configuration
 * setting.
 */
package jalvelix;

public enum SetupStep {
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
