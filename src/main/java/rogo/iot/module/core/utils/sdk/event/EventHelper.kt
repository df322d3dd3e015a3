/*
 * Lets a caller choose lambdas for SDK events and then subscribes to them. The chained setters
 * only store lambdas; register() builds one SDK callback that forwards each event to whichever
 * lambda is stored when it fires, so setters called after register() still take effect and unset
 * events are ignored. unregister() removes the callback that register() last installed.
 */
package rogo.iot.module.core.utils.sdk.event

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify

class EventHelper {
    private var onEntityDataSynced: ((Int) -> Unit)? = null
    private var onAllDataResynced: (() -> Unit)? = null
    private var onEvent: ((IoTEventNotify, String) -> Unit)? = null
    private var onCloudConnectionReady: ((Boolean) -> Unit)? = null

    private var smartSdkEventCallback: SmartSdkEventCallback? = null

    fun onEntityDataSynced(func: (Int) -> Unit): EventHelper {
        onEntityDataSynced = func
        return this
    }

    fun onAllDataResynced(func: () -> Unit): EventHelper {
        onAllDataResynced = func
        return this
    }

    fun onEvent(func: (IoTEventNotify, String) -> Unit): EventHelper {
        onEvent = func
        return this
    }

    fun onCloudConnectionReady(func: (Boolean) -> Unit): EventHelper {
        onCloudConnectionReady = func
        return this
    }

    fun register() {
        // Removes the callback from an earlier register() first, so calling register() twice does
        // not leave two forwarders subscribed.
        unregister()
        smartSdkEventCallback = object : SmartSdkEventCallback() {
            // The elvis to Unit keeps each override returning Unit when no lambda is set.
            override fun onEntityDataSynced(entityId: Int) = onEntityDataSynced?.invoke(entityId) ?: Unit

            override fun onAllDataResyned() = onAllDataResynced?.invoke() ?: Unit

            override fun onEvent(ioTEventNotify: IoTEventNotify, uuid: String) = onEvent?.invoke(ioTEventNotify, uuid) ?: Unit

            override fun onCloudConnectionReady(ready: Boolean) = onCloudConnectionReady?.invoke(ready) ?: Unit
        }
        SmartSdk.registerEventCallback(smartSdkEventCallback)
    }

    fun unregister() = SmartSdk.unregisterEventCallback(smartSdkEventCallback)
}
