/*
 * Wraps SmartSdk's service connection in a chainable form: store handlers with onConnected and
 * onDisconnected, then call connect to register an SDK callback that forwards its events. Handlers
 * default to no-ops, and close ends the SDK connection.
 */
package rogo.iot.module.core.utils.sdk.connect

import android.content.Context
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback

class ConnectServiceHelper {

    private var onConnected : (Boolean) -> Unit = {}
    private var onDisconnected : () -> Unit = {}

    fun connect(context: Context) : ConnectServiceHelper {
        SmartSdk.connectService(context,object : SmartSdkConnectCallback {
            override fun onConnected(isAuthenticated: Boolean) {
                // The field is read when the event fires, so a handler set after connect still
                // takes effect.
                this@ConnectServiceHelper.onConnected.invoke(isAuthenticated)
            }

            override fun onDisconnected() {
                this@ConnectServiceHelper.onDisconnected.invoke()
            }

        })
        return this
    }

    fun onConnected(onConnected: (Boolean) -> Unit) : ConnectServiceHelper {
        this.onConnected = onConnected
        return this
    }

    fun onDisconnected(onDisconnected: () -> Unit) : ConnectServiceHelper {
        this.onDisconnected = onDisconnected
        return this
    }

    fun close() {
        SmartSdk.closeConnectionService()
    }
}
