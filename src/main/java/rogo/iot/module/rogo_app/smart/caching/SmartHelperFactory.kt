/*
 * A factory object that builds a new SmartHelper on every call.
 */
package rogo.iot.module.rogo_app.smart.caching

import rogo.iot.module.core.utils.sdk.node.SmartHelper

private object SmartHelperFactory : () -> SmartHelper {
    override fun invoke(): SmartHelper {
        return SmartHelper()
    }
}
