/*
 * Wraps a gateway id to be passed as a navigation argument.
 */
package rogo.iot.module.rogo_app.common.navigation

data class GatewayInfoArg(val gatewayId: String)
