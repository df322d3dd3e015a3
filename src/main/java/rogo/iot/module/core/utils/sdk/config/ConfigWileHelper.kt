/*
 * Builds its own Wile handler from SmartSdk and only forwards stop-discovery requests to it.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.rogocore.sdk.SmartSdk

class ConfigWileHelper {
    private val handler = SmartSdk.configWileHandler()
    fun stopDiscovery() {
        handler.stopDiscovery()
    }
}
