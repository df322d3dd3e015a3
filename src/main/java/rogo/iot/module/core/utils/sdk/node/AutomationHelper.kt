/*
 * Obtains the SDK's automation handler on construction and keeps it privately.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.handler.AutomationHandler

class AutomationHelper{
    private val handler: AutomationHandler = SmartSdk.automationHandler()
}
