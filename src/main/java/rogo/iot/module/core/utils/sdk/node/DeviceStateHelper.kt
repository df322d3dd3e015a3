/*
 * Turns the SDK's single device-state callback object into optional Kotlin listeners, set through
 * chained setters that each return the helper. The shared callback reads the listener fields only
 * when an event arrives, so a listener set after register still takes effect. Setting a listener
 * again replaces the earlier one. No listener fires until register is called, and unregister
 * detaches that same callback object.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback
import java.util.Arrays

class DeviceStateHelper{
    private var onLogSensorUpdated : ((devId : String?, element : Int, attrs : Int) -> Unit)? = null
    private var onStateUpdated : ((devId : String) -> Unit)? = null
    private var onStateNotified : ((devId : String?, attrs : Int) -> Unit)? = null
    private var onStateNotifiedWithValue : ((devId : String?, vals : IntArray?) -> Unit)? = null
    private var onEventAttrStateChange : ((devId: String?, attrs: Int, vals: IntArray?) -> Unit)? = null
    private val smartSdkDeviceStateCallback = object : SmartSdkDeviceStateCallback() {

        override fun onDeviceLogSensorUpdated(devId: String?, element: Int, attrs: Int) {
            onLogSensorUpdated?.invoke(devId, element, attrs)
        }

        override fun onDeviceStateUpdated(devId: String) {
            onStateUpdated?.invoke(devId)
        }

        // One attribute event fans out in a fixed order: onStateNotified gets only attrs, then
        // onStateNotifiedWithValue gets only the values. The event is then logged, and last
        // onEventAttrStateChange gets all three.
        override fun onEventAttrStateChange(devId: String?, attrs: Int, vals: IntArray?) {
            onStateNotified?.invoke(devId, attrs)
            onStateNotifiedWithValue?.invoke(devId, vals)
            ILogR.D("onStateNotifiedWithValue ", attrs, devId, Arrays.toString(vals))
            onEventAttrStateChange?.invoke(devId, attrs, vals)
        }
    }
    fun onLogSensorUpdated(func : ((devId : String?, element : Int, attrs : Int) -> Unit)) : DeviceStateHelper {
        this.onLogSensorUpdated = func
        return this
    }
    fun onStateUpdated(func : ((devId : String) -> Unit)) : DeviceStateHelper {
        this.onStateUpdated = func
        return this
    }
    fun onStateNotified(func : ((devId : String?, attrs : Int) -> Unit)) : DeviceStateHelper {
        this.onStateNotified = func
        return this
    }
    fun onStateNotifiedWithValue(func : ((devId : String?, vals : IntArray?) -> Unit)) : DeviceStateHelper {
        this.onStateNotifiedWithValue = func
        return this
    }
    fun onEventAttrStateChange(func : ((devId : String?, attrs : Int, vals : IntArray?) -> Unit)) : DeviceStateHelper {
        this.onEventAttrStateChange = func
        return this
    }
    /**
     * Removes the shared callback before adding it, so calling register twice leaves one
     * registration rather than two.
     */
    fun register(){
        unregister()
        SmartSdk.registerDeviceStateCallback(smartSdkDeviceStateCallback)
    }
    fun unregister(){
        SmartSdk.unregisterDeviceStateCallback(smartSdkDeviceStateCallback)
    }
}
