/*
 * Carries a gateway id and a device type into the Zigbee setup destination.
 */
package rogo.iot.module.rogo_app.common.navigation

data class ConfigZbDevArg(val gatewayId: String, val deviceType: Int)
