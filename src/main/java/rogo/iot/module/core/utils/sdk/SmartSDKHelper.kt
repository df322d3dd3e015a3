/*
 * Reports whether the SDK says MQTT is available, read fresh on each access.
 */
package rogo.iot.module.core.utils.sdk

import rogo.iot.module.rogocore.sdk.SmartSdk

object SmartSDKHelper {
    val isConnectionReady: Boolean get() = SmartSdk.isMqttAvailable()
}
