package rogo.iot.module.core.utils.sdk

import rogo.iot.module.rogocore.sdk.SmartSdk

/**
 * Later changes in MQTT availability are never reflected in isConnectionReady.
 */
object SmartSDKHelper {
    // Read once, when the object is first used
    val isConnectionReady: Boolean = SmartSdk.isMqttAvailable()
}
